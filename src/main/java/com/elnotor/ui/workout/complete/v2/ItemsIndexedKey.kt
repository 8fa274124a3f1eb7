/*
 * Supplies lazy-list keys by index by passing the item and its index to ScrollableKeyFactory. An
 * index outside items throws.
 */
package com.elnotor.ui.workout.complete.v2

import com.elnotor.domain.model.enums.ImageTitleModel

class ItemsIndexedKey(
    private val items: List<ImageTitleModel>
) : (Int) -> Any {

    private val keyFactory = ScrollableKeyFactory

    override fun invoke(index: Int): Any {
        return keyFactory(
            index = index,
            item = items[index]
        )
    }
}
