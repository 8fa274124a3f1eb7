package com.elnotor.domain.model.tooltip

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One of the welcome tips. The key is the tag of the view the tip points at; the sizes are of the
 * pointer and the tip's image, in dp.
 */
sealed class WelcomeTooltipType(
    val key: String,
    @StringRes val textRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    val analyticsName: String,
    val marginXDp: Int = 0,
    val marginYDp: Int = 0,
    val widthDp: Int = 12,
    val heightDp: Int = 12,
    val imageWidthDp: Int = 32,
    val imageHeightDp: Int = 32,
) {
    /**
     * The tip's name in the tutorial analytics events.
     */
    val step: String
        get() = analyticsName
}
