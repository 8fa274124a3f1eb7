/*
 * Pairs a tooltip type with an optional screen Rect, which may be null, and a show flag.
 */
package com.elnotor.domain.model.tooltip

import android.graphics.Rect

data class TooltipData(val type: WelcomeTooltipType, val rect: Rect?, val needToShow: Boolean)
