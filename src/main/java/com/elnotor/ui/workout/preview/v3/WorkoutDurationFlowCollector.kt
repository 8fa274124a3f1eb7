/*
 * Sums the durationInSeconds of each list and emits the total as whole minutes.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.domain.model.workout.Exercise
import java.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class WorkoutDurationFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<List<Exercise>> {
    override suspend fun emit(value: List<Exercise>) {
        val workoutDuration = value.sumOf { it.durationInSeconds }
        // toMinutes truncates, so 150 seconds emits 2 and 59 emits 0, and an empty list sums to 0.
        downstream.emit(
            Duration.ofSeconds(workoutDuration.toLong()).toMinutes().toInt()
        )
    }
}
