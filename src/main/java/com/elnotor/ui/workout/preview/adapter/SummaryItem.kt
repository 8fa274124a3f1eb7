/*
 * One exercise's summary row: identity, name and icon, total and completed rounds with per-round
 * data; Serializable so it can sit in WorkoutSummaryArgs.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import java.io.Serializable

data class SummaryItem(
    val exerciseId: Int,
    val exerciseIconUrl: String,
    val exerciseName: String,
    val roundsCount: Int,
    val roundsCompletedCount: Int,
    val roundsData: List<RoundData>,
    val units: Units,
    val bodyType: WorkoutBodyPart
) : Serializable
