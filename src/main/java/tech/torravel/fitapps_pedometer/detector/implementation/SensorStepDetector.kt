/*
 * Turns the platform's cumulative step counter readings into per-event step increments for the
 * listener.
 */
package tech.torravel.fitapps_pedometer.detector.implementation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import tech.torravel.fitapps_pedometer.detector.StepListener

class SensorStepDetector(
    context: Context,
) : BaseStepDetector(context) {

    private var lastStepCount: Int? = null
    private val stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

    override fun start(stepListener: StepListener) {
        super.start(stepListener)
        // Clearing the baseline makes the first reading after each start only set lastStepCount,
        // so steps taken while stopped are not reported.
        lastStepCount = null
        sensorManager.registerListener(
            this,
            stepCounterSensor,
            SensorManager.SENSOR_DELAY_NORMAL,
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event gives a null type through the ?. chain and also returns here.
        if (event?.sensor?.type != Sensor.TYPE_STEP_COUNTER) return

        // The sensor reports the total since boot, so only the difference is passed on
        val currentStepCount = event.values[0].toInt()

        lastStepCount?.let { last ->
            val difference = currentStepCount - last

            // A reading of 1050 after 1042 reports 8; an equal or lower reading reports nothing
            // and simply becomes the new baseline.
            if (difference > 0) {
                listener?.onStep(difference)
            }
        }

        lastStepCount = currentStepCount
    }
}
