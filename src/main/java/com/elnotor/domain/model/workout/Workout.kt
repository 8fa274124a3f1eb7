/*
 * Workout summary whose fields all default, so Workout() has id 0 and null name and image.
 */
package com.elnotor.domain.model.workout

data class Workout(
    val id: Int = 0,
    val name: String? = null,
    val totalTime: Int = 0,
    val imgUrl: String? = null,
    val workoutTypeId: Int = 0
)
