/*
 * Adapts an Android OvershootInterpolator to the Compose Easing interface by passing each fraction
 * straight to it.
 */
package com.elnotor.ui.workout.complete.feedback

import android.view.animation.OvershootInterpolator

import androidx.compose.animation.core.Easing

internal class SlideTransitionEasing(private val interpolator: OvershootInterpolator) : Easing {
        override fun transform(fraction: Float): Float {
            return interpolator.getInterpolation(fraction)
        }
    }
