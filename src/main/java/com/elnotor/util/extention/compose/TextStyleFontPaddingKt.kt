package com.elnotor.util.extention.compose

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * Drops the extra top and bottom font padding, so the text's box fits its line height.
 */
@Suppress("DEPRECATION")
fun TextStyle.withoutFontPadding(): TextStyle =
    copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
