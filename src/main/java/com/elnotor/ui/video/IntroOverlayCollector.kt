/*
 * Drives the intro countdown overlay of WorkoutVideoPlayerFragment from a flow of (visible, tick)
 * pairs, optionally handling only the first one. Each pair goes to IntroOverlayCollector, which
 * reads the fragment's binding and animators again on every emission.
 */
package com.elnotor.ui.video

import android.view.View
import com.elnotor.databinding.FragmentWorkoutVideoPlayerBinding
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

internal suspend fun WorkoutVideoPlayerFragment.collectIntroOverlay(
    flow: Flow<Pair<Boolean, Int>>,
    onlyFirst: Boolean
) {
    // Only the first emission is handled when requested
    val source = if (onlyFirst) flow.take(1) else flow
    source.collect(IntroOverlayCollector(this))
}

private class IntroOverlayCollector(
    private val fragment: WorkoutVideoPlayerFragment
) : FlowCollector<Pair<Boolean, Int>> {

    private val binding: FragmentWorkoutVideoPlayerBinding
        get() = fragment.binding

    override suspend fun emit(value: Pair<Boolean, Int>) {
        kotlin.coroutines.coroutineContext.ensureActive()

        val (isVisible, tickNumber) = value
        val animator = fragment.introFlashAnimator

        if (!isVisible) {
            // Hiding is skipped while the flash animation runs, so the overlay stays on screen
            // until a later hidden pair arrives.
            if (binding.flIntroOverlay.visibility == View.VISIBLE && !animator.value.isRunning) {
                binding.flIntroOverlay.visibility = View.GONE
            }
        }

        // A visible pair with a tick of 0 or below changes nothing.
        if (isVisible && tickNumber > 0) {
            binding.flIntroOverlay.visibility = View.VISIBLE

            // The countdown digit is shown only for the last five ticks
            val showTick = tickNumber <= 5
            binding.tvTick.visibility = if (showTick) View.VISIBLE else View.GONE
            binding.tvTick.text = tickNumber.toString()

            if (showTick) {
                fragment.tickScaleAnimator.value.start()
            }

            // Tick 1 starts both the scale and the flash animation.
            if (tickNumber == 1) {
                animator.value.start()
            }
        }
    }
}
