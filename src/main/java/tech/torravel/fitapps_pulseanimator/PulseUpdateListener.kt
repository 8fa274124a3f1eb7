/*
 * Declares an empty class with no members or behavior.
 */
package tech.torravel.fitapps_pulseanimator

import android.animation.ValueAnimator

/**
 * Updates alpha and scale of every pulse from the current animation time
 */
class PulseUpdateListener(private val container: PulseAnimationContainer) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The container builds this animator with ofInt, so the value is elapsed milliseconds in
        // the cycle.
        val value = animation.animatedValue as Int
        container.pulses.forEach { pulse ->
            if (value >= pulse.startTime && value <= pulse.endTime) {
                // With the defaults (1600 ms, 3 waves), wave 1 runs from 0 to 1068, so at 534 the
                // fraction is 0.5.
                val fraction = (value - pulse.startTime) / pulse.duration.toFloat()
                pulse.alpha = pulse.evaluator.evaluate(
                    fraction,
                    container.configuration.startAlpha,
                    container.configuration.endAlpha
                )

                pulse.scaleX = pulse.evaluator.evaluate(
                    fraction,
                    PulseAnimationContainer.DEFAULT_SCALE,
                    container.maxPulseScaleX
                )

                pulse.scaleY = pulse.evaluator.evaluate(
                    fraction,
                    PulseAnimationContainer.DEFAULT_SCALE,
                    container.maxPulseScaleY
                )
            } else {
                // Outside its window, a wave resets to its starting look and sits under the view
                // at scale 1.
                pulse.alpha = container.configuration.startAlpha
                pulse.scaleX = PulseAnimationContainer.DEFAULT_SCALE
                pulse.scaleY = PulseAnimationContainer.DEFAULT_SCALE
            }
        }

        // The redraw makes onDraw paint every wave with these values.
        container.invalidate()
    }
}
