/*
 * Sets the start button text from each Int: a percentage, or the start-workout string for -1.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

internal class ProgressCollector(
    private val fragment: WorkoutPreviewFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        currentCoroutineContext().ensureActive()
        // For example, 42 becomes "42%" and -1 gives the start label; any other value, even a
        // negative one, gets a percent sign.
        fragment.binding.btnStart.text =
            if (value != -1) "$value%" else fragment.getString(R.string.workout_start_workout)
    }
}
