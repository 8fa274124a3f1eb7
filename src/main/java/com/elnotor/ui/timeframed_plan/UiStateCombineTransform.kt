/*
 * Turns one snapshot of combined values (plan content, walking goal flag, challenges, steps, daily
 * steps and checklist flag) into a single emitted UiState. A loading content state gives Loading,
 * an error gives LoadingFailed, and success goes to buildContent. buildContent assembles the
 * screen list: an optional checklist, one state per plan week, and completion banners. It also
 * adds toolbar week progress in the obese flow. It writes the plan's workouts back into the view
 * model as a side effect.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.TimeFramedPlan
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.workout.ChallengesInfo
import com.elnotor.domain.model.workout.ObChecklist
import com.elnotor.domain.model.workout.WorkoutCompletion
import java.time.LocalDate
import kotlin.Pair
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class UiStateCombineTransform(
    private val model: TimeFramedPlanViewModel,
    private val data: ToolbarData
) {

    /**
     * Samples are read by position, so the flows handed to UiStateCombineFlow must be ordered to
     * match indices 0 to 5. A value of another class at any position fails its cast and ends the
     * collection.
     */
    suspend fun transform(collector: FlowCollector<UiState>, samples: Array<Any?>) {
        val contentState = samples[0] as ContentState<Pair<TimeFramedPlan, ObChecklist>>
        val showWalkingGoal = samples[1] as Boolean
        val challengesInfo = samples[2] as Result<ChallengesInfo>
        val steps = samples[3] as DailySteps?
        val dailySteps = samples[4] as List<DailySteps>
        val hideChecklist = samples[5] as Boolean
        // Read from the view model on each sample rather than from a source flow, so a change here
        // shows only with the next combined emission.
        val isObeseFlow = model.isObeseFlow
        val uistate = when (contentState) {
            ContentState.InProgress -> {
                // The loading toolbar shows default week progress in the obese flow and none
                // otherwise.
                UiState.Loading(
                    toolbarState = ToolbarUiState.fromData(
                        data,
                        ToolbarCurrentWeekProgressUiState.DEFAULT.takeIf { isObeseFlow }
                    ),
                    isObeseFlow = isObeseFlow
                )
            }

            is ContentState.Error -> {
                UiState.LoadingFailed(ToolbarUiState.fromData(data, null))
            }

            is ContentState.Success -> {
                // Only a successful content state carries the plan and checklist pair that
                // buildContent needs.
                buildContent(
                    contentState.data,
                    showWalkingGoal,
                    hideChecklist,
                    challengesInfo,
                    steps,
                    dailySteps
                )
            }
        }
        // Exactly one state is emitted per combined sample.
        collector.emit(uistate)
    }

    private fun buildContent(
        planWithChecklist: Pair<TimeFramedPlan, ObChecklist>,
        showWalkingGoal: Boolean,
        hideChecklist: Boolean,
        challengesInfo: Result<ChallengesInfo>,
        steps: DailySteps?,
        dailySteps: List<DailySteps>
    ): UiState.Content {
        val isObeseFlow = model.isObeseFlow
        val (plan, planChecklist) = planWithChecklist
        // hideChecklist suppresses the checklist even when the checklist itself is visible.
        val checklist = if (hideChecklist) null else planChecklist

        val items = mutableListOf<Any?>()
        // When shown, the checklist is always the first list item, and its flags are copied one to
        // one.
        if (checklist != null && checklist.isVisible) {
            items.add(
                ObChecklistUiState(
                    checklistId = checklist.checklistId,
                    showEnableHeartRateTrackerItem = checklist.showEnableHeartRateTrackerItem,
                    useSmartWorkoutGenerationItemActive = checklist.useSmartWorkoutGenerationItemActive,
                    addHealthMetricsToWorkoutGenerationItemActive = checklist.addHealthMetricsToWorkoutGenerationItemActive,
                    allowCoachToAccessHealthMetricsItemActive = checklist.allowCoachToAccessHealthMetricsItemActive,
                    useSmartWorkoutGenerationItemCompleted = checklist.useSmartWorkoutGenerationItemCompleted,
                    addHealthMetricsToWorkoutGenerationItemCompleted = checklist.addHealthMetricsToWorkoutGenerationItemCompleted,
                    allowCoachToAccessHealthMetricsItemCompleted = checklist.allowCoachToAccessHealthMetricsItemCompleted
                )
            )
        }

        val weeklyGoal = plan.weeklyGoal
        // A failed workouts result is rethrown here, out of transform and through the combined
        // flow.
        val planWorkouts = plan.workoutsResult.getOrThrow()
        // Each successful content build overwrites the view model's workouts with this plan's
        // workouts.
        model.workouts = planWorkouts
        val nextMainWorkout = planWorkouts.mainWorkout
        val additionalActivityItemsProvider =
            additionalActivityItemsProvider(model, planWorkouts, challengesInfo, showWalkingGoal, steps)

        // Each week's entries are completion times, and the entry at index weeklyGoal - 1 marks
        // when that week met its goal. For example, with weeklyGoal 3 and week sizes [3, 1],
        // currentWeekIndex is 1. With sizes [3, 3] it is 2, one past the last recorded week.
        val weekWorkouts = plan.getWeekWorkouts(isObeseFlow)
        // First week whose goal is not reached yet, or the week after the last one
        val currentWeekIndex =
            plan.getWeekWorkouts(isObeseFlow).let { weeks ->
                weeks.indexOfFirst { it.size < weeklyGoal }
                    .takeIf { it >= 0 }
                    ?: weeks.size
            }
        // weeksCount can exceed the recorded weeks, so getOrNull yields null for weeks with no
        // completions yet.
        val weekStates = (0 until plan.weeksCount).map { weekIndex ->
            val currentWeek = weekWorkouts.getOrNull(weekIndex)
            val previousWeek = weekWorkouts.getOrNull(weekIndex - 1)
            // Null while the week has fewer completions than weeklyGoal.
            val currentWeekCompletionDate = currentWeek?.getOrNull(weeklyGoal - 1)
            val previousWeekCompletionDate = previousWeek?.getOrNull(weeklyGoal - 1)

            // Week 0 runs from the plan start to its own completion. The last week runs from just
            // after the previous week's completion with no end. Other weeks run from just after
            // the previous completion to their own completion. The extra second keeps a boundary
            // item out of both weeks; for example, a previous completion at 10:00:00 starts the
            // next range at 10:00:01. With a single week, the first branch wins.
            val (weekProgressFrom, weekProgressTo) = when {
                weekIndex == 0 -> {
                    plan.startDateTime to currentWeekCompletionDate
                }

                weekIndex == plan.weeksCount - 1 -> {
                    previousWeekCompletionDate?.plusSeconds(1) to null
                }

                else -> {
                    previousWeekCompletionDate?.plusSeconds(1) to currentWeekCompletionDate
                }
            }
            // Built per week so that each week's completed items are limited to its own progress
            // range.
            val completedActivityItemsProvider =
                completedActivityItemsProvider(
                    model,
                    plan,
                    steps,
                    dailySteps,
                    challengesInfo,
                    _weekProgressFrom = weekProgressFrom,
                    _weekProgressTo = weekProgressTo
                )
            when (weekIndex) {
                currentWeekIndex -> {
                    val currentWeekFinishedWorkoutCount = currentWeek?.size ?: 0
                    // For example, 4 completions and a planWorkoutIndexOffset of 2 give 6 as the
                    // index of the next plan workout.
                    val planWorkoutProgressOffset =
                        (plan.completionsResult.getOrNull()?.size ?: 0) + plan.planWorkoutIndexOffset
                    val targetArea = TargetArea.findTargetArea(
                        nextMainWorkout.targetAreas,
                        nextMainWorkout.workoutType
                    )
                    val mainWorkout = MainWorkoutItemUiState(
                        workoutId = nextMainWorkout.workoutId,
                        targetArea = targetArea,
                        target = nextMainWorkout.target,
                        goal = nextMainWorkout.targetAreas,
                        goalType = nextMainWorkout.workoutType,
                        workoutOrder = currentWeekFinishedWorkoutCount + 1,
                        weeklyGoal = weeklyGoal,
                        isWorkoutInLink = nextMainWorkout.link == null,
                        isAddedToCalendar = isWorkoutCompletedToday(plan.completionsResult.getOrNull()),
                        planWorkoutIndex = planWorkoutProgressOffset
                    )
                    // The count excludes the main workout itself. For example, weeklyGoal 3 with 0
                    // finished leaves 2 more slots.
                    val currentWeekRemainingWorkoutCount = weeklyGoal - currentWeekFinishedWorkoutCount - 1
                    val workoutsAfterCurrent = mutableListOf<MainWorkoutItemUiState>()
                    // Only the obese flow lists the rest of the week ahead. It copies the next
                    // main workout template into each slot and numbers them offset + 1, offset +
                    // 2, and so on, while workoutOrder stays that of the main workout.
                    if (isObeseFlow && currentWeekRemainingWorkoutCount > 0) {
                        val followingMainWorkoutTemplate = planWorkouts.nextMainWorkout
                        repeat(currentWeekRemainingWorkoutCount) {
                            workoutsAfterCurrent += MainWorkoutItemUiState(
                                workoutId = followingMainWorkoutTemplate.workoutId,
                                targetArea = TargetArea.findTargetArea(
                                    followingMainWorkoutTemplate.targetAreas,
                                    followingMainWorkoutTemplate.workoutType
                                ),
                                target = followingMainWorkoutTemplate.target,
                                goal = followingMainWorkoutTemplate.targetAreas,
                                goalType = followingMainWorkoutTemplate.workoutType,
                                workoutOrder = currentWeekFinishedWorkoutCount + 1,
                                weeklyGoal = weeklyGoal,
                                isWorkoutInLink = false,
                                isAddedToCalendar = true,
                                planWorkoutIndex = planWorkoutProgressOffset + it + 1
                            )
                        }
                    }
                    WeeklyPlanUiState.Current(
                        weekIndex = weekIndex,
                        weeklyGoal = weeklyGoal,
                        mainWorkoutOrder = currentWeekFinishedWorkoutCount,
                        mainWorkout = mainWorkout,
                        mainWorkoutsAfterCurrent = workoutsAfterCurrent,
                        additionalActivityItems = additionalActivityItemsProvider(true),
                        completedActivityItems = completedActivityItemsProvider(true),
                        isObese = isObeseFlow
                    )
                }

                else -> {
                    // For non-current weeks, a null range start means the previous week has not
                    // reached its goal, so the week is still Future. Otherwise the week is
                    // Completed, with its items listed.
                    if (weekProgressFrom == null) {
                        WeeklyPlanUiState.Future(
                            weekIndex = weekIndex,
                            weeklyGoal = weeklyGoal,
                            isObese = isObeseFlow
                        )
                    } else {
                        WeeklyPlanUiState.Completed(
                            weekIndex = weekIndex,
                            weeklyGoal = weeklyGoal,
                            completedActivityItems = completedActivityItemsProvider(false),
                            isObese = isObeseFlow
                        )
                    }
                }
            }
        }

        // With weeksCount 0 the list is empty and all() returns true, so the plan counts as
        // completed.
        val isPlanCompleted = weekStates.all { it is WeeklyPlanUiState.Completed }
        // Outside the obese flow, the banner goes above the weeks and carries additional activity
        // items. In the obese flow it goes below them and carries none.
        if (isPlanCompleted && !isObeseFlow) {
            val items2 = additionalActivityItemsProvider(false)
            items.add(PlanCompletedBannerUiState(items2, false))
        }
        items.addAll(weekStates)
        if (isPlanCompleted && isObeseFlow) {
            items.add(PlanCompletedBannerUiState(emptyList(), true))
        }

        // Toolbar progress follows the current week, or the last week when none is current. It is
        // null when there are no week states.
        val toolbarCurrentWeekProgress = if (isObeseFlow) {
            items.filterIsInstance<WeeklyPlanUiState>()
                .let { week -> week.firstOrNull { it is WeeklyPlanUiState.Current } ?: week.lastOrNull() }
                ?.let {
                    ToolbarCurrentWeekProgressUiState(
                        mainWorkoutCompletedCount = it.mainWorkoutCompletedCount,
                        weeklyGoal = it.weeklyGoal,
                        weekIndex = it.weekIndex,
                        isDotShown = false
                    )
                }
        } else {
            null
        }
        return UiState.Content(
            toolbar = ToolbarUiState.fromData(data, toolbarCurrentWeekProgress),
            list = items,
            isObese = isObeseFlow
        )
    }

    /**
     * True when any finished completion falls on today's date in the system default time zone. It
     * is false for a null or empty list.
     */
    private fun isWorkoutCompletedToday(completions: List<WorkoutCompletion>?): Boolean {
        return completions
            ?.any {
                it.isFinished
                    && it.completedAt.toLocalDate() == LocalDate.now()
            }
            ?: false
    }
}
