/*
 * Builds the arguments for the weekly recap congratulations screen from a single snapshot of the
 * obese beginners plan. It walks every week of the plan in ascending order, derives each week's
 * time bounds from the previous week's last recorded date, and classifies the week as current,
 * completed or future. Along the way it sums workout minutes for the week two before the current
 * one. It then hands that sum to the weekly recap built for the week just before the current one,
 * together with that week's text set.
 */
package com.elnotor.domain.interactors.recap

import com.elnotor.domain.interactors.workout.GetObeseBeginnersPlanFlowInteractor
import com.elnotor.domain.model.enums.WeeklyRecapState
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState
import com.elnotor.ui.recap.WeeklyRecapArgs
import com.elnotor.ui.recap_congrats.RecapCongratsArgs
import com.elnotor.ui.recap_congrats.WeeklyPlanUiState
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first

class CreateRecapContentInteractor(
    private val getObeseBeginnersPlanFlowInteractor: GetObeseBeginnersPlanFlowInteractor,
    private val createWeeklyRecapItemInteractor: CreateWeeklyRecapItemInteractor,
    private val getOrInitWeeklyRecapTextsSetInteractor: GetOrInitWeeklyRecapTextsSetInteractor
) {
    suspend fun createRecapContent(): RecapCongratsArgs {
        // Only the first emission of the plan flow is used, so the result is a snapshot and later
        // plan changes are not seen.
        val observePlan = getObeseBeginnersPlanFlowInteractor.observePlan().first()
        val periodLength = observePlan.weeklyGoal
        val weeks = observePlan.getWeeks()
        val currentWeekIndex = observePlan.getCurrentWeekIndex()
        val weeksCount = observePlan.weeksCount

        var recapItem: CompletedActivityItemUiState.WeeklyRecap? = null
        var prevWeeklyRecapTexts: WeeklyRecapTextsSet? = null
        var completedWorkoutsMinutesTwoWeeksAgo: Int? = null

        val weeklyPlanList = ArrayList<WeeklyPlanUiState>(weeksCount)
        for (weekNum in 0 until weeksCount) {
            val currentWeek = weeks.getOrNull(weekNum)
            val previousWeek = weeks.getOrNull(weekNum - 1)

            // A week's entry at periodLength - 1 is its last date; it is null while the week has
            // fewer than periodLength entries, which leaves the following week without a start
            // date.
            val currentWeekLastDate = currentWeek?.getOrNull(periodLength - 1)
            val previousWeekLastDate = previousWeek?.getOrNull(periodLength - 1)

            // The first week starts with the plan, the others right after the previous week's last date
            val weekStartDate = when (weekNum) {
                0 -> observePlan.startDateTime
                weeksCount - 1 -> previousWeekLastDate?.plusSeconds(1)
                else -> previousWeekLastDate?.plusSeconds(1)
            }

            // The last week has no upper bound
            val weekEndDate = when (weekNum) {
                0 -> currentWeekLastDate
                weeksCount - 1 -> null
                else -> currentWeekLastDate
            }

            // The loop runs upward, so this week is summed before the next iteration builds the
            // recap that uses it. With currentWeekIndex below 2 the sum stays null. Null bounds
            // become MIN and MAX, so the range is open on that side.
            if (weekNum == currentWeekIndex -2){
                // getOrThrow rethrows a failed completions result, so a load error aborts the
                // whole content build.
                completedWorkoutsMinutesTwoWeeksAgo = observePlan.completionsResult.getOrThrow().filter {
                    it.completionDate >= (weekStartDate ?: LocalDateTime.MIN) && it.completionDate <= (weekEndDate ?: LocalDateTime.MAX)
                }.sumOf { it.durationMinutes }
            }

            // Only the week just before the current one gets a recap; for currentWeekIndex 3 that
            // is week 2, compared against week 1's minutes.
            if (weekNum == currentWeekIndex-1) {
                prevWeeklyRecapTexts = getOrInitWeeklyRecapTextsSetInteractor.getOrInitTexts(weekNum)
                recapItem = createWeeklyRecapItemInteractor.buildWeeklyRecap(
                    weekNum = weekNum,
                    completions = observePlan.completionsResult.getOrThrow(),
                    startDate = weekStartDate ?: LocalDateTime.MIN,
                    endDate = weekEndDate ?: LocalDateTime.MAX,
                    weeklyRecapState = WeeklyRecapState.NOT_SHOWN,
                    weeklyRecapTextsSet = prevWeeklyRecapTexts!!,
                    twoWeeksAgoTime = completedWorkoutsMinutesTwoWeeksAgo
                    )
            }

            // Example with weeksCount 4 and currentWeekIndex 2: weeks 0 and 1 are Completed, week
            // 2 is Current, and week 3 is Future while week 2 still lacks its last date, because
            // week 3's start is then null.
            val weeklyPlanUiState = when {
                weekNum == currentWeekIndex -> {
                    WeeklyPlanUiState.Current(
                        weekNum = weekNum,
                        totalDays = periodLength,
                        completedDays = currentWeek?.size ?: 0
                    )
                }

                weekStartDate == null -> {
                    WeeklyPlanUiState.Future(
                        weekNum = weekNum,
                        totalDays = periodLength
                    )
                }

                else -> {
                    WeeklyPlanUiState.Completed(
                        weekNum = weekNum,
                        isRecapShown = weekNum == currentWeekIndex - 1,
                        totalDays = periodLength
                    )
                }
            }

            weeklyPlanList.add(weeklyPlanUiState)
        }

        // recap stays null when no week matched currentWeekIndex - 1, as in the first week; the
        // same text set is passed alongside as recapTownResourcesSet.
        return RecapCongratsArgs(
            weeks = weeklyPlanList,
            recap = recapItem?.let {
                WeeklyRecapArgs(
                    shouldShowAnimations = false,
                    weekNum = it.weekNumber,
                    itemTextResId = it.itemTextResId,
                    weeklyRecapTextResId = it.weeklyRecapTextResId,
                    workoutsCount = it.workoutsCount,
                    durationMinutes = it.durationMinutes,
                    percentDifference = it.percentDifference,
                    workoutItems = it.workoutInfos.toList()
                )
            },
            recapTownResourcesSet = prevWeeklyRecapTexts
        )
    }
}
