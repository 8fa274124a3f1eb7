/*
 * Lays out a collapsing toolbar with a navigation slot, a title and a row of actions, driven by a
 * progress value between 0 and 1. ToolbarLayout measures the side slots first and gives the title
 * all the width that remains. It then places the title by interpolating between two spots: at
 * progress 0 below the navigation icon, at 1 beside it. ToolbarWithTitle feeds the same progress
 * into both this placement and a text scale, so the title shrinks as it moves.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import kotlin.math.roundToInt
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Used both as the toolbar's outer horizontal padding and as the gap after the navigation slot and
 * before the actions.
 */
private val ItemSpacing: Dp = 16.dp

@Composable
fun ToolbarLayout(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    progress: () -> Float = { 0f },
    actions: @Composable RowScope.() -> Unit = {},
) {
    Layout(
        content = {
            Box(
                modifier = Modifier.height(ToolbarHeight),
                contentAlignment = Alignment.Center,
            ) {
                // With no icon the Box has zero width but still the full toolbar height, so it
                // hides itself from spacing while still setting a minimum layout height.
                navigationIcon?.invoke()
            }
            title()
            Row(
                modifier = Modifier
                    .height(ToolbarHeight),
                verticalAlignment = Alignment.CenterVertically,
                content = actions,
            )
        },
        modifier = modifier
            .padding(horizontal = ItemSpacing)
            .statusBarsPadding()
            .fillMaxWidth(),
        measurePolicy = { measurables, constraints ->
            val toolbarSpacingPx = ItemSpacing.roundToPx()

            val leftVisible = measurables[0]
                .measure(constraints.copy(minWidth = 0, minHeight = 0))
            val rightVisible = measurables[2]
                .measure(constraints.copy(minWidth = 0, minHeight = 0))

            val requiredSpace = listOf(leftVisible, rightVisible).run {
                // Only slots with content add a spacer, so an empty action row adds no gap.
                val horizontalSpacers = count { it.width > 0 }
                // Example at 1px per dp: nav width 24 and actions width 48 give 72 + 16 * 2 = 104,
                // so a 360px toolbar gets a 256px title.
                sumOf { it.width } + toolbarSpacingPx * horizontalSpacers
            }
            val titleWidth = constraints.maxWidth - requiredSpace

            val title = measurables[1]
                .measure(constraints.copy(minWidth = titleWidth, maxWidth = titleWidth))

            val layoutHeight = listOf(leftVisible, rightVisible, title).maxOf { it.height }
            layout(constraints.maxWidth, constraints.constrainHeight(layoutHeight)) {
                // Stays 0 when no navigation icon is shown, so the title then starts at the left
                // edge.
                var startPlacementX = 0

                leftVisible
                    .takeIf { it.width > 0 }
                    ?.let {
                        startPlacementX = it.width + toolbarSpacingPx
                        it.place(x = 0, y = 0)
                    }

                // Title top that centers it vertically in the toolbar.
                val centeredTitleY = (layoutHeight - title.height) / 2
                val navVisible = leftVisible.width > 0
                // With an icon, the resting title top is half a spacing below the icon's bottom;
                // without one, it sits one spacing lower than centered.
                val bottomAloneTitleY = if (navVisible) {
                    toolbarSpacingPx / 2 + leftVisible.height
                } else centeredTitleY + toolbarSpacingPx

                // At progress 0 the title sits below the navigation icon, at 1 it is centered beside it.
                val titleOffsetX = progress().let { (startPlacementX * it) + 0f * (1f - it) }
                // Linear blend of the two tops; with centered 16, resting 40 and progress 0.25 it
                // gives 16 * 0.25 + 40 * 0.75 = 34.
                val titleOffsetY = progress().let { (centeredTitleY * it) + bottomAloneTitleY * (1f - it) }
                // Actions follow the title's full measured width at every progress; with the
                // example widths, 256 + 16 + 40 = 312, and 312 + 48 fills the 360px width exactly.
                val endX = title.width + toolbarSpacingPx + startPlacementX
                // Actions are centered vertically on their own height.
                val endY = (layoutHeight - rightVisible.height) / 2

                title.place(titleOffsetX.roundToInt(), titleOffsetY.roundToInt())
                rightVisible
                    .takeIf { it.width > 0 }
                    ?.place(x = endX, y = endY)
            }
        },
    )
}

/**
 * Wraps ToolbarLayout with a single-line ellipsized title, an optional clickable navigation icon
 * and caller-supplied actions.
 */
@Composable
fun ToolbarWithTitle(
    text: String,
    modifier: Modifier = Modifier,
    progress: () -> Float = { 0f },
    navRes: Int? = R.drawable.ic_back_long,
    labelFont: TextUnit = 18.sp,
    onBackClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
) {
    ToolbarLayout(
        title = {
            Text(
                modifier = Modifier.graphicsLayer {
                    // Scaling from the left-middle keeps the title's start edge and vertical
                    // center fixed while it grows to the right.
                    transformOrigin = TransformOrigin(
                        pivotFractionX = 0f,
                        pivotFractionY = 0.5f,
                    )
                    // Read inside the layer block, so changes are picked up when the layer is
                    // redrawn without rebuilding the Text.
                    val progress = progress()
                    // 1.25 at progress 0, 1 at progress 1; at 0.5 the scale is 1.125.
                    val scale = (1f * progress) + (1.25f * (1f - progress))
                    scaleX = scale
                    scaleY = scale
                },
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6.copy(
                    color = (LocalExtraColors.current as ExtraColorsMb).toolbarTitle,
                    fontSize = labelFont,
                    fontWeight = FontWeight.ExtraBold,
                    platformStyle = PlatformTextStyle(false),
                ),
            )
        },
        modifier = modifier,
        progress = progress,
        navigationIcon = {
            navRes?.let {
                // When navRes is null nothing is emitted here, so the navigation slot measures
                // zero width.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = "Navigation icon",
                    modifier = Modifier.clickable(onClick = onBackClick),
                    tint = MbColors.navigationIcon,
                )
            }
        },
        actions = content,
    )
}

/**
 * Height of the navigation and action slots, which makes it the smallest height the toolbar
 * measures to unless constraints are tighter.
 */
private val ToolbarHeight = 56.dp
