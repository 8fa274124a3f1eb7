/*
 * Contract for a resettable step tally that also streams newly detected step increments.
 */
package tech.torravel.fitapps_pedometer.counter

import kotlinx.coroutines.flow.Flow

interface StepCounter {
    fun getValue(): Int
    fun reset()
    fun getNewStepsFlow(): Flow<Int>
}
