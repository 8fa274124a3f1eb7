/*
 * Turns one week's workout completions into a recap item. It keeps completions inside the
 * inclusive date range and totals their minutes. It compares that total with the minutes from two
 * weeks earlier, groups minutes by day into bars scaled to the busiest day, and labels each bar
 * with a date format chosen from the span length and the completion count.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.domain.model.enums.WeeklyRecapState
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.domain.model.workout.WorkoutCompletion
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState
import com.elnotor.ui.recap.WorkoutInfo
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.toPersistentList

class CreateWeeklyRecapItemInteractor {
    fun buildWeeklyRecap(
        weekNum: Int,
        completions: List<WorkoutCompletion>,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        weeklyRecapState: WeeklyRecapState,
        weeklyRecapTextsSet: WeeklyRecapTextsSet,
        twoWeeksAgoTime: Int?
    ): CompletedActivityItemUiState.WeeklyRecap {
        val filteredCompletions =
            completions.filter { it.completionDate >= startDate && it.completionDate <= endDate }
        val totalTime = filteredCompletions.sumOf { it.durationMinutes }
        // The whole span is counted in days: 1 Jan to 5 Feb gives 35.
        val durationBetweenWeekDates = ChronoUnit.DAYS.between(
            startDate.toLocalDate(),
            endDate.toLocalDate()
        )
        val formatterPattern = when {
            // Spans up to seven days label bars by weekday, with full names for up to four
            // completions and abbreviated names otherwise. Longer spans, including the MIN/MAX
            // bounds passed for an open week, use day and month.
            durationBetweenWeekDates <= 7 && filteredCompletions.size <= 4 -> "EEEE"
            durationBetweenWeekDates <= 7 && filteredCompletions.size > 4 -> "EEE"
            durationBetweenWeekDates > 7 && filteredCompletions.size <= 4 -> "d MMMM"
            else -> "d MMM"
        }
        val formatter = DateTimeFormatter.ofPattern(formatterPattern)
        // Growth in percent over the earlier time; null when there was no growth
        val percentDifference =
            if (twoWeeksAgoTime == null) 100 else if (twoWeeksAgoTime < totalTime) (if (twoWeeksAgoTime == 0) 100 else (totalTime.toFloat() / twoWeeksAgoTime * 100 - 100).toInt()) else null
        // Sorting before groupBy keeps the per-day map in ascending date order, since groupBy
        // preserves first-seen key order; each day maps to its summed minutes.
        val itemRecapSourceList = filteredCompletions.sortedBy { it.completionDate }
            .groupBy { it.completionDate.toLocalDate() }.mapValues { entry ->
                entry.value.sumOf { it.durationMinutes }
            }
        val timeMax = itemRecapSourceList.values.maxOf { it }
        val weeklyRecapItem = CompletedActivityItemUiState.WeeklyRecap(
            isRecapShown = weeklyRecapState == WeeklyRecapState.SHOWN,
            weekNumber = weekNum,
            itemTextResId = weeklyRecapTextsSet.recapItemTextResId,
            weeklyRecapTextResId = weeklyRecapTextsSet.weeklyRecapTextResId,
            workoutsCount = filteredCompletions.size,
            durationMinutes = totalTime,
            percentDifference = percentDifference,
            workoutInfos = itemRecapSourceList.map { (date, time) ->
                val percentage = time.toFloat() / timeMax
                val title = date.format(formatter)
                WorkoutInfo(
                    title = title,
                    durationMinutes = time,
                    percent = percentage
                )
            }.toPersistentList(),
            startDate = startDate
        )
        return weeklyRecapItem
    }
}
