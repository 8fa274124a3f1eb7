/*
 * Animator update listeners that copy each animated float onto the fragment's views: the show
 * listener scales viewPlayerBack equally on both axes, and the hide listener sets the alpha of
 * viewIntroBackground.
 */
package com.elnotor.ui.video

import android.animation.ValueAnimator

class ShowVideoAnimationListener(private val fragment: WorkoutVideoPlayerFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values, or this cast throws.
        val value = valueAnimator.animatedValue as Float
        fragment.viewBinding?.viewPlayerBack?.scaleX = value
        fragment.viewBinding?.viewPlayerBack?.scaleY = value
    }
}

class HideVideoAnimationListener(private val fragment: WorkoutVideoPlayerFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        // Unlike the show listener, this one needs the binding to exist on every frame of the
        // animation.
        fragment.viewBinding!!.viewIntroBackground.alpha = value
    }
}
