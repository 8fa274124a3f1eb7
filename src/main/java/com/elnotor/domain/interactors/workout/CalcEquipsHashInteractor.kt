/*
 * Gives the same key for the same equipment ids, whatever the list order.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

object CalcEquipsHashInteractor {
    fun calcHash(equipList: List<EquipmentModel>): String {
        // Ids are sorted and joined with ", ". Duplicates stay, and an empty list gives "".
        return equipList.map { it.id }
            .sorted()
            .joinToString()
    }
}
