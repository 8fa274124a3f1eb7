/*
 * Carries one completed workout recommendation for a given date as an immutable value that can be
 * used wherever a WorkoutToStart is expected. Most fields override members of that abstract base,
 * while date, category, localName and previewResId belong to this class alone.
 */
package com.elnotor.domain.model.workout

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.workout.abstraction.WorkoutToStart
import java.time.LocalDate

/**
 * Equality, hashCode and copy cover every constructor field, including date. cachedWorkoutId,
 * localName, allEquipmentPrioritization and bmiGroup default to null when omitted.
 */
data class CompletedWorkoutRecommendation(
    val date: LocalDate,

    override val workoutId: Int,
    override val cachedWorkoutId: Int? = null,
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

    override val itemPreviewUrl: String?,
    override val workoutPreviewUrl: String?,
    override val challengeId: Int?,
    override val challengePosition: Int?,

    override val name: String?,
    val localName: String? = null,
    override val backendEquips: List<String>?,
    val previewResId: Int?,
    override val description: String?,

    override val completionId: Int?,
    override val allEquipmentPrioritization: Boolean? = null,
    override val bmiGroup: String? = null
) : WorkoutToStart()
