/*
 * Builds full-width top bars that sit below the status bar, with an optional tappable icon at the
 * trailing edge. CloseToolbar uses its flag to choose between the plain bar and the icon variant.
 * The icon variant reuses the plain bar and passes its icon in as the end-aligned slot content.
 * The caller's modifier is applied before the full width and status bar padding.
 */
package com.elnotor.ui.base.compose.topbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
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
    // When this is false, both iconRes and onCloseClick are ignored.
    if (showCloseIcon) {
        EmptyToolbarWithEndIcon(
            iconRes = iconRes,
            modifier = modifier,
            onCloseClick = onCloseClick,
        )
    } else {
        EmptyToolbar(modifier = modifier)
    }
}

@Composable
fun EmptyToolbar(
    modifier: Modifier = Modifier,
    close: @Composable () -> Unit = {},
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        close()
    }
}

@Composable
fun EmptyToolbarWithEndIcon(
    @DrawableRes iconRes: Int = R.drawable.ic_close_white,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    EmptyToolbar(modifier = modifier) {
        Image(
            painter = rememberAsyncImagePainter(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .size(20.dp)
                .clickable { onCloseClick() },
        )
    }
}
