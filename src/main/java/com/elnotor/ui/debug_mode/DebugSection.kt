/*
 * Adds a "Performance" section with one switch to the debug menu. The switch reads and writes the
 * composeHighlighting flag on the view model, which the section sees only through the
 * DebugComposeAction interface.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class DebugSection(actions: DebugModeViewModel) : Section("debug_section", "Performance") {
    private val actions: DebugComposeAction = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // The switch starts from the flag's value when setUp runs, and each toggle writes the new
        // state straight back.
        builder.addSwitch(
            text = "Compose highlighting",
            checked = actions.composeHighlighting,
            onChecked = {
                actions.composeHighlighting = it
            }
        )
    }

    companion object

    interface DebugComposeAction {
        var composeHighlighting: Boolean
    }
}
