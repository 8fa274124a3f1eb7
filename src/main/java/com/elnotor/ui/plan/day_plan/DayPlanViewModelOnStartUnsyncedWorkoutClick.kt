/*
 * Opens a workout preview for a workout described by WorkoutCompletionData, rebuilding both the
 * details args and the build args from that record. The screen is emitted on mutableScreens inside
 * the block handed to checkFreemiumForWorkoutScreen, not directly.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutCompletionData
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.WorkoutPreviewScreen
import java.time.LocalDate

/**
 * Body parts are derived from the target area keys. Each key goes through TargetArea.findByKey and
 * then toBodyPart, and keys that have no match or no body part are dropped. The set collapses
 * duplicates, so two keys that map to the same part leave one entry.
 */
internal suspend fun DayPlanViewModel.onStartUnsyncedWorkoutClick(
    data: WorkoutCompletionData,
) {
    checkFreemiumForWorkoutScreen {
        // The workout date is LocalDate.now() rather than a value from data. The description is
        // empty, the preview icon is workoutType.iconRes, equipment is off and the first-workout
        // flags are false.
        mutableScreens.emit(
            WorkoutPreviewScreen(
                workoutDetailsArgs = WorkoutDetailsArgs(
                    workoutId = data.workoutId,
                    null,
                    null,
                    workoutName = data.workoutName,
                    description = "",
                    null,
                    workoutPreviewUrl = data.workoutPreviewUrl,
                    source = WorkoutStartedFrom.MAIN_SCREEN.key,
                    workoutDate = LocalDate.now(),
                    workoutSource = data.workoutSource,
                    challengeId = data.challengeId,
                    challengePosition = data.challengePosition,
                    previewResId = null,
                    isFirstWorkout = false,
                ),
                buildWorkoutArgs = BuildWorkoutArgs(
                    time = data.workoutTime,
                    backendEquips = null,
                    bodyParts =
                    data.targetAreas.mapNotNull { areaIntene ->
                        TargetArea.findByKey(areaIntene)?.toBodyPart()
                    }.toSet(),
                    targetAreas = data.targetAreas,
                    difficulty = data.difficulty,
                    isWarmUpChecked = data.warmUp,
                    isCoolDownChecked = data.coolDown,
                    isDebugMode = false,
                    workoutMethod = data.workoutMethod,
                    null,
                    workoutType = data.workoutType,
                    needEquipment = false,
                ),
                sourceOfOpen = WorkoutStartedFrom.MAIN_SCREEN,
                isFirstWorkout = false,
                isFirstWorkoutV3 = false,
                previewResId = data.workoutType.iconRes,
            ),
        )
    }
}
