package tech.torravel.fitapps_compose_foundation

import android.view.MotionEvent

// Consumes every touch event it receives.
internal object BasicBlurContentTouchConsumer : (MotionEvent) -> Boolean {
    /**
     * Returning true marks every event as handled, so nothing beneath receives it.
     */
    override fun invoke(event: MotionEvent): Boolean = true
}
