/*
 * A debug-menu section that adds a switch and a reset button, both of which delegate to a
 * WarmWelcomeActions implementation. The switch's starting state is read once from
 * isWarmWelcomeShowEveryStart each time setUp runs. Each toggle forwards the new value to
 * onWarmWelcomeShowEveryStartChecked.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WarmWelcomeSection(
    private val actions: WarmWelcomeActions
) : Section("warm_welcome", "Warm Welcome") {

    interface WarmWelcomeActions {
        fun isWarmWelcomeShowEveryStart(): Boolean
        fun onWarmWelcomeShowEveryStartChecked(checked: Boolean)
        fun onWarmWelcomeShownResetClicked()
    }

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addSwitch(
            "Show Warm welcome every start",
            actions.isWarmWelcomeShowEveryStart(),
            { actions.onWarmWelcomeShowEveryStartChecked(it) },
        )
        builder.addButton("Reset Warm welcome shown", onClick = actions::onWarmWelcomeShownResetClicked)
    }
}
