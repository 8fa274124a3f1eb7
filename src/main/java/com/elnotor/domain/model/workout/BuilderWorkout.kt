/*
 * Plain workout model without serialization annotations, holding its blocks and total time.
 */
package com.elnotor.domain.model.workout

data class BuilderWorkout(
    val id: Int,
    val totalTime: Int,
    val preview: String,
    val method: String,
    val blocks: List<WorkoutBlock>,
)
