/*
 * A colour scheme for the segmented progress bar that gives every segment the same colour,
 * whatever its index, over a fixed track colour.
 */
package com.elnotor.ui.widgets.progressbar

import androidx.compose.ui.graphics.Color

class MonoSegmentedProgressBarColors(
    private val trackColor: Color,
    private val segmentColor: Color
) : SegmentedProgressBarColors {
    override fun getTrackColor(): Color = trackColor
    override fun getSegmentColor(index: Int): Color = segmentColor
}
