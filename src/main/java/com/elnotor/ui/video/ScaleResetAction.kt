/*
 * Function object that sets the rest progress view's horizontal scale to zero, so the view has no
 * visible width.
 */
package com.elnotor.ui.video

import com.elnotor.databinding.FragmentWorkoutVideoPlayerBinding

internal class ScaleResetAction(
    private val binding: FragmentWorkoutVideoPlayerBinding
) : () -> Unit {
    override fun invoke() {
        binding.viewRestProgress.scaleX = 0f
    }
}
