/*
 * Plain data holder for an exercise type, with its exercise count and a nullable name and image
 * URL.
 */
package com.elnotor.domain.model.workout

data class ExerciseType(
    val id: Int,
    val name: String?,
    val exerciseCount: Int,
    val imgUrl: String?
)
