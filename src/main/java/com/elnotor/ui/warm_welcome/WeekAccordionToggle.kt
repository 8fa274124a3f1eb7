/*
 * Acts as the click action for a week accordion. It flips the expanded state and reports
 * OnWeekExpanded for this index only on the first opening recorded in the alreadyExpanded state.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.MutableState

private class WeekAccordionToggle(
    @Suppress("PrivatePropertyName") private val `$restartable_property_onEvent`: (UiEvent) -> Unit,
    @Suppress("PrivatePropertyName") private val `$restartable_property_index`: Int,
    @Suppress("PrivatePropertyName") private val `$restartable_property_expanded`: MutableState<Boolean>,
    @Suppress("PrivatePropertyName") private val `$restartable_property_alreadyExpanded`: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        `$restartable_property_expanded`.value = !`$restartable_property_expanded`.value
        // For example, starting with both states false, the first call opens the week, sends the
        // event and sets the flag. The second call closes it. The third call reopens it and sends
        // nothing.
        if (`$restartable_property_expanded`.value && !`$restartable_property_alreadyExpanded`.value) {
            `$restartable_property_onEvent`(UiEvent.OnWeekExpanded(weekNumber = `$restartable_property_index`))
            // The flag is set only after onEvent returns, so an exception thrown there leaves it
            // false.
            `$restartable_property_alreadyExpanded`.value = true
        }
    }
}
