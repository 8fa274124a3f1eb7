/*
 * Start and stop contract for a source that reports steps to a listener.
 */
package tech.torravel.fitapps_pedometer.detector

interface StepDetector {
    fun start(stepListener: StepListener)
    fun stop()
}
