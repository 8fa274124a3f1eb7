/*
 * Adds one switch that turns product validation off or on, reading its initial state once and
 * forwarding each change to the actions.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class OnboardingSection(
    actions: DebugModeViewModel,
) : Section(
    key = "onboarding",
    title = "Onboarding"
) {

    private val actions: Actions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // The switch is checked when validation is disabled, so checked means validation is off.
        builder.addSwitch(
            text = "disable product validation",
            checked = actions.isProductValidationDisabled(),
            onChecked = { disabled -> actions.setProductValidationDisabled(disabled) }
        )
    }

    interface Actions {
        fun setProductValidationDisabled(disabled: Boolean)
        fun isProductValidationDisabled(): Boolean
    }
}
