package tech.torravel.fitapps_pulseanimator

import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnPause
import androidx.core.animation.doOnRepeat
import androidx.core.animation.doOnResume
import androidx.core.animation.doOnStart

/**
 * Container that allows create pulse animation when you need to attract the user's attention, you can play
 * with parameters like count of the pulse-waves, duration of the animation and viewBounce factor of the
 * view itself.
 *
 * Usage example:
 *
 * startPulse(container, imageView)
 *
 */
class PulseAnimationContainer @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : FrameLayout(context, set, 0) {

    private var pulseAnimator: ValueAnimator? = null

    /**
     * Configuration of the pulse-waves animation container
     * @property pulseWavesAmount is a number of waves that scale from center to edges
     * @property duration - duration of the whole animation
     * @property startAlpha - alpha of the waves at the beginning
     * @property endAlpha - alpha of the waves at the end
     * @property viewBouncedScale - bounce factor for the view that related to this animation
     */
    data class Configuration(
        val pulseWavesAmount: Int = DEFAULT_COUNT,
        val duration: Long = DEFAULT_DURATION,
        val startAlpha: Float = DEFAULT_START_ALPHA,
        val endAlpha: Float = DEFAULT_END_ALPHA,
        val viewBouncedScale: Float = DEFAULT_BOUNCED_SCALE
    )

    /**
     * Internal representation of state for single animation wave
     * @property startTime - time when wave starts
     * @property endTime - time when wave ends
     * @property evaluator - helps to create interpolation for scale and alpha in different time
     * @property paint - internal paint object that draws background of view
     */
    inner class Pulse(val startTime: Long, val endTime: Long) {
        val duration = endTime - startTime
        val evaluator = FloatEvaluator()
        val paint = Paint().apply { isAntiAlias = true }

        var alpha = DEFAULT_START_ALPHA
        var scaleX = DEFAULT_SCALE
        var scaleY = DEFAULT_SCALE
    }

    /**
     * View that will be used to create animation
     */
    private var pulseView: View? = null

    /**
     * Background of the view that will be used when animation will draw
     */
    private var backgroundBitmap: Bitmap? = null

    /**
     * Parameters for the animation
     */
    var configuration: Configuration = Configuration()

    /**
     * Calculated pulses that will be drawn
     */
    val pulses: MutableList<Pulse> = mutableListOf()

    /**
     * Pivot points for pulses that will be used for all pulses
     */
    private var pivotX: Float = 0f
    private var pivotY: Float = 0f

    /**
     * Left, top coordinates of the view that should be used for pulse animation
     */
    private var viewLeft: Float = 0f
    private var viewTop: Float = 0f

    /**
     * Maximum scale of the pulse wave that is calculated based on the paddings of the view and
     * pivot point
     */
    var maxPulseScaleX: Float = 1f
    var maxPulseScaleY: Float = 1f

    init {
        // Children are not clipped, so the bounced view can grow past this container's bounds.
        clipChildren = false
        clipToPadding = false
        // Without this, FrameLayout skips onDraw and the waves would never be drawn.
        setWillNotDraw(false)
    }


    private fun createPulseAnimator(view: View) {
        backgroundBitmap = getBackgroundBitmap(view)
        viewLeft = view.x
        viewTop = view.y

        pivotX = view.width / 2f
        pivotY = view.height / 2f

        // The smallest gap between the view and any container edge limits how far a wave may grow.
        // For example, a 100 px wide view with a 20 px gap gives maxPulseScaleX = 140 / 100 = 1.4.
        val minPadding = listOf(
            view.left,
            view.top,
            width - view.right,
            height - view.bottom,
        ).minOrNull()

        if (minPadding != null) {
            val realViewWidth = view.width + minPadding * 2
            val realViewHeight = view.height + minPadding * 2

            maxPulseScaleX = realViewWidth / view.width.toFloat()
            maxPulseScaleY = realViewHeight / view.height.toFloat()
        }

        // onSizeChanged rebuilds through this method, so the previous animator is cancelled first.
        // Its doOnCancel also stops the old bounce animator.
        pulseAnimator?.cancel()
        pulses.clear()

        val conf = configuration

        // With the defaults (1600 ms, 3 waves), waves start 400 ms apart and pulseDuration is 266
        // (integer division). That gives windows 0..1068, 400..1334 and 800..1600, so every later
        // wave ends at the cycle end. A pulseWavesAmount of zero throws ArithmeticException here.
        val sequentialPause = conf.duration / (conf.pulseWavesAmount + 1)
        val pulseDuration = conf.duration / (2 * conf.pulseWavesAmount)

        pulses.addAll((1..conf.pulseWavesAmount).map { id ->
            Pulse(sequentialPause * (id - 1), conf.duration - pulseDuration * (conf.pulseWavesAmount - id))
        })

        val pathToScreen = Path().apply {
            moveTo(DEFAULT_SCALE, DEFAULT_SCALE)
            lineTo(conf.viewBouncedScale, conf.viewBouncedScale)
            lineTo(DEFAULT_SCALE, DEFAULT_SCALE)
        }

        // Scale X follows the path's x and scale Y its y, going 1 to viewBouncedScale and back.
        // The delay places the bounce in the last 1/n of each cycle, for example 1067..1600 ms
        // with the defaults.
        val secondAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, View.SCALE_Y, pathToScreen).apply {
            interpolator = AccelerateInterpolator()
            duration = conf.duration / conf.pulseWavesAmount
            startDelay = conf.duration - duration
        }

        // The animated value is milliseconds into the current cycle, which is what Pulse start and
        // end times are compared against.
        pulseAnimator = ValueAnimator.ofInt(0, configuration.duration.toInt()).apply {
            duration = conf.duration
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE

            addUpdateListener(PulseUpdateListener(this@PulseAnimationContainer))

            doOnPause { secondAnimator.pause() }
            doOnResume { secondAnimator.resume() }
            doOnCancel { secondAnimator.cancel() }
            doOnStart { secondAnimator.start() }
            // The bounce animator does not repeat by itself, so it is restarted on every cycle.
            doOnRepeat { secondAnimator.start() }
        }

        pulseAnimator?.start()
    }

    /**
     * A BitmapDrawable's own bitmap is reused. Any other drawable is rendered into a new bitmap of
     * at least 1x1, because createBitmap rejects a zero size. This sets the drawable's bounds to
     * the bitmap size.
     */
    private fun getBackgroundBitmap(view: View): Bitmap{
        return when (view.background) {
            is BitmapDrawable -> {
                (view.background as BitmapDrawable).bitmap
            }
            else -> {
                val backgroundDrawable = view.background

                val bitmapWidth = if (backgroundDrawable.bounds.isEmpty.not()) {
                    backgroundDrawable.bounds.width()
                } else {
                    backgroundDrawable.intrinsicWidth.takeIf { it > 0 } ?: 1
                }

                val bitmapHeight = if (backgroundDrawable.bounds.isEmpty.not()) {
                    backgroundDrawable.bounds.height()
                } else {
                    backgroundDrawable.intrinsicHeight.takeIf { it > 0 } ?: 1
                }

                val bitmap = Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    Bitmap.Config.ARGB_8888
                )

                val canvas = Canvas(bitmap)
                backgroundDrawable.setBounds(0, 0, canvas.width, canvas.height)
                backgroundDrawable.draw(canvas)

                bitmap
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pulseAnimator?.resume()
    }

    /**
     * Everything is dropped, including pulseView. After reattaching, onSizeChanged no longer
     * rebuilds the animation, so startPulse must be called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator?.cancel()
        pulseAnimator = null
        pulses.clear()
        pulseView = null
        backgroundBitmap = null
    }

    /**
     * Runs before children are dispatched, so waves are painted beneath the view. The translation
     * aligns the bitmap's origin with the view's, and the pivot is the view's centre in its own
     * coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        backgroundBitmap?.let { bitmap ->
            canvas.save()
            canvas.translate(viewLeft, viewTop)
            pulses.forEach { pulse ->
                canvas.save()
                canvas.scale(pulse.scaleX, pulse.scaleY, pivotX, pivotY)
                // Maps the 0..1 pulse alpha to the paint's 0..255 range, for example 0.9 gives
                // 229.
                pulse.paint.alpha = (DEFAULT_COLOR_ALPHA * pulse.alpha).toInt()
                canvas.drawBitmap(bitmap, 0f, 0f, pulse.paint)
                canvas.restore()
            }
            canvas.restore()
        }

        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pulseView?.let { view ->
            createPulseAnimator(view)
        }
    }

    /**
     * Animation is paused while the window is hidden and resumed once it becomes visible again.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            pulseAnimator?.resume()
        } else {
            pulseAnimator?.pause()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_SCALE = 1f
        const val DEFAULT_START_ALPHA = .9f
        const val DEFAULT_END_ALPHA = .0f
        const val DEFAULT_COUNT = 3
        const val DEFAULT_DURATION = 1600L
        const val DEFAULT_BOUNCED_SCALE = 1.05f
        const val DEFAULT_COLOR_ALPHA = 255

        /**
         * Setups pulse animation for any view that is children of current container
         */
        fun startPulse(
            container: PulseAnimationContainer,
            view: View,
            configuration: Configuration = Configuration()
        ) {
            // Both checks throw IllegalArgumentException. Without a background there would be
            // nothing to draw as waves.
            require(view.parent == container) { "View should be child of this container" }
            require(view.background != null) { "View should have background drawable to make pulse working" }

            container.pulseView = view
            container.configuration = configuration
            container.createPulseAnimator(view)
        }
    }
}
