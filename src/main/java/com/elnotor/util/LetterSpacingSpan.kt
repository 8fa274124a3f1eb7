package com.elnotor.util

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Spreads the covered text by [letterSpacing] ems (a tracked-out price or trial line).
 */
class LetterSpacingSpan(private val letterSpacing: Float = 0.1f) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }
}
