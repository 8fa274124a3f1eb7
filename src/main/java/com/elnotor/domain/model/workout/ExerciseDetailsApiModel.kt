/*
 * Serializable holder for exercise details, where instructions, preview and tips may each be null.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.Serializable

@Serializable
class ExerciseDetailsApiModel(
    val id: Int,
    val instructions: List<String>?,
    val preview: String?,
    val tips: List<TipApiModel>?
)
