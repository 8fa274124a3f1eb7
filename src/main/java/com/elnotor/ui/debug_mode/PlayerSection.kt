/*
 * Builds the Player debug section with one switch for always showing controls, backed by the
 * PlayerActions getter and setter.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class PlayerSection(actions: DebugModeViewModel) : Section(
    key = "player_section",
    title = "Player"
) {

    /**
     * Assigning the view model to this interface type requires DebugModeViewModel to implement
     * PlayerActions, and the section uses nothing else of it.
     */
    private val playerActions: PlayerActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) = with(builder) {
        addSwitch(
            text = "Always show controls",
            checked = playerActions.getAlwaysShowControls(),
            onChecked = playerActions::setAlwaysShowControls
        )
    }

    interface PlayerActions {
        fun getAlwaysShowControls(): Boolean
        fun setAlwaysShowControls(enabled: Boolean)
    }

}
