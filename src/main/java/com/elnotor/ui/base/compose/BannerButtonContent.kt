/*
 * Renders a banner button's label through AutoSizeText as one centered, semibold line with a fixed
 * 14.sp size, 2.sp letter spacing and 20.sp line height; the RowScope argument is not used.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

internal class BannerButtonContent(private val text: String) : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        // The text is uppercased on each composition, so "Retry" shows as "RETRY", and a label too
        // long for one line ends in an ellipsis.
        AutoSizeText(
            text = text.uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
