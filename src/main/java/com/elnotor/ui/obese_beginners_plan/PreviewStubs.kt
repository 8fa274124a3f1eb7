/*
 * Builds one fixed UiState.Content sample for this plan screen: a toolbar in its default state,
 * followed by six list rows in display order. The rows are a checklist, a plan-completed banner, a
 * completed week, the current week and two future weeks. previewContent is a top-level property
 * initialised through run, so the block executes once. Every LocalDateTime.now() timestamp is
 * therefore captured at that first initialisation, not on each read.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.recap.WorkoutInfo
import java.time.LocalDateTime
import kotlinx.collections.immutable.toImmutableList
import elnotor.workout.home.gym.abs.loseweight.R

val previewContent = run {
    // Every toolbar field takes its default: no streak info, no badges and no current-week
    // progress.
    val toolbarState = ToolbarUiState()
    // The trailing positional false is accepted after named arguments only while every named
    // argument sits in its declared position, so reordering these arguments stops the call from
    // compiling; the same holds for the positional values in the item constructors below.
    val obChecklistState = ObChecklistUiState(
        isFirstWorkoutDone = true,
        isRecoveryWorkoutDone = false,
        isBodyMeasurementsDone = true,
        totalBodyMeasurements = 3,
        measurementsDoneNumber = 5,
        false,
    )
    // The banner offers a single additional activity, the morning-routine challenge.
    val planCompletedBannerState = PlanCompletedBannerUiState(
        additionalActivityItems = listOf(
            AdditionalActivityItemUiState.Challenge(
                type = WorkoutTypeData.MORNING_ROUTINE,
            ),
        )
    )
    // The completed week holds one item of each completed-activity kind used in this sample and
    // ends with its weekly recap. Each of the recap's three WorkoutInfo entries pairs a label, a
    // minute count and a fraction that rises with the minutes, from 20 to 0.5 up to 40 to 1.
    val completedWeekUiState = WeeklyPlanUiState.Completed(
        weekNumber = 0,
        weeklySessionsCount = 3,
        items = listOf(
            CompletedActivityItemUiState.MainWorkout(
                title = "Workout 1",
                durationMinutes = 30,
                targetAreas = listOf(TargetArea.CHEST, TargetArea.BICEPS),
                workoutType = WorkoutTypeData.STRENGTH_GYM,
                exercisesCount = 3,
                exercisesCompletedCount = 5,
                workoutDateTime = LocalDateTime.now(),
                0,
            ),
            CompletedActivityItemUiState.Challenge(
                type = WorkoutTypeData.MORNING_ROUTINE,
                workoutDateTime = LocalDateTime.now(),
            ),
            CompletedActivityItemUiState.Workout(
                title = "CUSTOM WORKOUT",
                durationMinutes = 30,
                targetAreas = listOf(TargetArea.CHEST, TargetArea.BICEPS),
                type = WorkoutTypeData.BUILDER,
                workoutDateTime = LocalDateTime.now(),
                0,
            ),
            CompletedActivityItemUiState.Walking(
                workoutDateTime = LocalDateTime.now(),
            ),
            CompletedActivityItemUiState.WeeklyRecap(
                goalAchieved = false,
                goalTimes = 0,
                recapTitleRes = R.string.recap_item_title,
                recapDescriptionRes = R.string.recap_title1,
                sessionsCompleted = 3,
                totalTimeMinutes = 40,
                totalExercisesCount = 15,
                workoutInfos = listOf(
                    WorkoutInfo("1 April", 20, 0.5f),
                    WorkoutInfo("2 April", 30, 0.75f),
                    WorkoutInfo("3 April", 40, 1f),
                ).toImmutableList(),
                recapDateTime = LocalDateTime.now(),
            ),
        ),
    )
    // The current week has one session completed against a goal of 3 and a high-priority main
    // workout as its current item. It has no upcoming items, and it reuses the completed week's
    // four activity kinds as futureItems.
    val currentWeekUiState = WeeklyPlanUiState.Current(
        weekNumber = 1,
        weeklyGoal = 3,
        sessionsCompleted = 1,
        currentItem = MainWorkoutItemUiState(
            title = "STRENGTH: GYM",
            targetAreasImageRes = TargetArea.getImageRes(
                listOf(TargetArea.TRAPEZIUS),
                WorkoutTypeData.STRENGTH_GYM,
            ),
            durationMinutes = 40,
            targetAreas = listOf(TargetArea.BICEPS, TargetArea.CHEST),
            workoutType = WorkoutTypeData.STRENGTH_GYM,
            exercisesCount = 1,
            exercisesCompletedCount = 3,
            isHighPriority = true,
            false,
            buttonProgress = 0,
        ),
        upcomingItems = emptyList(),
        additionalActivityItems = listOf(
            AdditionalActivityItemUiState.Challenge(
                type = WorkoutTypeData.MORNING_ROUTINE,
            ),
        ),
        futureItems = listOf(
            CompletedActivityItemUiState.MainWorkout(
                title = "Workout 1",
                durationMinutes = 30,
                targetAreas = listOf(TargetArea.CHEST, TargetArea.BICEPS),
                workoutType = WorkoutTypeData.STRENGTH_GYM,
                exercisesCount = 3,
                exercisesCompletedCount = 5,
                workoutDateTime = LocalDateTime.now(),
                0,
            ),
            CompletedActivityItemUiState.Challenge(
                type = WorkoutTypeData.MORNING_ROUTINE,
                workoutDateTime = LocalDateTime.now(),
            ),
            CompletedActivityItemUiState.Workout(
                title = "CUSTOM WORKOUT",
                durationMinutes = 30,
                targetAreas = listOf(TargetArea.CHEST, TargetArea.BICEPS),
                type = WorkoutTypeData.BUILDER,
                workoutDateTime = LocalDateTime.now(),
                0,
            ),
            CompletedActivityItemUiState.Walking(
                workoutDateTime = LocalDateTime.now(),
            ),
        ),
    )
    // Future weeks hold only a week number and a weekly goal, with no item lists.
    val futureWeekUiState1 = WeeklyPlanUiState.Future(
        weekNumber = 2,
        weeklyGoal = 3,
    )
    val futureWeekUiState2 = WeeklyPlanUiState.Future(
        weekNumber = 3,
        weeklyGoal = 3,
    )
    // The rows in screenListItems are passed to Content in exactly this order.
    UiState.Content(
        toolbarUiState = toolbarState,
        screenListItems = listOf(
            obChecklistState,
            planCompletedBannerState,
            completedWeekUiState,
            currentWeekUiState,
            futureWeekUiState1,
            futureWeekUiState2,
        ),
    )
}
