/*
 * Supplies the progress bar's track colour and a colour for each segment by zero-based index.
 */
package com.elnotor.ui.widgets.progressbar

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface SegmentedProgressBarColors {
    fun getTrackColor(): Color
    fun getSegmentColor(index: Int): Color
}
