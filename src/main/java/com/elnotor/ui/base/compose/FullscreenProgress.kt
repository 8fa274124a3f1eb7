/*
 * Fills the available area with the theme's opaque background colour and shows a 32dp
 * primary-coloured spinner in its centre, for use as a loading overlay.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun FullscreenProgress(modifier: Modifier = Modifier) {
    // The theme must provide ExtraColorsMb here, because any other LocalExtraColors value makes
    // this cast throw.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Box(
        modifier = modifier
            .pointerInput(Unit) {}
            .fillMaxSize()
            .background(extraColors.background, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center),
            color = MaterialTheme.colors.primary
        )
    }
}
