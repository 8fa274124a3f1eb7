package com.elnotor.ui.onboarding.generic

import com.elnotor.ui.onboarding.generic.model.ControlOptionItem

import java.util.function.UnaryOperator

/**
 * Toggles the selection of [itemToToggle] in a list of options; the other options are
 * deselected unless [isMultiSelectAllowed] is set.
 */
class SelectedItemUpdater(
    private val itemToToggle: ControlOptionItem,
    private val shouldOnlyItemBeSelected: Boolean,
    private val isUnselectAllowed: Boolean,
    private val isMultiSelectAllowed: Boolean
) : UnaryOperator<ControlOptionItem> {

    override fun apply(itemToChange: ControlOptionItem): ControlOptionItem {
        return when {
            itemToChange == itemToToggle -> {
                // A selected item is cleared unless it is the only selected one; the only one is
                // cleared only when unselecting the last is allowed.
                if (itemToToggle.isSelected && (!shouldOnlyItemBeSelected || (shouldOnlyItemBeSelected && isUnselectAllowed))) {
                    itemToChange.copy(isSelected = false)
                } else {
                    itemToChange.copy(isSelected = true)
                }
            }
            // Other items keep their state.
            isMultiSelectAllowed -> itemToChange
            else -> itemToChange.copy(isSelected = false)
        }
    }
}
