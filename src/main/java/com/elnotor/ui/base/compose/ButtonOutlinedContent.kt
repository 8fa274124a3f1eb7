/*
 * Supplies an outlined button's row content: the label uppercased, semibold, centered and kept to
 * one line by AutoSizeText, with size, spacing and line height chosen by the caller. Because it is
 * a function of RowScope, it can be used wherever a RowScope.() -> Unit content lambda is
 * expected.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

internal class ButtonOutlinedContent(
    private val text: String,
    private val fontSize: TextUnit,
    private val letterSpacing: TextUnit,
    private val lineHeight: TextUnit,
) : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        // The color cast requires LocalExtraColors to hold an ExtraColorsMb; any other type makes
        // the cast throw ClassCastException during composition.
        AutoSizeText(
            text = text.uppercase(),
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = letterSpacing,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight,
            color = (LocalExtraColors.current as ExtraColorsMb).outlinedButtonText,
            maxLines = 1,
            minFontSize = 12.sp,
        )
    }
}
