/*
 * Holds one recommended workout as an immutable value that fills in every property WorkoutToStart
 * declares, so the base class can turn it into build or details arguments. It also carries a few
 * fields of its own that the base class mappers never read. It has two constructors: the primary
 * one takes every field, and a shorter one fills in defaults. isUnassigned is worked out from the
 * constructor values when the object is created.
 */
package com.elnotor.domain.model.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart

/**
 * category, isCompleted, localName and previewResId are not part of WorkoutToStart, so
 * toDetailsArgs ignores them; a caller that wants localName shown must pass it to toDetailsArgs
 * explicitly.
 */
@StabilityInferred(parameters = 0)
data class WorkoutRecommendation(
    override val hash: String?,
    override val workoutTime: Int,
    override val workoutType: WorkoutTypeData,
    override val workoutMethod: WorkoutMethod,
    override val hasEquipments: Boolean,
    override val warmUp: Boolean,
    override val coolDown: Boolean,
    val category: WorkoutCategory,
    override val difficulty: WorkoutDifficulty,
    override val targetAreas: List<TargetArea>,
    override val workoutId: Int?,
    override val cachedWorkoutId: Int?,
    val isCompleted: Boolean,
    override val itemPreviewUrl: String?,
    override val workoutPreviewUrl: String?,
    override val challengeId: Int?,
    override val challengePosition: Int?,
    override val name: String?,
    val localName: String?,
    override val backendEquips: List<String>?,
    override val description: String?,
    val previewResId: Int?,
    override val completionId: Int?,
    override val allEquipmentPrioritization: Boolean?,
    override val bmiGroup: String?
) : WorkoutToStart() {
    /**
     * Omits the cached, completion and preview-resource values, passing cachedWorkoutId,
     * previewResId and completionId as null and isCompleted as false; named arguments keep each
     * value on its matching parameter.
     */
    constructor(
        hash: String?,
        workoutTime: Int,
        workoutType: WorkoutTypeData,
        workoutMethod: WorkoutMethod,
        hasEquipments: Boolean,
        warmUp: Boolean,
        coolDown: Boolean,
        category: WorkoutCategory,
        difficulty: WorkoutDifficulty,
        targetAreas: List<TargetArea>,
        workoutId: Int?,
        itemPreviewUrl: String?,
        workoutPreviewUrl: String?,
        challengeId: Int?,
        challengePosition: Int?,
        name: String?,
        localName: String?,
        backendEquips: List<String>?,
        description: String?,
        allEquipmentPrioritization: Boolean?,
        bmiGroup: String?,
    ) : this(
        hash = hash,
        workoutTime = workoutTime,
        workoutType = workoutType,
        workoutMethod = workoutMethod,
        hasEquipments = hasEquipments,
        warmUp = warmUp,
        coolDown = coolDown,
        category = category,
        difficulty = difficulty,
        targetAreas = targetAreas,
        workoutId = workoutId,
        cachedWorkoutId = null,
        isCompleted = false,
        itemPreviewUrl = itemPreviewUrl,
        workoutPreviewUrl = workoutPreviewUrl,
        challengeId = challengeId,
        challengePosition = challengePosition,
        name = name,
        localName = localName,
        backendEquips = backendEquips,
        description = description,
        previewResId = null,
        completionId = null,
        allEquipmentPrioritization = allEquipmentPrioritization,
        bmiGroup = bmiGroup
    )

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy
     * recomputes it. For example, two target areas with both ids null give true; an empty target
     * list gives false whatever the ids.
     */
    val isUnassigned: Boolean = targetAreas.isNotEmpty() &&
            challengeId == null &&
            workoutId == null

    /**
     * Has no members; it only provides a Companion type that extension functions can be declared
     * on.
     */
    companion object
}
