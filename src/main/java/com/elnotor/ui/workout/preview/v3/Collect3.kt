/*
 * Formats each emitted number as whole minutes with the workout_time_minutes string and shows it
 * in the stats time label.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R
import kotlin.coroutines.coroutineContext

class Collect3(val fragment: WorkoutPreviewFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        coroutineContext.ensureActive()
        // toInt drops the fraction, so 12.9 is shown as 12 minutes; a null value throws at the
        // cast.
        val minutes = (value as Number).toInt()
        val tvTime = fragment.binding.layoutStats.tvTime
        tvTime.text = fragment.getString(R.string.workout_time_minutes, minutes)
    }
}
