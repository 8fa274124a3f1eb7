/*
 * Carries the nullable set, rep and weight figures and the record flag shown on a gym exercise
 * row.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.enums.Units

data class GymExerciseInfo(
    val setsCount: Int?,
    val setsLogged: Int?,
    val repsCount: Int?,
    val recommendedWeight: Int?,
    val units: Units,
    val isNewRecord: Boolean,
    val roundsData: List<*>
)
