/*
 * Keeps a value picker's scroll position as a pixel offset and derives the selected index and item
 * from it. The offset stays within 0 to (size - 1) * itemHeightPx, or at 0 when there are no
 * items. Drags move it through scrollableState, jumpToItem sets it directly, animateToItem
 * animates through scrollableState, and snapItem runs its own tween in scope. scrollJob holds the
 * running snap, so a new snap, jump or animation cancels it first.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import android.util.Range
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_compose.extensions.dpToPx
import kotlin.math.abs
import kotlin.math.floor

@Stable
class ValuePickerStateImpl<T>(
    private val items: List<T>,
    initialIndex: Int,
    private val itemToText: (T) -> String,
    private val visibleItemCount: Int,
    private val itemHeightDp: Float,
    density: Density,
    private val scope: CoroutineScope
) : ValuePickerState<T> {

    private val itemHeightPx: Float = itemHeightDp.dpToPx(density)
    /**
     * Example: 5 items at 40px give the range 0 to 160, which is the top of the last item.
     */
    private val scrollRange by lazy {
        if (items.isNotEmpty()) {
            Range.create(
                0f,
                itemHeightPx * items.size - itemHeightPx
            )
        } else {
            null
        }
    }

    private var scrollJob: Job? = null
    private var stopScrollJob: Job? = null

    /**
     * The initial index is clamped too, so an index past the end starts at the last item.
     */
    internal var scrollOffset: Float by mutableStateOf(
        clampOffset(initialIndex * itemHeightPx)
    )

    private val selectedIndexState = derivedStateOf {
        if (items.isEmpty()) {
            -1
        } else {
            // Adding half an item rounds to the nearest item: with 40px items, offset 59 gives
            // floor(79 / 40) = 1 and offset 61 gives floor(81 / 40) = 2.
            floor((itemHeightPx / 2 + scrollOffset) / itemHeightPx).toInt()
        }
    }
    override val selectedItemIndex: Int
        get() = selectedIndexState.value

    private val selectedItemState = derivedStateOf {
        items.getOrNull(selectedItemIndex)
    }
    override val selectedItem: T?
        get() = selectedItemState.value

    /**
     * A positive delta lowers the offset. The return value is the part actually consumed, so at a
     * bound it shrinks: offset 10 with delta 30 clamps to 0 and reports 10.
     */
    internal val scrollableState: ScrollableState = ScrollableState {
        val previousOffset = scrollOffset
        scrollOffset = clampOffset(scrollOffset - it)
        previousOffset - scrollOffset
    }

    internal fun getItemText(itemIndex: Int): String? {
        return items
            .getOrNull(itemIndex)
            ?.let(itemToText)
    }

    private fun clampOffset(offset: Float): Float {
        return scrollRange?.clamp(offset) ?: 0f
    }

    override fun jumpToItem(index: Int) {
        if (index in items.indices) {
            scrollJob?.cancel()
            stopScroll()
            scrollOffset = clampOffset(itemHeightPx * index)
        }
    }

    override suspend fun animateToItem(index: Int, spec: AnimationSpec<Float>) {
        if (index in items.indices) {
            scrollJob?.cancel()
            // The delta is current minus target because the scroll consumer subtracts it: going
            // from 0 to index 2 at 40px passes -80, which ends at 80.
            val offset = clampOffset(itemHeightPx * index)
            scrollableState.animateScrollBy(
                value = scrollOffset - offset,
                animationSpec = spec
            )
        }
    }

    internal fun snapItem(itemIndex: Int) {
        scrollJob?.cancel()
        scrollJob = scope.launch {
            val itemOffset = itemHeightPx * itemIndex
            val offsetDiff = scrollOffset - itemOffset
            // Duration scales with the distance, 200 ms per half item height
            val duration = (abs(offsetDiff) / (itemHeightPx / 2) * 200).toInt()
            // lastValue records how much of offsetDiff has been applied, so each frame subtracts
            // only the new step. Example: a distance of 60px with 40px items gives 60 / 20 * 200 =
            // 600 ms.
            var lastValue = 0f
            AnimationState(
                initialValue = 0f
            ).animateTo(
                targetValue = offsetDiff,
                animationSpec = tween(durationMillis = duration)
            ) {
                val delta = value - lastValue
                scrollOffset = clampOffset(scrollOffset - delta)
                lastValue += delta
            }
        }
    }

    internal fun stopScroll(priority: MutatePriority = MutatePriority.Default) {
        // The check also passes when there is no job yet, so at most one stop request is pending
        // at a time.
        if (stopScrollJob?.isActive != true) {
            stopScrollJob = scope.launch {
                scrollableState.stopScroll(priority)
            }
        }
    }

    companion object
}
