/*
 * Holds the display data for one exercise card; only imageResId may be null.
 */
package com.elnotor.ui.intro_exercise.welcome

data class ExerciseCardUiState(
    val name: String,
    val durationSec: Int,
    val imageResId: Int?,
    val equipResId: Int,
)
