/*
 * Draws a 20 dp month-change icon from a drawable resource, tinted with the theme's icon tint and
 * faded when disabled.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

private class PagerIcon(
    private val iconRes: Int,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Disabled icons draw at 60% opacity, while enabled ones add an empty modifier. The cast
        // needs the provided extra colors to be ExtraColorsMb, or a ClassCastException is thrown.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "Change month button",
            modifier = Modifier
                .size(20.dp)
                .then(if (!enabled) Modifier.alpha(0.6f) else Modifier),
            tint = (LocalExtraColors.current as ExtraColorsMb).iconTint
        )
    }
}
