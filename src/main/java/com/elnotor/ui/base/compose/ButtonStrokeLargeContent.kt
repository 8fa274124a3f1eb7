/*
 * Renders a large stroke button's label as centered text in the theme's button typography, with
 * its color picked by the highlighted flag.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Label content of [ButtonStrokeLarge].
 */
private class ButtonStrokeLargeContent(
    private val isHighlighted: Boolean,
    private val label: String,
) {

    @Composable
    operator fun RowScope.invoke() {
        // Both branches cast the current extra colors to ExtraColorsMb, so this only works under a
        // theme that provides that type; any other type makes the cast throw ClassCastException.
        val color =
            if (isHighlighted) (LocalExtraColors.current as ExtraColorsMb).highlightedStrokeText
            else (LocalExtraColors.current as ExtraColorsMb).strokeText
        Text(
            text = label,
            color = color,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.Center,
        )
    }
}
