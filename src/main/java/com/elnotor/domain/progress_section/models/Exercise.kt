/*
 * Groups one exercise's id, optional name and preview with the list of its sets.
 */
package com.elnotor.domain.progress_section.models

data class Exercise(
    val id: Int,
    val name: String?,
    val previewGif: String?,
    val sets: List<ExerciseSet>,
)
