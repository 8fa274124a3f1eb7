/*
 * Supplies a row key by index by fetching the equipment at that index and handing it to
 * EquipKeySelector, which yields its typeKey.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

class ItemsIndexedKey(private val items: List<EquipmentModel>)
    : (Int) -> Any {

    private val keySelector: (Int, EquipmentModel) -> Any = EquipKeySelector

    override fun invoke(index: Int): Any {
        return keySelector(index, items[index])
    }
}
