/*
 * Adds a debug menu section with one switch that reads and writes whether the old auth type is
 * used, through the view model's AuthActions.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class AuthSection(
    actions: DebugModeViewModel
) : Section("AuthSection", "Auth") {

    /**
     * This assignment compiles only if DebugModeViewModel implements AuthActions.
     */
    private val actions: AuthActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // Switch toggling the old auth type
        builder.addSwitch(
            "Use old auth type",
            actions.isOldAuthType(),
            actions::setOldAuthType
        )
    }

    /**
     * The getter gives the switch its starting value in setUp, and the setter is handed over as
     * its change callback.
     */
    interface AuthActions {
        fun setOldAuthType(value: Boolean)
        fun isOldAuthType(): Boolean
    }
}
