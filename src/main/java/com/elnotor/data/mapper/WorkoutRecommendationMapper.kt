/*
 * Converts a WorkoutRecommendationEntity into the domain WorkoutRecommendation. It resolves the
 * entity's stored keys into enum entries and its equipment ids into EquipmentModel objects taken
 * from a list the caller supplies.
 */
package com.elnotor.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.data.db.entity.WorkoutRecommendationEntity
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutRecommendation

@StabilityInferred(parameters = 0)
class WorkoutRecommendationMapper {

    /**
     * Method, category, difficulty and target-area keys that match no entry fall back to that
     * enum's first entry instead of failing. Null targetAreaKeys give an empty list, but null
     * equipmentKeys leave equipment null. Equipment follows allEquip's order and leaves out ids
     * that are not in allEquip. A repsCount of 0 becomes null, so 0 maps to null and 12 stays 12.
     */
    fun map(
        from: WorkoutRecommendationEntity,
        allEquip: List<EquipmentModel>,
    ): WorkoutRecommendation = WorkoutRecommendation(
        id = from.id,
        description = from.description,
        type = WorkoutTypeData.fromKey(from.typeKey),
        method = WorkoutMethod.entries.find { it.key == from.methodKey } ?: WorkoutMethod.entries[0],
        durationMinutes = from.durationMinutes,
        caloriesBurned = from.caloriesBurned,
        intensity = from.intensity,
        category = WorkoutCategory.entries.find { it.key == from.categoryKey } ?: WorkoutCategory.entries[0],
        difficulty = WorkoutDifficulty.entries.find { it.key == from.difficultyKey } ?: WorkoutDifficulty.entries[0],
        targetAreas = from.targetAreaKeys?.map { areaKey ->
            TargetArea.entries.find { it.key == areaKey } ?: TargetArea.entries[0]
        } ?: emptyList(),
        equipment = from.equipmentKeys?.let { keys -> allEquip.filter { it.id in keys } },
        name = from.name,
        restTime = from.restTime,
        exercisesCount = from.exercisesCount,
        repsCount = from.repsCount.takeIf { it != 0 },
        imageUrl = from.imageUrl,
        videoUrl = from.videoUrl,
    )
}
