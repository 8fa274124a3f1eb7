/*
 * Derives one workout time from each set of selected body parts and emits it downstream.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.ceil
import kotlin.math.roundToInt

class WorkoutTimeMapCollector(
    private val downstream: FlowCollector<WorkoutTime>,
) : FlowCollector<Set<WorkoutBodyPart>> {
    override suspend fun emit(value: Set<WorkoutBodyPart>) {
        // Any full-body, upper-body or lower-body selection forces TIME_60; only sets made
        // entirely of other parts are summed.
        val newValue = if (
            !value.contains(WorkoutBodyPart.FULL_BODY) &&
            !value.contains(WorkoutBodyPart.FULL_BODY_BODYWEIGHT) &&
            !value.contains(WorkoutBodyPart.UPPER_BODY) &&
            !value.contains(WorkoutBodyPart.LOWER_BODY)
        ) {
            // Example: weights summing to 34 give 3.4, ceiled to 4, so 40. A value above MAX's id,
            // or with no matching WorkoutTime, becomes MAX.
            val prepared =
                value.map { bodyPart -> bodyPart.timeWeight.time }.sum().toDouble().div(10.0)
            val roundedValue = (ceil(prepared) * 10).roundToInt()
            if (roundedValue > WorkoutTime.MAX.id) WorkoutTime.MAX
            else WorkoutTime.findById(roundedValue) ?: WorkoutTime.MAX
        } else {
            WorkoutTime.TIME_60
        }

        downstream.emit(newValue)
    }
}
