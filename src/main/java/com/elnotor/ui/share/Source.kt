/*
 * Screen a share starts from, with its analytics key.
 */
package com.elnotor.ui.share

enum class Source(internal val key: String) {
    WorkoutCompleteScreen("workout_complete_screen"),
    WorkoutStatScreen("workout_stat_screen"),
    ;

    fun getKey() = key
}
