/*
 * Collector wrapper that drops empty block-to-exercises maps and forwards each non-empty map
 * unchanged, so downstream never receives an empty map through it.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

class InitPlayerFilterCollector(
    private val collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>
) : FlowCollector<Map<WorkoutBlock, List<Exercise>>> {
    override suspend fun emit(value: Map<WorkoutBlock, List<Exercise>>) {
        if (value.isNotEmpty()) {
            collector.emit(
                value
            )
        }
    }
}
