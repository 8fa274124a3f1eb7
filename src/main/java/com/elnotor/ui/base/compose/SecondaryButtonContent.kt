/*
 * Draws a secondary button's label as a single centered, bold, upper-cased line through
 * AutoSizeText.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Label content of [com.elnotor.ui.base.compose.SecondaryButton].
 */
private class SecondaryButtonContent(private val label: String) {

    @Composable
    operator fun RowScope.invoke() {
        // uppercase() without a locale is locale-invariant, so "next" always becomes "NEXT". The
        // 14.sp size is the value handed to AutoSizeText, and with maxLines 1 and Ellipsis, text
        // that still does not fit is cut off.
        AutoSizeText(
            text = label.uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
