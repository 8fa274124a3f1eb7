/*
 * Rounds the picker's scroll value to the nearest item offset and animates to it over a short
 * fixed time, keeping the animator so that a new snap cancels the running one.
 */
package tech.torravel.fitapps_valuepicker.scroll.snap

import android.animation.ValueAnimator
import kotlin.math.roundToInt
import tech.torravel.fitapps_valuepicker.ValuePicker

/** Settles a picker on the item nearest to its center. */
class SnapHelper {

    var animator: ValueAnimator? = null
        private set

    fun snapToCenter(picker: ValuePicker) {
        animator?.cancel()
        if (picker.itemCount == 0) return
        // For a scroll value of 130 with 40px items, 3.25 rounds to index 3, an offset of 120;
        // clamping makes a scroll past either end snap back to the first or last item.
        val index = (picker.scrollValue / picker.itemHeight).roundToInt().coerceIn(0, picker.itemCount - 1)
        val target = index * picker.itemHeight
        if (target == picker.scrollValue) return
        animator = ValueAnimator.ofFloat(picker.scrollValue, target).apply {
            duration = SNAP_DURATION_MS
            addUpdateListener { picker.updateScrollValue(it.animatedValue as Float, notifyListener = true) }
            start()
        }
    }

    private companion object {
        const val SNAP_DURATION_MS = 150L
    }
}
