/*
 * Draws a button label as a composable RowScope extension, with a fixed size, weight and letter
 * spacing, and takes its color from the theme's extra colors.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private class PopupButtonText(
    private val text: String,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // LocalExtraColors must provide an ExtraColorsMb here, or the cast fails at composition
        // time.
        Text(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).popupAccent
        )
    }
}
