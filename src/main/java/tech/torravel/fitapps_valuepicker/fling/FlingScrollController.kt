package tech.torravel.fitapps_valuepicker.fling

import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.OverScroller
import kotlin.math.abs

/**
 * Tracks a vertical drag and, when the finger is lifted fast enough, keeps scrolling with
 * decelerating steps reported to [listener] frame by frame.
 */
class FlingScrollController(context: Context) {

    var listener: FlingScrollListener? = null

    private val scroller = OverScroller(context)
    private val minVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (scroller.computeScrollOffset()) {
                val y = scroller.currY
                listener?.onScrolled((y - lastY).toFloat())
                lastY = y
                Choreographer.getInstance().postFrameCallback(this)
            } else {
                listener?.onFlingFinished()
            }
        }
    }

    /** Returns true when the event started a fling, which then consumes it. */
    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().apply { addMovement(event) }
            }
            MotionEvent.ACTION_MOVE -> velocityTracker?.addMovement(event)
            MotionEvent.ACTION_UP -> {
                val tracker = velocityTracker ?: return false
                tracker.addMovement(event)
                tracker.computeCurrentVelocity(1000, maxVelocity.toFloat())
                val velocityY = tracker.yVelocity
                tracker.recycle()
                velocityTracker = null
                if (abs(velocityY) < minVelocity) return false
                // A finger moving up (negative velocity) scrolls toward later items.
                lastY = 0
                scroller.fling(0, 0, 0, -velocityY.toInt(), 0, 0, Int.MIN_VALUE, Int.MAX_VALUE)
                Choreographer.getInstance().postFrameCallback(frameCallback)
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return false
    }

    /** Ends a running fling without reporting it finished. */
    fun stop() {
        scroller.forceFinished(true)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }
}
