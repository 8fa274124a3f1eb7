/*
 * Describes one exercise's row in a workout summary. As a data class, its equality and hash cover
 * all eight fields, and roundsData is compared by list content.
 */
package com.elnotor.domain.model.workout.summary

import com.elnotor.domain.model.enums.Units
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import java.io.Serializable

data class SummaryItem(
    val exerciseId: Int,
    val exerciseIconUrl: String,
    val exerciseName: String,
    val roundsCount: Int,
    val roundsCompletedCount: Int,
    val roundsData: List<*>,
    val units: Units,
    val bodyType: WorkoutBodyPart
):Serializable
