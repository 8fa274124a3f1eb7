/*
 * Draws the toolbar's leading content: the uppercase screen title when isTitle is set, and a
 * shimmer placeholder otherwise.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.scale
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

internal class ExtrasToolbarContent(
    private val isTitle: Boolean,
    private val height: Float
) {
    @Composable
    operator fun invoke() {
        if (isTitle) {
            // The height value is passed as the scale factor. The current extra colors and
            // typography are cast to their Mb types, so a theme that provides other types throws
            // ClassCastException here.
            Text(
                text = stringResource(id = R.string.extras_tab_screen_title).uppercase(),
                modifier = Modifier.scale(height),
                color = (LocalExtraColors.current as ExtraColorsMb).titleColor,
                style = (LocalExtraTypography.current as ExtraTypographyMb).titleStyle
            )
        } else {
            // The placeholder is 28dp tall and leaves 116dp empty at its end, so the shimmer does
            // not span the full width.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .padding(end = 116.dp)
            ) {
                ShimmerItem()
            }
        }
    }
}
