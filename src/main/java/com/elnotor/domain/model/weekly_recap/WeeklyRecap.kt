/*
 * Carries a week's training totals, the lists of trained days and areas, and optional start and
 * end dates.
 */
package com.elnotor.domain.model.weekly_recap

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import java.time.LocalDate

@Serializable
data class WeeklyRecap(
    val userStreak: Int,
    val userTotalSpentTime: Double,
    val userTotalExerciseCount: Int,
    val userTrainingDays: List<String>,
    val userTrainedAreas: List<String>,
    @Contextual val startDate: LocalDate? = null,
    @Contextual val endDate: LocalDate? = null,
)
