/*
 * Lays out a top bar whose title slides and shrinks as a progress value goes from 0 to 1. The
 * public ToolBarContent builds a navigation button, a styled title and an actions row. It hands
 * them, with the same progress lambda, to the internal ToolBarContent, whose measure policy places
 * them. The title's position is computed during placement and its scale in its graphics layer, so
 * both follow progress() separately.
 */
package com.elnotor.ui.base.compose.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.math.roundToInt

import elnotor.workout.home.gym.abs.loseweight.R

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors

import tech.torravel.fitapps_compose_core.utils.lerp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Gap between the navigation box, the title and the actions. It is turned into pixels on each
 * measure pass.
 */
val ItemSpacing = 16.dp
val ToolbarHeight = 56.dp

@Composable
internal fun ToolBarContent(
    title: @Composable () -> Unit,
    modifier: Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    progress: () -> Float,
    actions: @Composable (RowScope.() -> Unit) = { }
) {
    // Keyed only on the progress lambda's identity. progress() is read inside the placement block,
    // so changed state it reads makes Compose re-run placement rather than re-create this policy.
    val measurePolicy = remember(progress) {
        MeasurePolicy { measurables, constraints ->
            val itemSpacingPx = ItemSpacing.roundToPx()

            // Children are read by index, so the content below must emit the navigation box, the
            // title and the actions row in that order. Minimums are dropped so an empty slot
            // measures to width 0.
            val navigationPlaceable = measurables[0].measure(
                constraints = constraints.copy(minWidth = 0, minHeight = 0)
            )
            val closePlaceable = measurables[2].measure(
                constraints = constraints.copy(minWidth = 0, minHeight = 0)
            )
            // Only side slots with non-zero width cost a gap. Example at 16px spacing with a 48px
            // icon, 96px of actions and a 360px maximum width: the count is 2, so the title gets
            // 360 - 144 - 32 = 184px.
            val visibleItemsCountLeft = listOf(navigationPlaceable, closePlaceable).count { it.width > 0 }
            val moveRight = navigationPlaceable.width + closePlaceable.width
            val titleWidth = constraints.maxWidth - moveRight - visibleItemsCountLeft.times(itemSpacingPx)

            val titlePlaceable = measurables[1].measure(
                constraints = constraints.copy(
                    minWidth = titleWidth,
                    maxWidth = titleWidth,
                )
            )

            val height = listOf(
                navigationPlaceable,
                closePlaceable,
                titlePlaceable,
            ).maxOf { it.height }

            layout(
                width = constraints.maxWidth,
                height = constraints.maxHeight,
            ) {
                var currentX = 0
                if (navigationPlaceable.width > 0) {
                    navigationPlaceable.place(0, 0)
                    currentX = navigationPlaceable.width + itemSpacingPx
                }

                val titleY = (height - titlePlaceable.height) / 2

                // Title y at progress 0 is just below the navigation box, plus half a gap: with a
                // 56px box that is 8 + 56 = 64px. Without an icon it is one gap below the centered
                // line.
                val collapsedTitleY = if (navigationPlaceable.width > 0) {
                    itemSpacingPx / 2 + navigationPlaceable.height
                } else {
                    itemSpacingPx + titleY
                }
                // Title x moves from one gap to just after the icon. With a 48px icon at 16px
                // spacing it goes from 16 to 64px. Without an icon both ends are the gap.
                val currentTitleX = lerp(
                    start = itemSpacingPx.toFloat(),
                    stop = max(currentX, itemSpacingPx).toFloat(),
                    fraction = progress()
                )
                val titleX = currentTitleX.roundToInt()
                val currentTitleY = lerp(
                    start = collapsedTitleY.toFloat(),
                    stop = titleY.toFloat(),
                    fraction = progress()
                )
                val titleYPosition = currentTitleY.roundToInt()

                titlePlaceable.place(titleX, titleYPosition)

                // In both branches currentX now equals the maximum width minus the actions width,
                // because the title width was derived that way. So the actions end flush right.
                currentX += titlePlaceable.width + itemSpacingPx

                if (closePlaceable.width > 0) {
                    closePlaceable.place(currentX, (height - closePlaceable.height) / 2)
                }
            }
        }
    }

    Layout(
        modifier = modifier.fillMaxWidth(),
        measurePolicy = measurePolicy,
        content = {
            Box(
                modifier = Modifier.height(ToolbarHeight),
                contentAlignment = Alignment.Center
            ) {
                navigationIcon?.invoke()
            }
            title()
            Row(
                modifier = Modifier.height(ToolbarHeight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                actions()
            }
        }
    )
}

@Composable
fun ToolBarContent(
    title: String,
    modifier: Modifier = Modifier,
    progress: () -> Float = { 0f },
    navigationIconRes: Int? = R.drawable.ic_back_long,
    fontSize: TextUnit = 18.sp,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = { },
    maxLines: Int = 1
) {
    // The navigation lambda is always passed. With a null resource the box stays empty, measures
    // to width 0 and adds no gap.
    ToolBarContent(
        modifier = modifier
            .statusBarsPadding(),
        navigationIcon = {
            if (navigationIconRes != null) {
                IconButton(
                    modifier = Modifier.padding(start = 4.dp),
                    onClick = onNavigationClick,
                    content = {
                        Icon(
                            painter = painterResource(id = navigationIconRes),
                            contentDescription = "Navigation icon",
                            tint = MbColors.iconColor
                        )
                    }
                )
            }
        },
        title = {
            Text(
                modifier = Modifier.graphicsLayer {
                    // Scale pivots at the middle of the left edge, so the text grows rightward
                    // from where it is placed. It is 1.25 times bigger at progress 0 and normal at
                    // progress 1. Scaling leaves the measured width unchanged.
                    transformOrigin = TransformOrigin(0f, 0.5f)
                    val scale = lerp(1.25f, 1f, progress())
                    scaleX = scale
                    scaleY = scale
                },
                text = title,
                style = MaterialTheme.typography.h6.copy(
                    color = (LocalExtraColors.current as ExtraColorsMb).titleColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
            )
        },
        actions = actions,
        progress = progress,
    )
}
