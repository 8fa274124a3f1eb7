/*
 * Holds the choices a workout is built from: duration id, optional equipment list, body parts with
 * their target areas, difficulty, warm-up and cool-down flags, method, recommendation hash and
 * workout type. All of these are bundled as one Serializable value. A secondary constructor fills
 * three rarely varied fields with fixed values, and the companion's DEFAULT preset is built
 * through it.
 */
package com.elnotor.ui.workout

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import java.io.Serializable

/**
 * Because the class implements Serializable, every property value, including the list and set
 * contents, must itself be serializable for Java serialization to succeed.
 */
data class BuildWorkoutArgs(
    val time: Int,
    val backendEquips: List<String>?,
    val bodyParts: Set<WorkoutBodyPart>,
    val targetAreas: List<TargetArea>,
    val difficulty: WorkoutDifficulty,
    val isWarmUpChecked: Boolean,
    val isCoolDownChecked: Boolean,
    val isDebugMode: Boolean,
    val workoutMethod: WorkoutMethod,
    val recommendationHash: String?,
    val workoutType: WorkoutTypeData,
    val needEquipment: Boolean,
): Serializable {

    /**
     * Always sets backendEquips to null, isDebugMode to false and needEquipment to true; callers
     * needing other values for those three must use the primary constructor.
     */
    constructor(
        time: Int,
        bodyParts: Set<WorkoutBodyPart>,
        targetAreas: List<TargetArea>,
        difficulty: WorkoutDifficulty,
        isWarmUpChecked: Boolean,
        isCoolDownChecked: Boolean,
        workoutMethod: WorkoutMethod,
        recommendationHash: String?,
        workoutType: WorkoutTypeData
    ) : this(
        time = time,
        backendEquips = null,
        bodyParts = bodyParts,
        targetAreas = targetAreas,
        difficulty = difficulty,
        isWarmUpChecked = isWarmUpChecked,
        isCoolDownChecked = isCoolDownChecked,
        isDebugMode = false,
        workoutMethod = workoutMethod,
        recommendationHash = recommendationHash,
        workoutType = workoutType,
        needEquipment = true
    )

    companion object {
        // @JvmField exposes DEFAULT as a static field to Java callers instead of a getter on
        // Companion; targetAreas is taken from FULL_BODY_BODYWEIGHT so it matches the single
        // chosen body part.
        @JvmField
        val DEFAULT = BuildWorkoutArgs(
            time = WorkoutTime.DEFAULT.id,
            bodyParts = setOf(WorkoutBodyPart.FULL_BODY_BODYWEIGHT),
            targetAreas = WorkoutBodyPart.FULL_BODY_BODYWEIGHT.targetAreas,
            difficulty = WorkoutDifficulty.MEDIUM,
            isWarmUpChecked = true,
            isCoolDownChecked = true,
            workoutMethod = WorkoutMethod.STRENGTH_CIRCUIT,
            recommendationHash = null,
            workoutType = WorkoutTypeData.BUILDER
        )
    }
}
