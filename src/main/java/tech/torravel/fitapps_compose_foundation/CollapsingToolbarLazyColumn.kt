/*
 * Builds a list whose top toolbar shrinks from a maximum to a minimum height as the list scrolls,
 * and snaps fully open or shut when a fling ends partway. The list begins with a spacer as tall as
 * the gap between the two heights. While that spacer is the first visible item, the toolbar height
 * is the maximum minus the scroll offset, kept within the range, and a progress from 0 (expanded)
 * to 1 (collapsed) is derived from that height. Both values are derivedStateOf reads of the shared
 * LazyListState, so the toolbar Box drawn over the list follows the scroll. A trailing spacer pads
 * short content so the list can always scroll far enough to collapse fully.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_core.extensions.currentPxToDp

/**
 * Composable function to create a collapsing toolbar with a lazy column
 *
 * @param toolbarMinHeight minimum height of the toolbar
 * @param toolbarMaxHeight Maximum height of the top toolbar
 * @param modifier [Modifier] to be applied to the layout
 * @param reverseLayout when `true` vertical scrolling of the list is consumed, so the list
 * itself does not scroll vertically
 * @param listState The state object to be used to control or observe the list's state
 * @param contentPadding a padding around the whole content. This will add padding for the
 * content after it has been clipped, which is not possible via [modifier] param. You can use it
 * to add a padding for the content or use [LazyListScope.item] and [LazyListScope.items] to
 * add some [item]s before or after all the items
 * @param horizontalAlignment horizontal alignment of the items
 * @param flingBehavior logic describing fling behavior.
 * @param toolBarContent Composable content for the top toolbar
 * @param content Individual item composables
 */

@Composable
fun CollapsingToolbarLazyColumn(
    toolbarMinHeight: Dp,
    toolbarMaxHeight: Dp,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = 0.dp
    ),
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    toolBarContent: @Composable (CollapsingProgress: Float) -> Unit,
    content: LazyListScope.() -> Unit
) {
    // Both heights are compared below with the list's scroll offsets and item sizes, which
    // LazyListState reports in pixels.
    val maxHeightPx = toolbarMaxHeight.currentDensityToPx()
    val minHeightPx = toolbarMinHeight.currentDensityToPx()
    // Consumes the vertical part of scrolls and flings before the list gets them
    val verticalScrollConsumer = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Returning the whole y as consumed leaves none of the drag for the list, while x
                // is reported as unconsumed.
                return available.copy(x = 0f)
            }

            /**
             * The same split is applied to fling velocity, so the list gets no vertical fling
             * either.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                return available.copy(x = 0f)
            }
        }
    }
    // Keyed on the two heights. derivedStateOf re-reads the list state on every scroll, but only
    // notifies readers when the clamped height actually changes.
    val toolbarHeight: State<Float> = remember(maxHeightPx, minHeightPx) {
        derivedStateOf {
            when {
                // For example, with max 200 and min 56, an offset of 50 gives 150, and an offset
                // of 180 gives 20, which is raised to 56. Once the top spacer has scrolled away,
                // any later first item means fully collapsed.
                listState.firstVisibleItemIndex == 0 -> {
                    (maxHeightPx - listState.firstVisibleItemScrollOffset).coerceIn(
                        minHeightPx,
                        maxHeightPx
                    )
                }
                else -> minHeightPx
            }
        }
    }
    val collapsingProgress: State<Float> =
        remember(maxHeightPx, minHeightPx) {
            derivedStateOf {
                // 0 when fully expanded and 1 when collapsed. For example, height 150 with min 56
                // and max 200 gives 1 - 94/144, about 0.35. Equal min and max heights leave the
                // toolbar always at its minimum, which counts as collapsed.
                if (maxHeightPx == minHeightPx) 1f
                else 1 - (toolbarHeight.value - minHeightPx) / (maxHeightPx - minHeightPx)
            }
        }
    val coroutineScope = rememberCoroutineScope()
    val nestedScrollConnection: NestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // Runs after the list has finished its own fling, with whatever velocity is left
                // over.
                val progress = collapsingProgress.value
                // At exactly 0 or 1 the toolbar is already settled, so no snap is needed.
                // Returning zero claims none of the leftover velocity.
                if (progress == 0f || progress == 1f) return Velocity.Zero

                // Launched rather than awaited, so this callback returns at once while the
                // animation runs in the composition's scope. Above half, scrolling to item 1
                // pushes the spacer fully out, which collapses the toolbar. Otherwise, item 0 at
                // offset 0 expands it; for example, progress 0.35 expands.
                coroutineScope.launch {
                    listState.animateScrollToItem(
                        if (progress > 0.5f) 1 else 0, 0
                    )
                }
                return Velocity.Zero
            }
        }
    }
    // The connection sits on the parent so it receives the list's post-fling callbacks.
    BoxWithConstraints(modifier = modifier.nestedScroll(nestedScrollConnection)) {
        // maxHeight is the incoming constraint. The list is pushed down by toolbarMinHeight, so
        // this is the height of its visible area.
        val lazyListHeightPx = (maxHeight - toolbarMinHeight).currentDensityToPx()
        val topPaddingPx = contentPadding.calculateTopPadding().currentDensityToPx()
        val bottomPaddingPx = contentPadding.calculateBottomPadding().currentDensityToPx()
        val additionalBottomPadding = remember(lazyListHeightPx, topPaddingPx, bottomPaddingPx) {
            derivedStateOf {
                // Space inside the list's viewport once its own top and bottom padding are
                // removed.
                val availableSpace = lazyListHeightPx - topPaddingPx - bottomPaddingPx
                // Index 0 and the last index are the two spacers added below. Leaving them out
                // keeps the bottom spacer's own size from feeding back into this sum.
                val usedSpace = listState.layoutInfo.visibleItemsInfo.filterNot {
                    it.index == 0 ||
                            it.index == listState.layoutInfo.totalItemsCount - 1
                }.sumOf { it.size }
                (availableSpace - usedSpace).coerceAtLeast(0f)
            }
        }
        // The top padding keeps the list below the collapsed toolbar. The vertical consumer is
        // attached only when reverseLayout is true.
        LazyColumn(
            modifier = (if (reverseLayout) Modifier.nestedScroll(verticalScrollConsumer) else Modifier)
                .padding(top = toolbarMinHeight),
            state = listState,
            contentPadding = contentPadding,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            content = {
                item {
                    // Scrolling this spacer out shrinks the toolbar pixel for pixel. For example,
                    // with 200 and 56 it is 144 tall.
                    Spacer(
                        modifier = Modifier.height(toolbarMaxHeight - toolbarMinHeight),
                    )
                }
                content()
                item {
                    // With few items, this makes the content as tall as the viewport plus the top
                    // spacer, so the scroll can reach the fully collapsed state.
                    Spacer(modifier = Modifier.height(additionalBottomPadding.value.currentPxToDp()))
                }
            },
        )
        // Declared after the list, so it is drawn on top of it. Its height tracks the derived
        // toolbar height.
        Box(
            modifier = Modifier.height(toolbarHeight.value.currentPxToDp())
        ) {
            // The toolbar content receives the same 0-to-1 progress that drives the snap, so it
            // can scale or fade with the collapse.
            toolBarContent(collapsingProgress.value)
        }
    }
}

/**
 * Sample screen with five fixed-height cards and a title whose size follows the progress.
 */
@Preview
@Composable
fun Preview() {
    // Expanded toolbar height for the sample.
    val maxHeight = 200.dp
    // Collapsed height before the status bar inset is added.
    val minHeight = 56.dp
    // Adding the status bar's top inset lets the collapsed toolbar clear it. The large bottom
    // padding leaves room below the last card. The title's font size is 20sp times the progress,
    // so it grows from 0 when expanded to 20sp when collapsed.
    CollapsingToolbarLazyColumn(
        toolbarMinHeight = WindowInsets.statusBars.getTop(LocalDensity.current).currentIntToDp() + minHeight,
        toolbarMaxHeight = maxHeight,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 90.dp
        ),
        toolBarContent = { progress ->
            Text(
                text = "Collapsing Toolbar",
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp * progress,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
            )
        },
        content = {
            items(5) { index ->
                Card(
                    modifier = Modifier
                        .height(100.dp)
                        .fillMaxWidth()
                        .padding(
                            vertical = 4.dp
                        )
                        .clip(RoundedCornerShape(20.dp)),
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(
                        width = 1.dp,
                        color = Color.LightGray,
                    ),
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                                .wrapContentHeight()
                                .background(color = Color.White),
                            content = {

                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 8.dp),
                                    text = "Item $index",
                                    fontSize = 16.sp,
                                )
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = "Item description",
                                    fontSize = 16.sp,
                                )
                            }
                        )
                    }
                )
            }
        },
    )
}
