/*
 * Holds the sensor manager and current listener shared by the sensor-based detectors. start only
 * stores the listener, so subclasses call super.start before registering their sensor; stop
 * unregisters this object from every sensor and drops the listener, so later events report
 * nothing.
 */
package tech.torravel.fitapps_pedometer.detector.implementation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import tech.torravel.fitapps_pedometer.detector.StepDetector
import tech.torravel.fitapps_pedometer.detector.StepListener

abstract class BaseStepDetector(
    context: Context
) : StepDetector, SensorEventListener {

    protected val sensorManager = context.getSystemService(SensorManager::class.java)!!
    protected var listener: StepListener? = null

    final override fun stop() {
        listener = null
        sensorManager.unregisterListener(this)
    }

    override fun start(stepListener: StepListener) {
        this.listener = stepListener
    }

    final override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
