/*
 * Holds the five arguments of a WeekAccordion call. Invoking it inside a composition calls
 * WeekAccordion again with exactly the values stored at construction, and that includes the
 * isWeekExpanded Boolean as it was at that moment.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WeekAccordionRestart(
    @Suppress("PrivatePropertyName") private val `$restartable_property_week`: WeekContent,
    @Suppress("PrivatePropertyName") private val `$restartable_property_isWeekExpanded`: Boolean,
    @Suppress("PrivatePropertyName") private val `$restartable_property_index`: Int,
    @Suppress("PrivatePropertyName") private val `$restartable_property_modifier`: Modifier,
    @Suppress("PrivatePropertyName") private val `$restartable_property_onEvent`: (UiEvent) -> Unit,
) {
    @Composable
    operator fun invoke() = WeekAccordion(
        modifier = `$restartable_property_modifier`,
        week = `$restartable_property_week`,
        isWeekExpanded = `$restartable_property_isWeekExpanded`,
        index = `$restartable_property_index`,
        onEvent = `$restartable_property_onEvent`,
    )
}
