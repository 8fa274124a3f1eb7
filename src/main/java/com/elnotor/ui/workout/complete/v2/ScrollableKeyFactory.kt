/*
 * Builds a string key from an item's title and index, so the title "Abs" at index 2 gives "Abs_2".
 * Adding the index keeps keys distinct when titles repeat.
 */
package com.elnotor.ui.workout.complete.v2

import com.elnotor.domain.model.enums.ImageTitleModel

internal object ScrollableKeyFactory : (Int, ImageTitleModel) -> String {

    override fun invoke(index: Int, item: ImageTitleModel): String {
        return "${item.title}_$index"
    }
}
