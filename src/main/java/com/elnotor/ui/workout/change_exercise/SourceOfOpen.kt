/*
 * Lists four places a screen can be opened from, each with a lowercase string value.
 */
package com.elnotor.ui.workout.change_exercise

enum class SourceOfOpen(val value: String) {
    EXERCISE_DETAILS("exercise_details"),
    CHANGE_EXERCISE("change_exercise"),
    PLAYER_EXERCISE("player_exercise"),
    PREVIEW("preview")
}
