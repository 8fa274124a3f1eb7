/*
 * Moves a picker's scroll value to the offset of an item, keeping the running animator so that
 * each new call cancels the previous one.
 */
package tech.torravel.fitapps_valuepicker.scroll

import android.animation.ValueAnimator
import tech.torravel.fitapps_valuepicker.ValuePicker

/** Moves a picker to an item, at once or animated. */
class ScrollHelper {

    var animator: ValueAnimator? = null
        private set

    fun scrollTo(picker: ValuePicker, index: Int, animate: Boolean) {
        animator?.cancel()
        // The offset is the index times the item height; index 3 with 40px items gives 120.
        val target = index * picker.itemHeight
        if (!animate) {
            picker.updateScrollValue(target, notifyListener = true)
            return
        }
        // No duration is set, so the animator's default applies.
        animator = ValueAnimator.ofFloat(picker.scrollValue, target).apply {
            addUpdateListener { picker.updateScrollValue(it.animatedValue as Float, notifyListener = true) }
            start()
        }
    }
}
