/*
 * Reports a playback resume to analytics with the current exercise and position, but only when the
 * user started playback; automatic starts send nothing.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

internal fun NewHomePlayerTrainingViewModel.PlaybackStartAnalyticsSender(
    startEvent: UiEvent.OnPlaybackStart,
    viewModel: NewHomePlayerTrainingViewModel
) = object {
    suspend operator fun invoke() {
        if (startEvent.byUser) {
            viewModel.analyticsTracker.resumeExercise(
                currentExercise = viewModel.getCurrentExercise(),
                playbackPosition = viewModel.getCurrentPlaybackPosition()
            )
        }
    }
}
