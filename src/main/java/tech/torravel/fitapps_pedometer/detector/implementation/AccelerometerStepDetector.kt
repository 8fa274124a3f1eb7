/*
 * Detects steps from raw accelerometer readings by tracking the peaks and troughs of a scaled
 * signal. Each event's axis values are averaged and mapped through scale and offset, and points
 * where the signal turns are stored as minimum or maximum extremes. A step is reported when the
 * swing between the latest maximum and minimum passes AmplitudeThreshold and is comparable in size
 * to the previous swing. All of this tracking state lives in fields updated by onSensorChanged.
 */
package tech.torravel.fitapps_pedometer.detector.implementation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlin.math.abs
import tech.torravel.fitapps_pedometer.detector.StepListener

class AccelerometerStepDetector(
    context: Context
) : BaseStepDetector(context) {

    enum class Direction { UP, DOWN }
    enum class ExtremeType { MINIMUM, MAXIMUM }

    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private var lastDirection: Direction? = null
    private var previousValue = 0f
    private var lastAmplitude = 0f
    private var lastExtremeType: ExtremeType? = null
    private val extremes = mutableMapOf(
        ExtremeType.MINIMUM to 0f,
        ExtremeType.MAXIMUM to 0f
    )

    private val offset: Float = ScreenHeight * 0.5f
    /**
     * With ScreenHeight 480, offset is 240 and scale is about -4, so an average reading of 2.5
     * maps to 230, and larger readings give smaller values.
     */
    private val scale: Float = -(offset * 0.016666668f)

    override fun start(stepListener: StepListener) {
        super.start(stepListener)
        sensorManager.registerListener(
            this,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL,
        )
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null || event.sensor.type != Sensor.TYPE_ACCELEROMETER) return

        val value = (event.values.average().toFloat() * scale) + offset

        when {
            value > previousValue -> Direction.UP
            value < previousValue -> Direction.DOWN
            else -> null
        }.also { currentDirection ->
            // A change of direction means the previous value was an extreme
            if (currentDirection != lastDirection) {
                // A null direction, from two equal readings, falls through to MAXIMUM here; a
                // change from null to UP or DOWN also counts as a turning point.
                val extremeType = if (currentDirection == Direction.UP) {
                    ExtremeType.MINIMUM
                } else {
                    ExtremeType.MAXIMUM
                }

                // Only the extreme of this type is replaced, so the amplitude compares it with the
                // latest extreme of the opposite type.
                extremes[extremeType] = previousValue

                val amplitude = abs(
                    extremes[ExtremeType.MAXIMUM]!! - extremes[ExtremeType.MINIMUM]!!
                )

                // Count a step only when the swing is large enough and close to the previous one
                if (amplitude > AmplitudeThreshold) {
                    // With lastAmplitude 12, an amplitude of 10 passes both ratio tests (10 > 8
                    // and 12 > 3.3), while 40 fails isNotNoise because 12 > 13.3 is false. Since
                    // lastAmplitude starts at 0, the first swing above the threshold is never
                    // counted.
                    val isNotAlias = amplitude > 2f * lastAmplitude / 3f
                    val isNotNoise = lastAmplitude > amplitude / 3f
                    // After a counted extreme, the next qualifying one only clears
                    // lastExtremeType, so at most one step is reported per two qualifying
                    // extremes.
                    val isNotRepeat = lastExtremeType == null

                    if ((isNotAlias && isNotNoise && isNotRepeat)) {
                        listener?.onStep(1)
                        lastExtremeType = extremeType
                    } else {
                        lastExtremeType = null
                    }
                }

                // Updated even for swings under the threshold, so a small swing lowers the
                // reference used by the next ratio tests.
                lastAmplitude = amplitude
            }

            lastDirection = currentDirection
            previousValue = value
        }
    }

    companion object {
        private const val AmplitudeThreshold = 8f
        private const val ScreenHeight = 480
    }
}
