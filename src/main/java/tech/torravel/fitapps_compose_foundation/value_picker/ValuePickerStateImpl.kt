/*
 * Keeps a picker's position as one pixel scroll offset, clamped between zero and the last item's
 * start, and derives the selected index and item from it by rounding to the nearest item. Drag and
 * fling input goes through scrollableState, while jumpToItem, animateScrollToItem and snapItem
 * move the same offset from code. snapItem runs in the supplied coroutine scope and is tracked in
 * scrollJob, so the next programmatic move cancels it. That scope is cancelled when the state
 * leaves composition, after which later launches in it are cancelled.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.util.Range
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toPx

@Stable
class ValuePickerStateImpl<T>(
    val items: List<T>,
    initialIndex: Int,
    private val formatter: ((T) -> String)?,
    val visibleItemCount: Int,
    val itemSize: Dp,
    density: Density,
    private val coroutineScope: CoroutineScope,
) : ValuePickerState, RememberObserver {

    /**
     * Lazy so it is first read after itemSizePx is set, by the scrollOffset initializer below.
     * Null for an empty list, which makes every offset collapse to zero.
     */
    private val scrollRange by lazy {
        if (items.isNotEmpty())
            Range.create(0f, items.size * itemSizePx - itemSizePx)
        else null
    }

    val itemSizePx = itemSize.toPx(density)

    private val scrollOffset = mutableStateOf(coerceOffset(initialIndex * itemSizePx))

    /**
     * Rounds to the nearest item: with itemSizePx 100, offset 149 gives floor(199 / 100) = 1 and
     * offset 150 gives 2. Stays -1 for an empty list.
     */
    private val selectedItemIndexState = derivedStateOf {
        if (items.isEmpty()) -1 else
            floor((getScrollOffset() + itemSizePx / 2) / itemSizePx).toInt()
    }

    val selectedItemState = derivedStateOf {
        items.getOrNull(selectedItemIndex)
    }

    /**
     * A positive delta lowers the offset. Only the part that fits the range is reported as
     * consumed: at offset 0 a delta of 30 clamps to 0 and reports 0.
     */
    val scrollableState = ScrollableState { delta ->
        val previousOffset = getScrollOffset()
        val newOffset = coerceOffset(previousOffset - delta)
        val consumed = previousOffset - newOffset
        scrollOffset.value = newOffset
        consumed
    }

    var scrollJob: Job? = null
        private set

    private var stopScrollJob: Job? = null

    override val selectedItem: T?
        get() = selectedItemState.value

    override val selectedItemIndex: Int
        get() = selectedItemIndexState.value

    override fun onRemembered() {
        // no-op
    }

    override fun onForgotten() {
        // Cancels the whole passed-in scope, including any snap or stop job still running.
        coroutineScope.coroutineContext.cancel()
    }

    override fun onAbandoned() {
        coroutineScope.coroutineContext.cancel()
    }

    override fun jumpToItem(index: Int) {
        // Out-of-range indices, and every index on an empty list, are ignored.
        if (index < 0 || index >= items.size) return
        scrollJob?.cancel()
        stopScroll(MutatePriority.Default)
        val coercedOffset = coerceOffset(itemSizePx * index)
        scrollOffset.value = coercedOffset
    }

    override suspend fun animateScrollToItem(index: Int, animationSpec: AnimationSpec<Float>) {
        if (index < 0 || index >= items.size) return
        scrollJob?.cancel()
        val endIndex = coerceOffset(itemSizePx * index)
        // Current minus target, because the scrollable subtracts delta: at offset 300 with
        // itemSizePx 100, index 1 gives delta 200 and ends at offset 100.
        val delta = getScrollOffset() - endIndex
        scrollableState.animateScrollBy(delta, animationSpec)
    }

    fun getFormattedItem(index: Int): String? {
        // Null when the index is outside the list; without a formatter the item's toString is
        // used.
        return items.getOrNull(index)?.let { item -> formatter?.invoke(item) ?: item.toString() }
    }

    fun getScrollOffset(): Float = scrollOffset.value

    private fun coerceOffset(offset: Float): Float {
        return scrollRange?.clamp(offset) ?: 0f
    }

    fun stopScroll(scrollPriority: MutatePriority) {
        // Launches a new stop only when none is still running, so repeated calls do not stack
        // coroutines.
        if (stopScrollJob?.isActive != true) {
            stopScrollJob = coroutineScope.launch {
                scrollableState.stopScroll(scrollPriority)
            }
        }
    }

    // Animates the offset onto the given item; the duration grows with the distance in half items.
    fun snapItem(index: Int) {
        scrollJob?.cancel()
        scrollJob = coroutineScope.launch {
            // The index is not range-checked here; coerceOffset clamps every step instead.
            val endIndex = index * itemSizePx
            val delta = getScrollOffset() - endIndex

            // 200 ms per half item: itemSizePx 100 and a 130 px distance give 130 / 50 * 200 = 520
            // ms; zero distance gives zero.
            val duration = (abs(delta) / (itemSizePx / 2) * 200).toInt()
            var previous = 0f
            AnimationState(initialValue = 0f).animateTo(
                targetValue = delta,
                animationSpec = tween(durationMillis = duration),
            ) {
                // Applies only this frame's increment to the live offset, so the animation adds to
                // whatever offset is current instead of overwriting it.
                val step = value - previous
                val newScrollOffset = coerceOffset(getScrollOffset() - step)
                scrollOffset.value = newScrollOffset
                previous += step
            }
        }
    }
}
