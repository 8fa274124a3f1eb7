/*
 * Inflates the blaze layout into this FrameLayout and, once inflation from XML finishes, slides
 * its viewBlaze child once across the parent in 1.5 seconds. A BlazeView built only in code does
 * not get onFinishInflate, so it never plays the slide.
 */
package com.elnotor.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.databinding.LayoutBlazeBinding

@StabilityInferred(parameters = 0)
class BlazeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet, 0) {

    private val binding = LayoutBlazeBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // X moves from -1 to 2 parent widths, so the child starts one full width off the left edge
        // and ends past the right edge. Y stays at 0.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            -1f,
            Animation.RELATIVE_TO_PARENT,
            2f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,

        )
        // Holds the final transform, so the child stays past the right edge instead of snapping
        // back.
        animation.fillAfter = true
        animation.duration = 1_500L
        // The slide starts slowly and speeds up toward the end.
        animation.interpolator = AccelerateInterpolator()
        binding.viewBlaze.startAnimation(animation)
    }
}
