/*
 * Equipment entry for the builder UI, carrying names, target areas, category, presets, a preview
 * and a selection flag. Sorting uses systemName alone, while equality and hashing use id plus
 * systemName. As a result, copies that differ only in isSelected, names or areas count as equal.
 * Companion factories build a blank entry and a fixed yoga-mat entry.
 */
package com.elnotor.ui.workout.builder.equipments

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.TargetArea
import java.io.Serializable

@Immutable
data class EquipmentModel(
    val id: Int,
    val systemName: String,
    val name: String,
    val nameEng: String,
    val targetAreas: List<TargetArea>,
    val category: EquipmentCategory,
    val equipmentPresets: List<EquipmentPreset>,
    val preview: String,
    val equipmentGroup: EquipmentGroup,
    val isSelected: Boolean
) : Comparable<EquipmentModel>, Serializable {

    /**
     * Plain String ordering, so it is case-sensitive and ignores id; for example "kettlebell"
     * sorts before "yoga_mat".
     */
    override fun compareTo(other: EquipmentModel): Int {
        return systemName.compareTo(other.systemName)
    }

    // Identity is defined by id and systemName only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EquipmentModel
        if (id != other.id) return false
        if (systemName != other.systemName) return false
        return true
    }

    /**
     * Combines the same two fields that equals checks, using the usual 31 multiplier, so equal
     * models always hash alike; for example id 1 with "yoga_mat" gives 31 * 1 +
     * "yoga_mat".hashCode().
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + systemName.hashCode()
        return result
    }

    companion object {
        /**
         * Stand-in when no model was handed over: no id, names or areas, and the fallback
         * category and group.
         */
        fun empty() = EquipmentModel(
            id = 0,
            systemName = "",
            name = "",
            nameEng = "",
            targetAreas = emptyList(),
            category = EquipmentCategory.findByKey(null),
            equipmentPresets = emptyList(),
            preview = "",
            equipmentGroup = EquipmentGroup.findByKey(null),
            isSelected = false
        )

        /**
         * Fixed entry with id 1, already marked selected, with two target areas and two presets.
         */
        fun createYogaMat() = EquipmentModel(
            id = 1,
            systemName = "yoga_mat",
            name = "Yoga mat",
            nameEng = "Yoga mat",
            targetAreas = listOf(
                TargetArea.BACK,
                TargetArea.ABS
            ),
            category = EquipmentCategory.FREE_WEIGHTS,
            equipmentPresets = listOf(
                EquipmentPreset.GARAGE_GYM,
                EquipmentPreset.HOME_GYM
            ),
            preview = "https://media.example/preview/exercise_preview.png",
            equipmentGroup = EquipmentGroup.BODYWEIGHT,
            isSelected = true
        )
    }
}
