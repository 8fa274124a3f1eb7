package com.elnotor.data.features.workouts.mapper

import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

/**
 * A stored plan row as the domain sees it. Unknown keys fall back to each enum's first entry;
 * the backend equipment list keeps only the items the user has, unless no equipment is known yet.
 * A challengeId of 0 is stored for "no challenge" and comes back as null.
 */
fun WorkoutRecommendationEntity.mapEntityToModel(availableEquipment: List<EquipmentModel>): WorkoutRecommendation =
    WorkoutRecommendation(
        hash = hash,
        workoutTime = workoutTime,
        workoutType = WorkoutTypeData.findByNameKey(workoutType),
        workoutMethod = WorkoutMethod.entries.find { it.key == workoutMethod } ?: WorkoutMethod.entries[0],
        hasEquipments = hasEquipments,
        warmUp = warmUpEnabled,
        coolDown = coolDownEnabled,
        category = WorkoutCategory.entries.find { it.key == category } ?: WorkoutCategory.entries[0],
        difficulty = WorkoutDifficulty.entries.find { it.key == difficulty } ?: WorkoutDifficulty.entries[0],
        targetAreas = targetAreas.orEmpty().mapNotNull(TargetArea::findByKey),
        workoutId = workoutId,
        cachedWorkoutId = null,
        isCompleted = false,
        itemPreviewUrl = previewUrl,
        workoutPreviewUrl = workoutPreviewUrl,
        challengeId = challengeId.takeIf { it != 0 },
        challengePosition = challengePosition,
        name = name,
        localName = null,
        backendEquips = backendEquipmentList?.filter { systemName ->
            availableEquipment.isEmpty() || availableEquipment.any { it.systemName == systemName }
        },
        description = null,
        previewResId = null,
        completionId = null,
        allEquipmentPrioritization = allEquipmentPrioritization,
        bmiGroup = bmiGroup
    )

/**
 * The row that saveWorkoutRecommendation stores for the epoch day date; the reverse of
 * mapEntityToModel.
 */
fun WorkoutRecommendation.toEntity(date: Long): WorkoutRecommendationEntity =
    WorkoutRecommendationEntity(
        date = date,
        hash = hash.orEmpty(),
        workoutId = workoutId,
        workoutTime = workoutTime,
        workoutType = workoutType.nameKey,
        workoutMethod = workoutMethod.key,
        hasEquipments = hasEquipments,
        warmUpEnabled = warmUp,
        coolDownEnabled = coolDown,
        category = category.key,
        difficulty = difficulty.key,
        targetAreas = targetAreas.map(TargetArea::key),
        previewUrl = itemPreviewUrl,
        workoutPreviewUrl = workoutPreviewUrl,
        challengeId = challengeId ?: 0,
        challengePosition = challengePosition,
        name = name,
        backendEquipmentList = backendEquips,
        allEquipmentPrioritization = allEquipmentPrioritization,
        bmiGroup = bmiGroup
    )
