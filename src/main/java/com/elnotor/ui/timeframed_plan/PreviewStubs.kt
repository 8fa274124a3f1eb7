/*
 * Builds one hard-coded sample of the plan screen's content, with no data source behind it. The
 * screen list runs in a set order: onboarding checklist, completed-plan banner, a finished week 0,
 * the current week 1 and then two future weeks. The completed items in week 0 and in the current
 * week repeat the same four kinds (a main workout, a challenge, a custom workout and a walk), so
 * each of these item layouts appears in both places. The walking entries sit at 9,999 of 10,000
 * steps, one short of the goal.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import java.time.LocalDateTime

/**
 * This is a top-level val, so it is built once when this file's class is first loaded, and the
 * LocalDateTime.now() stamps stay fixed at that moment instead of refreshing on each read. Several
 * constructors (the trailing Challenge flag, Walking and Future) take arguments by position, so
 * reordering their parameters would silently change what these values mean. The checklist's 3 of 5
 * completed steps is set directly, not computed from its four flags, three of which are true. The
 * main workout image comes from TargetArea.imageResFor with its own area list and workout type,
 * separate from the targetAreas shown.
 */
internal val previewContent: UiState.Content = UiState.Content(
    toolbarState = ToolbarUiState(),
    screenItems = listOf(
        ObChecklistUiState(
            isWeeklyGoalSet = true,
            isEquipsSet = false,
            isFirstWorkoutCompleted = true,
            isIntroExercisePassed = true,
            shouldShowIntroExerciseOption = true,
            countOfCompletedSteps = 3,
            stepsCount = 5,
            isCompleted = false,
        ),
        PlanCompletedBannerUiState(
            additionalActivityItems = listOf(
                AdditionalActivityItemUiState.Challenge(
                    id = 1,
                    imageUrl = null,
                    name = "7-MINUTES",
                    description = null,
                    workoutType = WorkoutTypeData.MORNING_ROUTINE,
                    workoutTime = 7,
                    countOfCompletedExercises = 3,
                    true,
                ),
                AdditionalActivityItemUiState.Walking(
                    2458,
                    true,
                    10_000
                ),
            ),
            isObeseFlow = false,
        ),
        WeeklyPlanUiState.Completed(
            weekNumber = 0,
            totalNumberOfPlannedActivities = 3,
            completedActivityItemUiStates = listOf(
                CompletedActivityItemUiState.MainWorkout(
                    name = "Workout 1",
                    durationMinutes = 30,
                    targetAreas = listOf(
                        TargetArea.CHEST,
                        TargetArea.BICEPS
                    ),
                    workoutType = WorkoutTypeData.STRENGTH_GYM,
                    workoutDay = 3,
                    weekGoal = 5,
                    dateTime = LocalDateTime.now(),
                    workoutIndex = 0,
                ),
                CompletedActivityItemUiState.Challenge(
                    name = "7-MINUTE",
                    workoutType = WorkoutTypeData.MORNING_ROUTINE,
                    customDuration = 5,
                    weekGoal = 3,
                    dateTime = LocalDateTime.now(),
                ),
                CompletedActivityItemUiState.Workout(
                    name = "CUSTOM WORKOUT",
                    durationMinutes = 30,
                    targetAreas = listOf(
                        TargetArea.CHEST,
                        TargetArea.BICEPS
                    ),
                    workoutType = WorkoutTypeData.BUILDER,
                    dateTime = LocalDateTime.now(),
                    workoutIndex = 0,
                ),
                CompletedActivityItemUiState.Walking(
                    stepsCount = 9_999,
                    stepsGoal = 10_000,
                    dateTime = LocalDateTime.now(),
                ),
            ),
            isCurrent = true,
        ),
        WeeklyPlanUiState.Current(
            id = 1,
            currentActiveQuadrant = 3,
            weekNumber = 1,
            mainWorkoutItemUiState = MainWorkoutItemUiState(
                name = "STRENGTH: GYM",
                imageRes = TargetArea.imageResFor(
                    listOf(TargetArea.TRAPEZIUS),
                    WorkoutTypeData.STRENGTH_GYM,
                ),
                durationMinutes = 40,
                targetAreas = listOf(
                    TargetArea.BICEPS,
                    TargetArea.CHEST
                ),
                workoutType = WorkoutTypeData.STRENGTH_GYM,
                workoutDay = 1,
                weekGoal = 3,
                isEditable = true,
                isUpcoming = false,
                workoutIndex = 0,
            ),
            additionalActivityItems = emptyList(),
            pinnedItems = listOf(
                AdditionalActivityItemUiState.Challenge(
                    id = 1,
                    imageUrl = null,
                    name = "7-MINUTES",
                    description = null,
                    workoutType = WorkoutTypeData.MORNING_ROUTINE,
                    workoutTime = 7,
                    countOfCompletedExercises = 3,
                    true,
                ),
                AdditionalActivityItemUiState.Walking(
                    9_999,
                    false,
                    10_000
                ),
            ),
            completedActivityItems = listOf(
                CompletedActivityItemUiState.MainWorkout(
                    name = "Workout 1",
                    durationMinutes = 30,
                    targetAreas = listOf(
                        TargetArea.CHEST,
                        TargetArea.BICEPS
                    ),
                    workoutType = WorkoutTypeData.STRENGTH_GYM,
                    workoutDay = 3,
                    weekGoal = 5,
                    dateTime = LocalDateTime.now(),
                    workoutIndex = 0,
                ),
                CompletedActivityItemUiState.Challenge(
                    name = "7-MINUTE",
                    workoutType = WorkoutTypeData.MORNING_ROUTINE,
                    customDuration = 5,
                    weekGoal = 3,
                    dateTime = LocalDateTime.now(),
                ),
                CompletedActivityItemUiState.Workout(
                    name = "CUSTOM WORKOUT",
                    durationMinutes = 30,
                    targetAreas = listOf(
                        TargetArea.CHEST,
                        TargetArea.BICEPS
                    ),
                    workoutType = WorkoutTypeData.BUILDER,
                    dateTime = LocalDateTime.now(),
                    workoutIndex = 0,
                ),
                CompletedActivityItemUiState.Walking(
                    stepsCount = 9_999,
                    stepsGoal = 10_000,
                    dateTime = LocalDateTime.now(),
                ),
            ),
            isEditable = true
        ),
        WeeklyPlanUiState.Future(
            id = 2,
            isUpdatable = true,
            3
        ),
        WeeklyPlanUiState.Future(
            id = 3,
            isUpdatable = true,
            3
        ),
    ),
    isPreSurvey = true
)
