/*
 * Converts a decoded month statistic into the domain MonthStatisticData, copying the aggregated
 * totals and turning each day's completions into WorkoutHistory entries keyed by date.
 */
@file:JvmName("ProgressSectionResponseKt")

package com.elnotor.data.features.progress_section.model

import com.elnotor.domain.progress_section.models.MonthStatisticData
import com.elnotor.domain.progress_section.models.WorkoutHistory
import java.time.LocalDate

internal fun MonthStatisticApiModel.toMonthStatisticData(): MonthStatisticData {

    val workoutCount = this.aggregatedInfo.workouts
    val timeSpentMinutes = this.aggregatedInfo.duration

    val historyMap = mutableMapOf<LocalDate, List<WorkoutHistory>>()

    // Completions are copied field by field, and an empty history yields an empty map.
    this.history.forEach { day ->
        val workouts = day.completions.map { completion ->
            WorkoutHistory(
                id = completion.id,
                minutesSpent = completion.minutesSpent,
                targetAreas = completion.targetAreas,
                imageUrl = completion.imageUrl,
                workoutName = completion.workoutName
            )
        }
        // If a date repeats, the later day overwrites the earlier one, so only the last day's
        // workouts are kept.
        historyMap[day.date] = workouts
    }

    return MonthStatisticData(workoutCount, timeSpentMinutes, historyMap)
}
