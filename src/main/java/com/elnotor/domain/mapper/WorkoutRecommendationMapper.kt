/*
 * Converts a stored workout recommendation row into the domain model. It turns stored string keys
 * back into enum values and picks the matching equipment from a list the caller supplies.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.WorkoutRecommendationEntity
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.WorkoutCategory
import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.ui.workout.builder.enums.WorkoutDifficulty
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

object WorkoutRecommendationMapper {

    /**
     * Holds no state. Only equipment present in allEquip can appear in the result, so the caller
     * must pass the full list.
     */
    fun toWorkoutRecommendation(
        entity: WorkoutRecommendationEntity,
        allEquip: List<EquipmentModel>,
    ): WorkoutRecommendation {

        // Stays null when the entity has no names, instead of becoming empty. Otherwise allEquip
        // is filtered by systemName, so the order follows allEquip and stored names with no match
        // are dropped.
        val equipment = entity.equipmentNames?.let { names ->
            allEquip.filter { names.contains(it.systemName) }
        }

        // An unmatched key falls back to the first enum entry: an unknown difficultyKey yields
        // WorkoutDifficulty.entries[0]. A stored calorie count of 0 becomes null, and null target
        // area keys become an empty list.
        return WorkoutRecommendation(
            id = entity.id,
            duration = entity.duration,
            workoutTypeData = WorkoutTypeData.findByNameKey(entity.typeKey),
            method = WorkoutMethod.entries.firstOrNull { it.key == entity.methodKey } ?: WorkoutMethod.entries[0],
            warmUpEnabled = entity.warmUpEnabled,
            coolDownEnabled = entity.coolDownEnabled,
            stretchingEnabled = entity.stretchingEnabled,
            category = WorkoutCategory.entries.firstOrNull { it.key == entity.categoryKey } ?: WorkoutCategory.entries[0],
            difficulty = WorkoutDifficulty.entries.firstOrNull { it.key == entity.difficultyKey } ?: WorkoutDifficulty.entries[0],
            targetAreas = entity.targetAreaKeys?.map { key ->
                TargetArea.entries.firstOrNull { it.key == key } ?: TargetArea.entries[0]
            } ?: emptyList(),
            sets = entity.sets,
            null,
            false,
            title = entity.title,
            description = entity.description,
            caloriesSpent = if (entity.calories == 0) null else entity.calories,
            avgRating = entity.rating,
            imgUrl = entity.imageUrl,
            equipment = equipment,
            "",
            null,
        )
    }
}
