/*
 * Content-type lookup for indexed rows: it reads the item at the index, so an out-of-range index
 * throws, then returns null.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

class ItemsIndexedContentType(private val items: List<EquipmentModel>)
    : (Int) -> Any? {

    override fun invoke(index: Int): Any? {

        @Suppress("UNUSED_EXPRESSION")
        items[index]

        return null
    }
}
