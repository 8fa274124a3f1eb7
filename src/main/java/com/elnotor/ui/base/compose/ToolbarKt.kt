/*
 * Builds a full-width top bar that is padded below the status bar and can show one icon at its end
 * edge. CloseToolbar chooses between an empty bar and one with an icon. EmptyToolbarWithEndIcon
 * puts a clickable image, loaded through Coil, into EmptyToolbar's content slot.
 */
package com.elnotor.ui.base.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun CloseToolbar(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_close_white,
    showCloseIcon: Boolean = true,
    onCloseClick: () -> Unit = {},
) {
    // When showCloseIcon is false, iconRes and onCloseClick are ignored and the bar only reserves
    // the status-bar space.
    if (showCloseIcon) {
        EmptyToolbarWithEndIcon(iconRes, modifier, onCloseClick)
    } else {
        EmptyToolbar(modifier) {}
    }
}

@Composable
fun EmptyToolbar(modifier: Modifier = Modifier, close: @Composable () -> Unit) {
    // CenterEnd puts the slot content vertically centered at the end edge, so it follows the
    // layout direction.
    Box(
        modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        close()
    }
}

@Composable
fun EmptyToolbarWithEndIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    EmptyToolbar(modifier) {
        // Padding comes before size and clickable, so only the 20dp icon reacts to taps. The
        // remember call keeps one click lambda until a different onCloseClick is passed.
        Image(
            painter = rememberAsyncImagePainter(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .size(20.dp)
                .clickable(onClick = remember(onCloseClick) { { onCloseClick() } })
        )
    }
}
