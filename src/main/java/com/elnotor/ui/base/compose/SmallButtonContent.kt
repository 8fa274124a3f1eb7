/*
 * Shows a small button's label through AutoSizeText on one centered line, styled entirely by the
 * given TextStyle, with 8.sp as minFontSize. Unlike the banner and outlined labels, it keeps the
 * text's original case.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

internal class SmallButtonContent(
    private val text: String,
    private val style: TextStyle,
) : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        AutoSizeText(
            text,
            minFontSize = 8.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = style,
        )
    }
}
