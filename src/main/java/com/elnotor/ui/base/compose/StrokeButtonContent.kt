package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Row content for a stroke button: uppercased text based on MaterialTheme.typography.body1.
 */
internal class StrokeButtonContent(
    private val text: String,
    private val enabled: Boolean,
) : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        // The theme colors are resolved for both states but are not applied to the text.
        val extraColors = if (enabled) {
            // Either branch throws ClassCastException when the theme's extra colors are not
            // ExtraColorsMb.
            LocalExtraColors.current as ExtraColorsMb
        } else {
            LocalExtraColors.current as ExtraColorsMb
        }
        // The explicit fontSize and fontWeight override the matching fields of style.
        Text(
            text = text.uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
    }
}
