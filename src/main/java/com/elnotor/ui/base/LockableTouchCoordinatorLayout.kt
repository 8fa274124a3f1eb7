/*
 * A CoordinatorLayout whose own touch handling can be switched off. While lockTouch is true,
 * onTouchEvent consumes every event without acting on it.
 */
package com.elnotor.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class LockableTouchCoordinatorLayout : CoordinatorLayout {

    var lockTouch = false

    /**
     * Only this two-argument constructor exists, so instances need a context and a possibly null
     * attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (lockTouch) {
            // Do nothing
            true
        } else {
            // Standard behavior
            super.onTouchEvent(event)
        }
    }
}
