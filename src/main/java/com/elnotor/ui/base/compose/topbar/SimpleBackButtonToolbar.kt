/*
 * Draws a top bar holding one back icon button that reports taps through a callback. The toolbar
 * paints a flat background color at an alpha read from a lambda, then adds padding and status-bar
 * insets so the button sits below the system bar.
 */
package com.elnotor.ui.base.compose.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun BackButton(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // IconButton wraps the 24dp icon in a larger clickable area.
    IconButton(
        onClick = onBackClick,
        modifier = modifier
    ) {
        Icon(
            painterResource(R.drawable.ic_back_long),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
fun SimpleBackButtonToolbar(
    onBackClick: () -> Unit,
    backgroundAlpha: () -> Float,
    modifier: Modifier,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsMb).toolbarBackground
) {
    // The order of modifiers matters: drawBehind comes before the padding and status-bar insets,
    // so the rectangle also fills those strips.
    Row(
        modifier = modifier
            .drawBehind {
                // The alpha lambda is read in the draw phase, so Compose state it reads triggers
                // only a redraw, not a recomposition of the row.
                drawRect(
                    color = backgroundColor,
                    alpha = backgroundAlpha()
                )
            }
            .padding(4.dp)
            .statusBarsPadding()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BackButton(onBackClick)
    }
}
