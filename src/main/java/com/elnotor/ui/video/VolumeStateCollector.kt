/*
 * Applies each volume flag: true plays at full volume with the normal icon, false silences the
 * player, shows the mute icon and drops audio focus.
 */
package com.elnotor.ui.video

import com.elnotor.databinding.FragmentWorkoutVideoPlayerBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

class VolumeStateCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws CancellationException if collection was cancelled, so neither player nor views
        // change afterwards.
        currentCoroutineContext().ensureActive()
        // When getPlayer returns null, the volume step is skipped but the icon still updates.
        fragment.playerWrapper.getPlayer()?.setVolume(if (value) 1.0f else 0.0f)
        (fragment.viewBinding!! as FragmentWorkoutVideoPlayerBinding).btnVolume.setIconResource(
            if (value) {
                R.drawable.ic_volume
            } else {
                R.drawable.ic_volume_mute
            }
        )
        // Focus is released only on mute; unmuting does not request it again here.
        if (!value) {
            fragment.setAudioFocus(isFocused = false)
        }
    }
}
