/*
 * Shows a loading overlay filled with the theme's background color, with a centered 32 dp progress
 * spinner in the primary color. It wraps itself in Theme, so the extra colors it reads come from
 * that theme. An empty pointer handler swallows touches so content underneath cannot be tapped
 * while loading.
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.Theme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun Loader(
    modifier: Modifier = Modifier,
) {
    Theme {
        MaterialTheme.colors
        // The cast requires the LocalExtraColors value inside Theme to be an ExtraColorsMb, or it
        // throws.
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        // The caller's modifier comes before fillMaxSize, so any size limit the caller sets bounds
        // the overlay.
        Box(
            // Empty pointer handler consumes touches so content below the loader is not clickable
            modifier = modifier
                .pointerInput(Unit) {}
                .fillMaxSize()
                .background(extraColors.background)
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colors.primary,
                strokeWidth = 4.dp
            )
        }
    }
}
