/*
 * Callback receiving a count of newly detected steps in each call.
 */
package tech.torravel.fitapps_pedometer.detector

interface StepListener {
    fun onStep(steps: Int)
}
