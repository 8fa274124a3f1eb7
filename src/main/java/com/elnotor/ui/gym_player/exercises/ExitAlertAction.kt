/*
 * Four exit choices, each carrying the string resource id that supplies its visible label.
 */
package com.elnotor.ui.gym_player.exercises

import androidx.annotation.StringRes
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Declaration order fixes each constant's ordinal and its position in entries.
 */
enum class ExitAlertAction(@StringRes val textResId: Int) {
    ContinueWorkout(R.string.gym_player_alert_action_continue_workout),
    LogWorkout(R.string.gym_player_alert_action_log_workout),
    FinishWorkout(R.string.action_finish_workout),
    StopWorkout(R.string.gym_player_alert_action_stop_workout)
}
