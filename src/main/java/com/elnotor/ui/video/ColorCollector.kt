/*
 * Recolours the screen from a Boolean: true gives a white background with blue_a80 info text, and
 * false gives a black background with half-opacity white text.
 */
package com.elnotor.ui.video

import androidx.core.content.ContextCompat
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

class ColorCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Checking cancellation first stops a cancelled collector from calling requireContext,
        // which throws when the fragment has no context.
        currentCoroutineContext().ensureActive()
        val backgroundColorRes = if (value) R.color.white else R.color.black
        val textColorRes = if (value) R.color.blue_a80 else R.color.white_50_opacity
        val binding = fragment.binding
        binding.viewBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), backgroundColorRes))
        fragment.binding.tvInfo.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColorRes))
    }
}
