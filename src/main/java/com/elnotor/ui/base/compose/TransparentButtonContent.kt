/*
 * Draws a transparent button's label as centered, medium-weight text based on body1 typography,
 * colored from the extra theme colors.
 */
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
 * Label content of [com.elnotor.ui.base.compose.TransparentButton].
 */
private class TransparentButtonContent(private val label: String) {

    @Composable
    operator fun RowScope.invoke() {
        // The explicit 18.sp size and Medium weight override body1's own values, so only body1's
        // other attributes apply. The color cast requires the current extra colors to be
        // ExtraColorsMb.
        Text(
            text = label,
            style = MaterialTheme.typography.body1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = (LocalExtraColors.current as ExtraColorsMb).transparentButtonText
        )
    }
}
