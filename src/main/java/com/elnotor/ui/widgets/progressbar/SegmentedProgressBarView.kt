/*
 * Paints three layers over the same segment geometry, in order: the full track, then the secondary
 * fill, then the primary fill on top, each filled from the left edge. The setters clamp their
 * input and call invalidate. onDraw then splits the width into equal segments separated by fixed
 * gaps, and drawSegments paints one layer at a time. One Paint and one RectF are reused for every
 * segment.
 */
package com.elnotor.ui.widgets.progressbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The view form of [SegmentedProgressBar] for XML layouts: [segmentsCount] rounded segments with a
 * track, a secondary fill under the primary one, and a primary fill of [progress] percent.
 * "progress" is a property so that ObjectAnimator can animate it.
 */
class SegmentedProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val spacingPx = 4 * density // as SegmentedProgressBarDefaults.DEFAULT_SPACING
    private val defaultHeightPx = 8 * density // as SegmentedProgressBarDefaults.DEFAULT_HEIGHT
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var segmentsCount = 1
    private var progress = 0
    private var secondaryProgress = 0
    private var progressTint: ColorStateList = ColorStateList.valueOf(Color.rgb(0x3D, 0x7B, 0xF7))
    private var secondaryTint: ColorStateList = ColorStateList.valueOf(Color.rgb(0xF7, 0xC9, 0x3D))
    private var trackColor: Int = Color.argb(0x33, 0xFF, 0xFF, 0xFF)

    fun setSegmentsCount(count: Int) {
        // There is always at least one segment, so the width split in onDraw never divides by
        // zero.
        segmentsCount = count.coerceAtLeast(1)
        invalidate()
    }

    fun getProgress(): Int = progress

    /** Progress in percent of the whole bar, 0..100. */
    fun setProgress(value: Int) {
        progress = value.coerceIn(0, MAX)
        invalidate()
    }

    fun setSecondaryProgress(value: Int) {
        secondaryProgress = value.coerceIn(0, MAX)
        invalidate()
    }

    fun setProgressTintList(tint: ColorStateList?) {
        // A null tint leaves the current one in place.
        tint?.let { progressTint = it }
        invalidate()
    }

    fun setSecondaryProgressTintList(tint: ColorStateList?) {
        tint?.let { secondaryTint = it }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Width is whatever size the parent's spec carries; height is 8 dp unless resolveSize
        // takes the spec's size instead.
        val height = resolveSize(defaultHeightPx.toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        if (width == 0 || h == 0f) return
        val radius = h / 2
        // With width 300, spacing 8 and three segments, each segment is (300 - 16) / 3 ≈ 94.7 px
        // wide.
        val segmentWidth = (width - spacingPx * (segmentsCount - 1)) / segmentsCount
        drawSegments(canvas, MAX, trackColor, segmentWidth, radius)
        // Colors follow the view's drawable state and fall back to each tint's default color.
        drawSegments(canvas, secondaryProgress, secondaryTint.getColorForState(drawableState, secondaryTint.defaultColor), segmentWidth, radius)
        drawSegments(canvas, progress, progressTint.getColorForState(drawableState, progressTint.defaultColor), segmentWidth, radius)
    }

    // Fills the segments up to `percent` of the whole width; the last one may be partly filled.
    private fun drawSegments(canvas: Canvas, percent: Int, color: Int, segmentWidth: Float, radius: Float) {
        if (percent <= 0) return
        paint.color = color
        // The fill is a share of the whole width, gaps included. 50 percent of 300 is 150: that
        // fills the first segment (0..94.7), partly fills the second (102.7..150) and stops before
        // the third, which starts at 205.3.
        val filledWidth = width * percent / MAX.toFloat()
        var x = 0f
        repeat(segmentsCount) {
            // Once a segment starts at or past the fill, no later one can be drawn, so this exits
            // drawSegments altogether.
            if (x >= filledWidth) return
            val right = minOf(x + segmentWidth, filledWidth)
            rect.set(x, 0f, right, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
            x += segmentWidth + spacingPx
        }
    }

    private companion object {
        const val MAX = 100
    }
}
