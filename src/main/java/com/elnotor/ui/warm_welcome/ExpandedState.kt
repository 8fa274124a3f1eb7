/*
 * Creates a fresh Boolean state seeded from the stored isWeekExpanded flag.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class ExpandedState(
    @Suppress("PrivatePropertyName") private val `$restartable_property_isWeekExpanded`: Boolean,
) : () -> MutableState<Boolean> {
    /**
     * Each call returns a separate state object, so toggling it later leaves the stored flag and
     * other states unchanged.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(
        value = `$restartable_property_isWeekExpanded`,
    )
}
