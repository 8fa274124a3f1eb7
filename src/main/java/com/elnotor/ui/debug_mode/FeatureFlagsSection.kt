/*
 * Builds a debug-menu section where a tester picks a value for each remote feature flag and can
 * clear overrides or the cache. setUp suspends until the actions report a non-empty set of flag
 * names. It then adds one selector per name, each showing its live value and writing the chosen
 * option back as an override, followed by two reset buttons.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.sections.base.add
import tech.torravel.fitapps_debugmenu.sections.base.elements.SelectorSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.toElementKey

class FeatureFlagsSection(
    actions: DebugModeViewModel
) : Section(
    key = "feature_flags",
    title = "Feature flags"
) {

    private val actions: FeatureFlagsActions = actions

    /**
     * If the names flow completes before emitting a non-empty set, first throws
     * NoSuchElementException and no element is added.
     */
    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // Wait until the flag names have been loaded
        val flagNames = actions.observeFeatureFlagNames().first { it.isNotEmpty() }
        flagNames.forEach { flagName ->
            val flagValue = actions.observeFeatureFlagValue(flagName)
            // The selector shows this flag's current value from its flow and offers only
            // FLAG_VALUES. Picking one stores an override under this flag name.
            val selectorElement = SelectorSectionElement(
                title = flagName,
                value = flagValue,
                values = FLAG_VALUES,
                onItemSelected = { newValue -> actions.setFeatureFlagOverride(flagName, newValue) },
                id = flagName.toElementKey()
            )
            builder.add(selectorElement)
        }
        builder.addButton(
            text = "Reset to original",
            onClick = actions::resetFeatureFlagsOverrides
        )
        builder.addButton(
            text = "Reset cache",
            onClick = actions::resetFeatureFlagsCache
        )
    }

    interface FeatureFlagsActions {
        fun observeFeatureFlagNames(): Flow<Set<String>>
        fun observeFeatureFlagValue(name: String): Flow<String>
        fun setFeatureFlagOverride(name: String, value: String)
        fun resetFeatureFlagsOverrides()
        fun resetFeatureFlagsCache()
    }

    companion object {
        private val FLAG_VALUES = listOf("v1", "v2", "v3", "v4")
    }
}
