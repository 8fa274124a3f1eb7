/*
 * Emits the total duration, in whole minutes, for each exercise list the upstream flow emits.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.Exercise
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutDurationMinutesFlow(
    private val upstream: Flow<List<Exercise>>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { exercises ->
            val totalSeconds = exercises.sumOf { it.durationInSeconds }
            // Minutes are truncated, not rounded: 150 seconds gives 2, and an empty list gives 0.
            collector.emit(Duration.ofSeconds(totalSeconds.toLong()).toMinutes().toInt())
        }
    }
}
