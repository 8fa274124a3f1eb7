/*
 * Reports a single screen-load analytics event from a snapshot of the training screen. It reads
 * the block keys and selected exercises from the view model's current values and turns the music
 * stream volume into a percentage. It then waits for the first value of each tutorial flow before
 * calling the tracker.
 */
package com.elnotor.ui.home_player.training

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.flow.first

class OnScreenLoadedEffect(
    val viewModel: NewHomePlayerTrainingViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val blocks = exercisesPlaylistsByBlocks.value.keys.toList()
            val selectedExercises = selectedExercisesState.value
            // The percentage is truncated, not rounded: a volume of 7 out of a maximum of 15 gives
            // 46.67, which is sent as 46.
            val volume = applicationContext.getSystemService(Context.AUDIO_SERVICE)
                .let {
                    val audioManager = it as AudioManager
                    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    (volume.toFloat() / maxVolume.toFloat() * 100).toInt()
                }
            // first() suspends until each tutorial flow emits, so the event waits on both values.
            val showChangingTutorial =
                showChangeTutorialInteractor().first()
            val showInfoTutorial =
                showInfoTutorialInteractor().first()

            analyticsTracker.trackScreenLoad(
                exercisesIds = blocks,
                addedExercises = selectedExercises,
                volume = volume,
                changeTutorialOverlayWasShown = showChangingTutorial,
                exerciseInfoTutorialOverlayWasShown = showInfoTutorial
            )
        }
    }
}
