/*
 * Pairs a string resource with a Compose Alignment for placing a chart label.
 */
package com.elnotor.ui.onboarding.restrictive_diet

import androidx.annotation.StringRes
import androidx.compose.ui.Alignment

data class ChartMark(
    @StringRes val textResId: Int,
    val alignment: Alignment
)
