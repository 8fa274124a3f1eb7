/*
 * Screens a report can start from; PlayerExercise and GymPlayerExercise share the key
 * player_exercise.
 */
package com.elnotor.ui.workout_report

enum class SourceScreen(val key: String) {
    ExerciseList("exercise_list"),
    PlayerExercise("player_exercise"),
    NewHomePlayerExercise("new_home_player_exercise"),
    GymPlayerExercise("player_exercise")
}
