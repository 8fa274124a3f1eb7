package com.elnotor.util.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * Slides a view in from (and out to) the [gravity] edge by its own size, so it moves only a
 * short way instead of across the whole scene as android.transition.Slide does.
 */
class ViewSizeSlide(private val gravity: Int) : Visibility() {

    private fun offset(view: View): Pair<Float, Float> = when (gravity) {
        Gravity.START, Gravity.LEFT -> -view.width.toFloat() to 0f
        Gravity.END, Gravity.RIGHT -> view.width.toFloat() to 0f
        Gravity.TOP -> 0f to -view.height.toFloat()
        else -> 0f to view.height.toFloat()
    }

    private fun createAnimator(view: View, appearing: Boolean): Animator {
        val (dx, dy) = offset(view)
        val horizontal = dx != 0f
        val property = if (horizontal) View.TRANSLATION_X else View.TRANSLATION_Y
        val distance = if (horizontal) dx else dy
        val start = if (appearing) distance else 0f
        val end = if (appearing) 0f else distance
        // Applied at once so an appearing view does not flash in place before the first frame.
        property.set(view, start)
        return ObjectAnimator.ofFloat(view, property, start, end)
    }

    override fun onAppear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? = view?.let { createAnimator(it, appearing = true) }

    override fun onDisappear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? = view?.let { createAnimator(it, appearing = false) }
}
