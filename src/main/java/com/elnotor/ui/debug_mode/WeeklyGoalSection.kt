/*
 * A debug-menu section with a single button that calls onOpenSetWeeklyGoalScreen on the supplied
 * WeeklyGoalActions; the section keeps no state of its own.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WeeklyGoalSection(
    private val actions: WeeklyGoalActions,
) : Section("WeeklyGoalSection", "Weekly goal") {

    interface WeeklyGoalActions {
        fun onOpenSetWeeklyGoalScreen()
    }

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addButton("Open set weekly goal", onClick = actions::onOpenSetWeeklyGoalScreen)
    }
}
