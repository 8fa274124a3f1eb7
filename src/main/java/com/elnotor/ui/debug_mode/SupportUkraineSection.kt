/*
 * Builds a debug-menu section with one button that resets the main-screen closed state, two
 * switches for the main-screen and profile enabled flags, and a live view of the closed state, all
 * routed through SupportUkraineActions.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class SupportUkraineSection(
    private val actions: SupportUkraineActions
) : Section("support_ukraine", "Support Ukraine") {
    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        with(builder) {
            addButton("Reset Main Screen Closed", onClick = actions::onSupportUkraineResetCloseClicked)

            // Each switch starts from the value read once during setUp, and every toggle is
            // written straight back through the actions.
            addSwitch("Set Main Screen enabled", actions.isMainScreenEnabled(), onChecked = { actions.setMainScreenEnabled(it) })
            addSwitch("Set Profile enabled", actions.isProfileEnabled(), onChecked = { actions.setProfileEnabled(it) })

            addFlowInfo("Main Screen closed", actions.observeMainScreenClosed())
        }
    }

    companion object

    interface SupportUkraineActions {
        fun isMainScreenEnabled(): Boolean
        fun setMainScreenEnabled(value: Boolean)

        fun isProfileEnabled(): Boolean
        fun setProfileEnabled(value: Boolean)

        fun onSupportUkraineResetCloseClicked()

        fun observeMainScreenClosed(): Flow<Boolean>
    }
}
