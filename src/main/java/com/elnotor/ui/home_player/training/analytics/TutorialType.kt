/*
 * Pairs two tutorial kinds with the fixed string stored in analyticsKey.
 */
package com.elnotor.ui.home_player.training.analytics

enum class TutorialType(val analyticsKey: String) {
    ChangeExercise("about_exercise_change"),
    ExerciseDetails("about_exercise_details")
}
