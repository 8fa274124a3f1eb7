/*
 * Adds a single button that tells the actions the app needs an update, so the force-update state
 * can be set on demand.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class ForceUpdateSection(
    actions: DebugModeViewModel,
) : Section(
    key = Keys.SCREEN,
    title = Titles.SCREEN
) {

    private val actions: ForceUpdateActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // The button takes setAppUpdateNeeded as a method reference, so each press calls it again.
        builder.addButton(
            text = Titles.FORCE_UPDATE,
            onClick = actions::setAppUpdateNeeded
        )
    }

    private object Keys {
        const val SCREEN = "ForceUpdateSection"
    }

    private object Titles {
        const val SCREEN = "Force update"
        const val FORCE_UPDATE = "Set app update needed"
    }

    interface ForceUpdateActions {
        fun setAppUpdateNeeded()
    }
}
