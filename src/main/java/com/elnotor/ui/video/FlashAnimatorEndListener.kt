/*
 * Animator listener for the intro flash. When the animation ends, it hides the intro overlay and
 * leaves the intro background at 0.3 alpha.
 */
package com.elnotor.ui.video

import android.animation.Animator
import androidx.core.view.isVisible

class FlashAnimatorEndListener(
    private val fragment: WorkoutVideoPlayerFragment
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        fragment.binding.flIntroOverlay.isVisible = false
        fragment.binding.viewIntroBackground.alpha = 0.3f
    }

    override fun onAnimationStart(animator: Animator) {}
    /**
     * No handling is needed here, because Animator.cancel is followed by onAnimationEnd, which
     * still hides the overlay.
     */
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
