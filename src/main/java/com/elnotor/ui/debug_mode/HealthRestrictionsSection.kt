package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class HealthRestrictionsSection(
    actions: DebugModeViewModel
) : Section(id = "warm_welcome", title = "Health Restrictions") {

    /**
     * This compiles only while DebugModeViewModel implements HealthRestrcitionsActions. The
     * section uses just these three members.
     */
    private val actions: HealthRestrcitionsActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.toggle(
            title = "Show Health restrictions every start",
            isChecked = actions.isHealthRestrictionsShown(),
            onCheckedChanged = actions::setHealthRestrictionsShown
        )
        builder.button(
            title = "Reset Health restrictions shown",
            onClicked = actions::onHealthRestrictionsShownResetClicked
        )
    }

    companion object

    interface HealthRestrcitionsActions {
        fun isHealthRestrictionsShown(): Boolean
        fun setHealthRestrictionsShown(value: Boolean)

        fun onHealthRestrictionsShownResetClicked()
    }
}
