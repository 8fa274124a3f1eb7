/*
 * Maps each list of body parts to a single body part and passes it downstream. The result is the
 * first full-body entry in the list, or FULL_BODY_BODYWEIGHT if there is none.
 */
package com.elnotor.ui.workout.builder

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import kotlinx.coroutines.flow.FlowCollector

class BodyPartMapCollector(
    private val downstream: FlowCollector<WorkoutBodyPart>,
) : FlowCollector<List<WorkoutBodyPart>> {
    override suspend fun emit(value: List<WorkoutBodyPart>) {
        // An empty list also falls back to FULL_BODY_BODYWEIGHT.
        val firstBodyPart =
            value.firstOrNull { it == WorkoutBodyPart.FULL_BODY_BODYWEIGHT || it == WorkoutBodyPart.FULL_BODY }
                ?: WorkoutBodyPart.FULL_BODY_BODYWEIGHT
        downstream.emit(firstBodyPart)
    }
}
