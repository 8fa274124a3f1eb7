/*
 * Renders TabHighlightView on the theme's tab highlight background, clipped to a plain rectangle,
 * with an empty click handler.
 */
package com.elnotor.ui.main.components

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
private fun TabHighlightViewPreview() {
    MaterialTheme.colors
    // The cast throws ClassCastException unless the enclosing theme provides ExtraColorsMb as its
    // extra colors.
    val colors = LocalExtraColors.current as ExtraColorsMb
    TabHighlightView(
        modifier = Modifier
            .background(colors.tabHighlightBackground, RectangleShape),
        onHighlightingClicked = {}
    )
}
