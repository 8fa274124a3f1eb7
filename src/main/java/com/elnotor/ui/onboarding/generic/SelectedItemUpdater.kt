package com.elnotor.ui.onboarding.generic

import com.elnotor.ui.onboarding.generic.model.ControlOptionItem

import java.util.function.UnaryOperator

/**
 * Toggles the selection of [item] in a list of options; the other options are
 * deselected unless [keepOthers] is set.
 */
class SelectedItemUpdater(
    private val item: ControlOptionItem,
    private val allowDeselect: Boolean,
    private val multiSelect: Boolean,
    private val keepOthers: Boolean
) : UnaryOperator<ControlOptionItem> {

    override fun apply(itemToChange: ControlOptionItem): ControlOptionItem {
        return when {
            itemToChange == item -> {
                // A selected item is cleared when allowDeselect is off or multiSelect is on; with
                // allowDeselect on and multiSelect off, it stays selected.
                if (item.isSelected && (!allowDeselect || (allowDeselect && multiSelect))) {
                    itemToChange.withSelected(false)
                } else {
                    itemToChange.withSelected(true)
                }
            }
            // Other items keep their state.
            keepOthers -> itemToChange
            else -> itemToChange.withSelected(false)
        }
    }
}
