/*
 * A colour scheme that looks up each segment's colour by index through a function held in Compose
 * State, so every draw calls the function the State holds at that moment.
 */
package com.elnotor.ui.widgets.progressbar

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class MultiSegmentedProgressBarColors(
    private val trackColor: Color,
    private val colorProvider: State<((Int) -> Color)>
) : SegmentedProgressBarColors {
    override fun getTrackColor(): Color = trackColor
    override fun getSegmentColor(index: Int): Color = colorProvider.value.invoke(index)
}
