package tech.torravel.fitapps_pedometer.detector

/** The source of step events: the hardware step counter sensor, or the accelerometer. */
enum class StepDetectorType {
    STEP_COUNTER,
    ACCELEROMETER,
}
