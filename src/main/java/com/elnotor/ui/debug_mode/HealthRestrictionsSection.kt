/*
 * Adds a debug-menu section with a switch and a reset button, both bound to the
 * health-restrictions actions of the debug view model.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class HealthRestrictionsSection(
    actions: DebugModeViewModel
) : Section(key = "warm_welcome", title = "Health Restrictions") {

    /**
     * For this assignment to compile, the view model must implement this interface, and the
     * section then reaches it only through these three calls.
     */
    private val actions: HealthRestrcitionsActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // The checked state is read once, at setup.
        builder.addSwitch(
            text = "Show Health restrictions every start",
            checked = actions.isHealthRestrictionsShown(),
            onChecked = actions::setHealthRestrictionsShown
        )
        builder.addButton(
            text = "Reset Health restrictions shown",
            onClick = actions::onHealthRestrictionsShownResetClicked
        )
    }

    companion object

    interface HealthRestrcitionsActions {
        fun isHealthRestrictionsShown(): Boolean
        fun setHealthRestrictionsShown(value: Boolean)

        fun onHealthRestrictionsShownResetClicked()
    }
}
