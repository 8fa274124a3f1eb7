/*
 * Bundles the settings a workout is built from: length, equipment, body parts and target areas,
 * difficulty, warm-up and cool-down, method, type and an optional recommendation hash. The
 * secondary constructor fixes the equipment and debug fields, and DEFAULT is created through it.
 */
package com.elnotor.domain.model.workout

import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty

import java.io.Serializable

/**
 * backendEquips and recommendationHash may be null, and copy can change single fields of an
 * existing instance.
 */
data class BuildWorkoutArgs(
    val time: Int,
    val backendEquips: List<String>?,
    val bodyParts: Set<WorkoutBodyPart>,
    val targetAreas: List<String>,
    val difficulty: WorkoutDifficulty,
    val isWarmUpChecked: Boolean,
    val isCoolDownChecked: Boolean,
    val isDebugMode: Boolean,
    val workoutMethod: WorkoutMethod,
    val recommendationHash: String?,
    val workoutType: WorkoutTypeData,
    val needEquipment: Boolean
) : Serializable {

    /**
     * Sets backendEquips to null, isDebugMode to false and needEquipment to true; other values
     * need the primary constructor or copy.
     */
    constructor(
        time: Int,
        bodyParts: Set<WorkoutBodyPart>,
        targetAreas: List<String>,
        difficulty: WorkoutDifficulty,
        isWarmUpChecked: Boolean,
        isCoolDownChecked: Boolean,
        workoutMethod: WorkoutMethod,
        recommendationHash: String?,
        workoutType: WorkoutTypeData,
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
        // A full-body bodyweight preset, created once with the companion: targetAreas are the keys
        // of that body part's targetAreas, with medium difficulty, warm-up and cool-down both on,
        // a strength circuit and the builder type.
        val DEFAULT = BuildWorkoutArgs(
            time = WorkoutTime.DEFAULT.id,
            bodyParts = setOf(WorkoutBodyPart.FULL_BODY_BODYWEIGHT),
            targetAreas = WorkoutBodyPart.FULL_BODY_BODYWEIGHT.targetAreas.map { it.key },
            difficulty = WorkoutDifficulty.MEDIUM,
            isWarmUpChecked = true,
            isCoolDownChecked = true,
            workoutMethod = WorkoutMethod.STRENGTH_CIRCUIT,
            recommendationHash = null,
            workoutType = WorkoutTypeData.BUILDER,
        )
    }
}
