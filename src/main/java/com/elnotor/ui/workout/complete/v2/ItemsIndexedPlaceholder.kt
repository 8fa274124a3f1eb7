/*
 * Returns a null content type for every index in the list.
 */
package com.elnotor.ui.workout.complete.v2

import com.elnotor.domain.model.enums.ImageTitleModel

class ItemsIndexedPlaceholder(
    private val items: List<ImageTitleModel>
) : (Int) -> Any? {

    // Items share no content type
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, even though the element itself is unused.
        items[index]
        return null
    }
}
