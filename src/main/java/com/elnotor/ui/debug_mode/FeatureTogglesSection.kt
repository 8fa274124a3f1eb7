/*
 * Adds one on/off switch per FeatureToggle entry, labelled with its key, so each toggle can be
 * enabled or disabled through the actions.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import com.elnotor.domain.feature_toggle.FeatureToggle
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class FeatureTogglesSection(
    actions: DebugModeViewModel
) : Section(
    key = "feature_toggles",
    title = "Feature toggles"
) {

    private val actions: Actions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // The checked state is a plain Boolean read at setup time, unlike the flow-backed elements
        // in other sections.
        FeatureToggle.entries.forEach { toggle ->
            builder.addSwitch(
                text = toggle.key,
                checked = actions.isFeatureToggleEnabled(toggle),
                onChecked = { checked -> actions.setFeatureToggleEnabled(toggle, checked) }
            )
        }
    }

    interface Actions {
        fun setFeatureToggleEnabled(toggle: FeatureToggle, enabled: Boolean)
        fun isFeatureToggleEnabled(toggle: FeatureToggle): Boolean
    }
}
