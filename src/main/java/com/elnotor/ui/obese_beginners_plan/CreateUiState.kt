/*
 * Turns the combined plan-and-checklist load state into one screen UiState. Loading and
 * LoadingFailed carry only the toolbar. Success builds a list of items: an optional checklist
 * card, one WeeklyPlanUiState per plan week and, when every week is Completed, a plan-completed
 * banner. Weeks are walked in order, their time bounds are derived from each week's goal-reaching
 * workout, and each week is classed as Current, Future or Completed. Building the list also stores
 * the plan's workouts on the view model. The active week (Current, or else the last one) then
 * feeds the toolbar's week progress.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WeeklyRecapState
import com.elnotor.domain.model.recap.WeeklyRecapTextsSet
import com.elnotor.domain.model.workout.ObChecklist
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Called by emitUiStates for every combined emission; it can throw from workoutsResult.getOrThrow,
 * and the caller's catch turns that into LoadingFailed.
 */
internal fun ObeseBeginnersPlanViewModel.createUiState(
    content: ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>,
    isChecklistHidden: Boolean,
    weeklyRecapsShown: Map<Int, Boolean>?,
    weeklyRecapTextSets: List<WeeklyRecapTextsSet>,
    toolbarState: ToolbarData,
): UiState {
    return when (content) {
        // Loading shows the toolbar with the default week progress, while the error state below
        // passes null and so has no week progress.
        ContentState.InProgress -> {
            val uiState = UiState.Loading(
                toolbarUiState = ToolbarUiState.createFromState(
                    toolbarState,
                    ToolbarCurrentWeekProgressUiState.defaultState,
                )
            )
            uiState
        }

        is ContentState.Error -> {
            val uiState = UiState.LoadingFailed(
                toolbarUiState = ToolbarUiState.createFromState(
                    toolbarState,
                    null,
                ),
                throwable = content.throwable,
            )
            uiState
        }

        is ContentState.Success -> {
            val (plan, checklist) = content.data
            // The checklist card is added only when the user has not hidden it and the checklist
            // itself reports needShow.
            val checklistForUi = if (isChecklistHidden) null else checklist
            val items = buildList {
                if (checklistForUi != null && checklistForUi.needShow) {
                    add(
                        ObChecklistUiState(
                            isWeeklyGoalSet = checklistForUi.isWeeklyGoalSet,
                            isEquipsSet = checklistForUi.isEquipsSet,
                            isFirstWorkoutCompleted = checklistForUi.isFirstWorkoutCompleted,
                            trueItemCount = checklistForUi.trueItemCount,
                            itemCount = checklistForUi.itemCount,
                            isCompleted = checklistForUi.isCompleted,
                        )
                    )
                }
                with(plan) {
                    // Throws when the plan's workouts failed to load; the next line keeps them on
                    // the view model for use outside this function.
                    val workouts = workoutsResult.getOrThrow()
                    this@createUiState.workouts = workouts
                    val mainWorkout = workouts.mainWorkout
                    val planStartDateTime: LocalDateTime = startDateTime
                    // Each inner list holds the workout date-times of one week, and the index of
                    // the current week is used below to pick the Current item.
                    val workoutsByWeek: List<List<LocalDateTime>> = getWeeks()
                    val currentWeekIndex = getCurrentWeekIndex()
                    val weeklyPlans = buildList {
                        // Carries the WeeklyRecap timeMinutes of the latest Completed week into
                        // the next Completed week's activity items; weeks of other kinds leave it
                        // unchanged.
                        var lastCompletionTimeSeconds: Int? = null
                        repeat(weeksCount) { weekIndex ->
                            val weekWorkouts = workoutsByWeek.getOrNull(index = weekIndex)
                            val prevWeekWorkouts = workoutsByWeek.getOrNull(index = weekIndex - 1)
                            // A week ends at its weeklyGoal-th workout, so with weeklyGoal 3 the
                            // end is index 2, and it is null while the week has fewer than 3.
                            val workoutInTheEndOfTheWeek: LocalDateTime? =
                                weekWorkouts?.getOrNull(index = weeklyGoal - 1)
                            val workoutInTheEndOfPreviousWeek: LocalDateTime? =
                                prevWeekWorkouts?.getOrNull(index = weeklyGoal - 1)
                            // Week 0 starts at the plan start. Later weeks start one second after
                            // the previous week's goal-reaching workout, so bounds never overlap,
                            // and the last week has no end. If the previous week never reached its
                            // goal, the start is null. With a single week the first branch wins,
                            // so that week still ends at its goal workout.
                            val (weekStart, weekEnd) = when {
                                weekIndex == 0 -> {
                                    val firstWeekStart = planStartDateTime
                                    val firstWeekEnd = workoutInTheEndOfTheWeek
                                    firstWeekStart to firstWeekEnd
                                }

                                weekIndex == weeksCount - 1 -> {
                                    val lastWeekStart = workoutInTheEndOfPreviousWeek?.plusSeconds(
                                        1
                                    )
                                    val lastWeekEnd = null
                                    lastWeekStart to lastWeekEnd
                                }

                                else -> {
                                    val regularWeekStart = workoutInTheEndOfPreviousWeek?.plusSeconds(1)
                                    val regularWeekEnd = workoutInTheEndOfTheWeek
                                    regularWeekStart to regularWeekEnd
                                }
                            }
                            // Returns a builder that is called below with the recap state, the
                            // week's text set and the carried completion time.
                            val createCompletedActivityItems = completedActivityItemsProvider(
                                weekIndex,
                                plan,
                                weekStart,
                                weekEnd,
                            )
                            // The current-week test comes first, so the current week is Current
                            // even when its start is null. Any other week without a start is
                            // Future, and the rest are Completed.
                            val item = when {
                                weekIndex == currentWeekIndex -> {
                                    val weeklyWorkoutsCompleted = weekWorkouts?.size ?: 0
                                    // Plan-wide index of the main workout: completions so far plus
                                    // the plan's offset, e.g. 4 completions and offset 0 give 4.
                                    val workoutIndexInPlan = (plan.completionsResult.getOrNull()?.size ?: 0) + plan.planWorkoutIndexOffset
                                    val mainWorkoutImage = TargetArea.getImageRes(mainWorkout.targetAreas, mainWorkout.workoutType)
                                    // True when any completion marked completed falls on today's
                                    // date; missing completions count as false.
                                    val isWorkoutCompletedToday = plan.completionsResult.getOrNull()
                                        ?.any { it.isCompleted && it.dateTime.toLocalDate() == LocalDate.now() }
                                        ?: false
                                    // the rest of this week's goal is shown as upcoming workouts
                                    val upcomingWorkoutsCount = weeklyGoal - weeklyWorkoutsCompleted - 1
                                    // The main workout takes one slot. With goal 3 and 1 done, the
                                    // count is 3 - 1 - 1 = 1, and zero or a negative count gives
                                    // an empty list.
                                    val upcomingWorkouts = if (upcomingWorkoutsCount > 0) {
                                        List(upcomingWorkoutsCount) { upcomingIndex ->
                                            val upcomingWorkout = workouts.upcomingWorkout
                                            // Every upcoming card shows the same upcomingWorkout
                                            // and is not clickable. With goal 3 and 1 done, the
                                            // only card gets dayNumber 1 + 1 + 0 + 1 = 3 and an
                                            // index one past the main workout's.
                                            MainWorkoutItemUiState(
                                                title = upcomingWorkout.name,
                                                image = TargetArea.getImageRes(upcomingWorkout.targetAreas, upcomingWorkout.workoutType),
                                                duration = upcomingWorkout.durationMinutes,
                                                targetAreas = upcomingWorkout.targetAreas,
                                                workoutType = upcomingWorkout.workoutType,
                                                dayNumber = weeklyWorkoutsCompleted + 1 + upcomingIndex + 1,
                                                totalDays = weeklyGoal,
                                                isClickable = false,
                                                isUpcoming = true,
                                                workoutIndexInPlan = workoutIndexInPlan + upcomingIndex + 1
                                            )
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // The main workout takes the next day number, is clickable
                                    // only while it has no scheduled date, and is flagged upcoming
                                    // once a workout has been completed today.
                                    val currentWeek = WeeklyPlanUiState.Current(
                                        weekIndex = weekIndex,
                                        weekGoal = weeklyGoal,
                                        weeklyWorkoutsCompleted = weeklyWorkoutsCompleted,
                                        mainWorkout =  MainWorkoutItemUiState(
                                            title = mainWorkout.name,
                                            image = mainWorkoutImage,
                                            duration = mainWorkout.durationMinutes,
                                            targetAreas = mainWorkout.targetAreas,
                                            workoutType = mainWorkout.workoutType,
                                            dayNumber = weeklyWorkoutsCompleted + 1,
                                            totalDays = weeklyGoal,
                                            isClickable = mainWorkout.scheduledDate == null,
                                            isUpcoming = isWorkoutCompletedToday,
                                            workoutIndexInPlan = workoutIndexInPlan
                                        ),
                                        upcomingWorkouts = upcomingWorkouts,
                                        fillerRests = emptyList(),
                                        completedActivityItems =
                                            createCompletedActivityItems(
                                                WeeklyRecapState.NOT_REQUIRED,
                                                weeklyRecapTextSets[weekIndex],
                                                null,
                                            )
                                    )
                                     currentWeek

                                }

                                weekStart == null -> {
                                    val emptyWeek = WeeklyPlanUiState.Future(
                                        weekIndex,
                                        weeklyGoal
                                    )
                                     emptyWeek

                                }

                                else -> {
                                    val weekState = when {
                                        // A null map means recaps are not tracked; a week missing
                                        // from the map or mapped to false counts as not shown.
                                        weeklyRecapsShown == null -> WeeklyRecapState.NOT_REQUIRED
                                        weeklyRecapsShown[weekIndex] == true -> WeeklyRecapState.SHOWN
                                        else -> WeeklyRecapState.NOT_SHOWN
                                    }
                                    val nextCompletedWeek = WeeklyPlanUiState.Completed(
                                        weekIndex = weekIndex,
                                        weekGoal = weeklyGoal,
                                        completedActivityItems =
                                            createCompletedActivityItems(
                                                weekState,
                                                weeklyRecapTextSets[weekIndex],
                                                lastCompletionTimeSeconds,
                                            )
                                    )
                                     nextCompletedWeek
                                }
                            }
                            // Only Completed weeks update the carried value, and a Completed week
                            // without a WeeklyRecap item resets it to null.
                            if (item is WeeklyPlanUiState.Completed) {
                                lastCompletionTimeSeconds = item.completedActivityItems
                                    .find { it is CompletedActivityItemUiState.WeeklyRecap }
                                    ?.let { (it as CompletedActivityItemUiState.WeeklyRecap).timeMinutes }
                            }
                            add(item)
                        }
                    }
                    addAll(weeklyPlans)
                    // With every week Completed the banner follows the weeks; this also holds when
                    // weeksCount is 0, since all is true on an empty list.
                    if (weeklyPlans.all { it is WeeklyPlanUiState.Completed }) {
                        add(PlanCompletedBannerUiState(emptyList()))
                    }
                }
            }

            // The toolbar follows the Current week, or the last week when none is current, and
            // gets no week progress when there are no weeks.
            val activeWeek = items.filterIsInstance<WeeklyPlanUiState>().run {
                this.find { it is WeeklyPlanUiState.Current } ?: this.lastOrNull()
            }
            val uiState = UiState.Content(
                toolbarUiState = ToolbarUiState.createFromState(
                    toolbarData = toolbarState,
                    toolbarCurrentWeekProgressUiState = activeWeek?.run {
                        ToolbarCurrentWeekProgressUiState(
                            weekGoal = this.weekGoal,
                            weekProgress = this.progress,
                            weekTitleRes = this.weekTitleRes,
                            isAnimated = false,
                        )
                    }
                ),
                items = items,
            )
            uiState
        }
    }
}
