package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_compose.extensions.composedDpToPx
import kotlin.random.Random

/**
 * A composable that renders a collapsing toolbar at the top of a [LazyColumn].
 *
 * This composable functions as follows:
 * - It displays a `LazyColumn` below the collapsed toolbar.
 * - A collapsing toolbar is placed on top of the `LazyColumn`. Its height depends on the scroll
 * position of the first item in the list. The toolbar reaches its full [expandedHeight] when the user
 * scrolls to the top. As the content is swiped, the toolbar collapses to a [collapsedHeight].
 * - An empty space of `expandedHeight - collapsedHeight` is positioned at the top of the `LazyColumn`,
 * and an empty space at its bottom fills the rest of the viewport not taken by the visible content items.
 *
 * @param modifier A [Modifier] to be applied to the composable.
 * @param collapsedHeight The minimum height of the toolbar [toolBarContent] after it has collapsed.
 * @param expandedHeight The full height of the toolbar [toolBarContent] when it is expanded.
 * @param nestedScrollEnabled Whether the vertical part of nested scroll and fling deltas is consumed.
 * @param listState The [LazyListState] to control and observe the `LazyColumn`'s state.
 * @param contentPadding The padding to be applied to the content of the `LazyColumn`.
 * @param horizontalAlignment The horizontal alignment of the `LazyColumn`'s items.
 * @param flingBehavior The fling behavior of the `LazyColumn`.
 * @param toolBarContent The composable content for the toolbar, which takes the collapsing progress
 * (0f when fully expanded to 1f when fully collapsed).
 * @param content The content to be displayed inside the `LazyColumn`.
 */
@Composable
fun CollapsingToolbarLazyColumn(
    modifier: Modifier = Modifier,
    collapsedHeight: Dp,
    expandedHeight: Dp,
    nestedScrollEnabled: Boolean = false,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    toolBarContent: @Composable (progress: Float) -> Unit,
    content: LazyListScope.() -> Unit,
) {
    val collapsedHeightPx = collapsedHeight.composedDpToPx()
    val expandedHeightPx = expandedHeight.composedDpToPx()

    // Consumes the vertical part of nested scroll and fling deltas, leaving the horizontal part
    val verticalScrollConsumer = remember {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                return available.copy(x = 0f)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return available.copy(x = 0f)
            }
        }
    }

    // Calculates the height of the toolbar based on the scroll position of the first item.
    // The logic is as follows:
    // 1. If the first item is not the uppermost one, the toolbar shrinks to a minimum, always showing only collapsedHeight.
    // 2. If the first item is the uppermost one and is currently visible at the top:
    //    - The toolbar uses the full expandedHeight when the user is scrolling to the top.
    //    - When the user scrolls down (swipes content up), the toolbar starts to shrink.
    val currentToolbarHeightPx by remember(expandedHeightPx, collapsedHeightPx) {
        derivedStateOf {
            // Index 0 is always the top spacer, whose height is expandedHeight - collapsedHeight.
            // Scrolling into it shrinks the toolbar pixel for pixel. For example, with expanded
            // 220px, collapsed 100px and an offset of 50px, the height is 170px. Once the offset
            // reaches 120px, the clamp holds it at 100px.
            if (listState.firstVisibleItemIndex == 0) {
                (expandedHeightPx - listState.firstVisibleItemScrollOffset).coerceIn(
                    minimumValue = collapsedHeightPx,
                    maximumValue = expandedHeightPx,
                )
            } else {
                // Any later first item means the top spacer has scrolled fully out of view, so the
                // toolbar stays collapsed.
                collapsedHeightPx
            }
        }
    }

    // Calculates the toolbar collapsing progress on the scale of 0..1, where
    // 0 -> fully expanded state
    // 1 -> fully collapsed state
    val collapsingProgress by remember(expandedHeightPx, collapsedHeightPx) {
        derivedStateOf {
            // Equal heights leave the toolbar always at its collapsed height, which counts as
            // collapsed. Example with expanded 220px and collapsed 100px: a toolbar height of
            // 160px gives 1 - 60 / 120 = 0.5.
            if (expandedHeightPx == collapsedHeightPx) 1f
            else 1 - ((currentToolbarHeightPx - collapsedHeightPx) / (expandedHeightPx - collapsedHeightPx))
        }
    }

    val scope = rememberCoroutineScope()
    // Reading the delegated collapsingProgress inside the callback returns its value at fling
    // time. The keys recreate the connection when the heights or the list state change.
    val connection = remember(expandedHeightPx, collapsedHeightPx, listState) {
        object : NestedScrollConnection {
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Snaps only when a fling stops part way. At exactly 0 or 1 the toolbar is already
                // at rest and no scroll is started.
                if (collapsingProgress != 0f && collapsingProgress != 1f) {
                    // Past halfway, scrolling to item 1 (the first content item) pushes the spacer
                    // fully out and collapses the toolbar. Otherwise, scrolling to item 0 at
                    // offset 0 expands it fully.
                    val result = if (collapsingProgress > 0.5f) 1 else 0
                    scope.launch {
                        listState.animateScrollToItem(result, 0)
                    }
                }
                // Leaves all remaining velocity unconsumed for any outer scroll parents.
                return Velocity.Zero
            }
        }
    }

    // The connection sits on the outer box so it receives the post-fling after the list has
    // finished its own fling.
    BoxWithConstraints(
        modifier = modifier.nestedScroll(connection)
    ) {
        // Space below the collapsed toolbar, because the list is padded down by collapsedHeight.
        val viewportHeightPx = (maxHeight - collapsedHeight).composedDpToPx()
        val topPaddingPx = contentPadding.calculateTopPadding().composedDpToPx()
        val bottomPaddingPx = contentPadding.calculateBottomPadding().composedDpToPx()

        // The bottom spacer fills whatever the visible content leaves empty. This keeps enough
        // scroll range to push the top spacer out, so the toolbar can fully collapse even with
        // short content. For example, with a 600px viewport, no padding and two visible 200px
        // items, the spacer is 200px. The total is then 120 + 400 + 200 = 720px, which leaves
        // 120px of scroll.
        val additionalBottomPadding by remember(viewportHeightPx, topPaddingPx, bottomPaddingPx) {
            derivedStateOf {
                val contentHeight =
                    viewportHeightPx - topPaddingPx - bottomPaddingPx // Height of the visible area (viewport) available for scrolling: accounts for any top/bottom padding

                var middleItemsHeight = 0 // Sum of heights for visible items except the first and last ones

                val totalItemsInList = listState.layoutInfo.totalItemsCount
                listState.layoutInfo.visibleItemsInfo.forEach {
                    // Skips both spacers: index 0 is the top spacer and the last index is the
                    // bottom spacer. This stops the bottom spacer's own height from feeding back
                    // into its size.
                    if (it.index != 0 && it.index != totalItemsInList - 1) {
                        middleItemsHeight += it.size
                    }
                }

                // The final padding is the remaining space, never being negative.
                (contentHeight - middleItemsHeight).coerceAtLeast(0f)
            }
        }

        // Scrollable content
        LazyColumn(
            modifier = Modifier
                .then(if (nestedScrollEnabled) Modifier.nestedScroll(verticalScrollConsumer) else Modifier)
                .padding(top = collapsedHeight),
            state = listState,
            contentPadding = contentPadding,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
        ) {
            // Space for the part of the expanded toolbar above the list
            item { Spacer(Modifier.height(expandedHeight - collapsedHeight)) }
            // Content items start at index 1 because the top spacer takes index 0. The snap scroll
            // relies on this.
            content()
            // This spacer is always the last item, which is why the height sum above leaves out
            // index totalItemsCount - 1.
            item {
                Spacer(
                    Modifier.height(
                        height = with(LocalDensity.current) { additionalBottomPadding.toDp() }
                    )
                )
            }
        }

        //Pinned header
        Box(
            modifier = Modifier.height(with(LocalDensity.current) { currentToolbarHeightPx.toDp() }),
        ) {
            // Progress runs from 0 when fully expanded to 1 when fully collapsed.
            toolBarContent(collapsingProgress)
        }
    }
}

@Composable
private fun Preview() = MaterialTheme {
    val fullHeight = 220
    val halfHeight = 100
    val state = rememberLazyListState()
    CollapsingToolbarLazyColumn(
        expandedHeight = fullHeight.dp,
        collapsedHeight = halfHeight.dp,
        listState = state,
        contentPadding = PaddingValues(bottom = 16.dp, end = 16.dp, start = 16.dp),
        horizontalAlignment = Alignment.Start,
        toolBarContent = { progress ->
            Box(
                Modifier
                    .background(Color.Gray, RoundedCornerShape(8.dp))
                    .padding(16.dp)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                val height = fullHeight - ((fullHeight - halfHeight) * progress)
                Text("$progress: height = ${height.dp}", color = Color.White)
            }
        },
    ) {
        val getRandomColor = { Color(Random.nextLong(0xFFFFFFFF)) }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(getRandomColor(), RoundedCornerShape(8.dp))
            )
        }
    }
}
