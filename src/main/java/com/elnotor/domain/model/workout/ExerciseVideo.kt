/*
 * Ties an exercise id to a video URL, a file path and a duration in milliseconds; implements
 * java.io.Serializable.
 */
package com.elnotor.domain.model.workout

import java.io.Serializable

data class ExerciseVideo(
    val id: Int,
    val exerciseId: Int,
    val videoUrl: String,
    val filePath: String,
    val durationInMillis: Long
) : Serializable
