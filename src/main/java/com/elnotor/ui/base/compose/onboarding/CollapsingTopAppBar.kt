package com.elnotor.ui.base.compose.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A top app bar whose [content] (a large image, say) shows in full while the screen is at its top
 * and slides up under the bar row as [scrollBehavior] collapses it; the row with [navigationIcon],
 * [title] and [actions] stays pinned. The collapsible height is the content's height less the
 * row's, and it is handed to the behavior's state. Null slots are left empty.
 */
@Composable
internal fun CollapsingTopAppBar(
    title: (@Composable () -> Unit)?,
    navigationIcon: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
    backgroundColor: Color,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier?,
    content: @Composable () -> Unit,
) {
    val state = scrollBehavior.state
    Layout(
        content = {
            Box(Modifier.layoutId(CONTENT_ID)) { content() }
            Row(
                Modifier
                    .layoutId(BAR_ID)
                    .height(CollapsedHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {
                navigationIcon()
                Box(
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                ) { title?.invoke() }
                actions?.invoke(this)
            }
        },
        modifier = (modifier ?: Modifier)
            .background(backgroundColor)
            .clipToBounds()
    ) { measurables, constraints ->
        val free = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        val contentPlaceable = measurables.first { it.layoutId == CONTENT_ID }.measure(free)
        val barPlaceable = measurables.first { it.layoutId == BAR_ID }.measure(free)
        val expandedHeight = maxOf(contentPlaceable.height, barPlaceable.height)
        val limit = -(expandedHeight - barPlaceable.height).toFloat()
        if (state.heightOffsetLimit != limit) state.heightOffsetLimit = limit
        val height = expandedHeight + state.heightOffset.roundToInt()
        layout(constraints.maxWidth, height.coerceAtLeast(barPlaceable.height)) {
            // The content moves up with the offset; the row is placed last, so it draws on top.
            contentPlaceable.place(0, state.heightOffset.roundToInt())
            barPlaceable.place(0, 0)
        }
    }
}

private val CollapsedHeight = 56.dp
private const val CONTENT_ID = "content"
private const val BAR_ID = "bar"
