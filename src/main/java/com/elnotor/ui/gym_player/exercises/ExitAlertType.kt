/*
 * Describes the three exit prompts of the gym player, chosen by how many main exercises are done;
 * each pairs title and subtitle string resources with the ordered buttons to offer, and
 * ContinueWorkout always comes first.
 */
package com.elnotor.ui.gym_player.exercises

import androidx.annotation.StringRes

import elnotor.workout.home.gym.abs.loseweight.R

enum class ExitAlertType(
    @StringRes val titleResId : Int,
    @StringRes val subtitleResId : Int,
    val actions : List<ExitAlertAction>
) {
    ANY_MAIN_EXERCISE_COMPLETED(
        titleResId = R.string.gym_player_alert_title_1,
        subtitleResId = R.string.gym_player_alert_subtitle_1,
        actions = listOf(ExitAlertAction.ContinueWorkout, ExitAlertAction.LogWorkout, ExitAlertAction.StopWorkout)
    ),
    /**
     * Once every main exercise is done, FinishWorkout replaces the stop and log choices.
     */
    ALL_MAIN_EXERCISES_COMPLETED(
        titleResId = R.string.gym_player_alert_title_2,
        subtitleResId = R.string.gym_player_alert_subtitle_2,
        actions = listOf(ExitAlertAction.ContinueWorkout, ExitAlertAction.FinishWorkout)
    ),
    NO_MAIN_EXERCISE_COMPLETED(
        titleResId = R.string.gym_player_alert_title_3,
        subtitleResId = R.string.gym_player_alert_subtitle_3,
        actions = listOf(ExitAlertAction.ContinueWorkout, ExitAlertAction.StopWorkout)
    )
}
