/*
 * Builds a collapsing-toolbar list. collapsingToolbarLambda3 hands collapsingToolbarLambda1 to
 * CollapsingToolbarLazyColumn as the toolbar and collapsingToolbarLambda2 as the row content for
 * five items. The toolbar lambda receives a progress float and derives its colors, padding and
 * title scale from it. The three imported lerp overloads interpolate Color, Dp and Float values.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import tech.torravel.fitapps_core_compose.extensions.intDpToPx
import tech.torravel.fitapps_core_compose.extensions.scaleAroundPivot

/**
 * Two backgrounds are stacked: the background color, then the surface color with alpha equal to
 * progress. At 0 only the background shows, and at 1 the surface covers it fully.
 */
val collapsingToolbarLambda1: @Composable (Float) -> Unit = { progress ->
        Box(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .background(MaterialTheme.colors.surface.copy(alpha = progress))
        ) {
            // The icon tint moves from onSurface at progress 0 to primary at 1.
            Icon(
                painterResource(android.R.drawable.ic_menu_close_clear_cancel),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                tint = lerp(
                    MaterialTheme.colors.onSurface,
                    MaterialTheme.colors.primary,
                    fraction = progress
                )
            )
            // The title sits at the bottom start. At progress 0.5 its start padding is 36dp (16 to
            // 56), its bottom padding is 10dp (16 to 4) and its scale is 0.85 (1 to 0.7), with the
            // pivot at the horizontal middle.
            Text(
                text = "Title",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(
                        start = lerp(start = 16.dp, stop = 56.dp, fraction = progress),
                        end = 16.dp,
                        bottom = lerp(start = 16.dp, stop = 4.dp, fraction = progress)
                    )
                    .scaleAroundPivot(
                        scale = lerp(start = 1f, stop = 0.7f, fraction = progress),
                        pivotFractionX = .5f
                    ),
                color = lerp(
                    MaterialTheme.colors.onSurface,
                    MaterialTheme.colors.primary,
                    fraction = progress
                ),
                style = MaterialTheme.typography.h6
            )
        }
    }

/**
 * Draws one full-width row per index, shown as "item 0", "item 1" and so on.
 */
val collapsingToolbarLambda2: @Composable LazyItemScope.(Int) -> Unit = {
            Text(
                text = "item $it",
                modifier = Modifier.fillMaxWidth()
            )
        }

/**
 * The top system-bar inset is read in pixels for the current density. It is passed through
 * intDpToPx and 56.dp is added to give toolbarSnapPoints. The 90.dp bottom content padding is
 * larger than the 16.dp on the other sides.
 */
val collapsingToolbarLambda3: @Composable () -> Unit = {
            val statusBarInsetPx = WindowInsets.systemBars.getTop(LocalDensity.current)
            CollapsingToolbarLazyColumn(
                toolbarSnapPoints = statusBarInsetPx.intDpToPx() + 56.dp,
                toolbar = collapsingToolbarLambda1,
                animationDuration = 200,
                reverseLayout = false,
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 90.dp)
            ) {
                // Five rows, with indices 0 to 4.
                items(5, itemContent = collapsingToolbarLambda2)
            }
        }
