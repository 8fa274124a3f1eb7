/*
 * Animates views that appear or disappear in a transition by scaling them on the axes the mode
 * picks. The Visibility base class calls onAppear or onDisappear, and both hand off to
 * createAnimator with opposite start and end scales.
 */
package com.elnotor.util.transitions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.View
import android.view.ViewGroup

class Scale(private val mode: Mode) : Visibility() {

    enum class Mode {
        BOTH,
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Each mode adds at least one holder, so the animator always has a property to animate. BOTH
     * drives scaleX and scaleY together in one animator.
     */
    private fun createAnimator(view: View?, startScale: Float, endScale: Float): ObjectAnimator {
        val values = mutableListOf<PropertyValuesHolder>()

        if (mode == Mode.HORIZONTAL || mode == Mode.BOTH) {
            // Set at once so the view already sits at the start scale, for example 0 when
            // appearing, before the first animation frame.
            view?.scaleX = startScale
            values.add(PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, endScale))
        }

        if (mode == Mode.VERTICAL || mode == Mode.BOTH) {
            view?.scaleY = startScale
            values.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, endScale))
        }

        return ObjectAnimator.ofPropertyValuesHolder(view, *values.toTypedArray())
    }

    override fun onAppear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        return createAnimator(view, 0f, 1f)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator {
        return createAnimator(view, 1f, 0f)
    }
}
