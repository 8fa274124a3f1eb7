/*
 * Holds the two tile backgrounds DaysSelection picks between, by whether the day is selected.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class DaysSelectionColors(
    val dayBackgroundColor: Color,
    val selectedDayBackgroundColor: Color,
) {
    companion object
}
