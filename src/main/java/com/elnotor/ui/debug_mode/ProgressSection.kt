/*
 * Builds the Progress debug section with two buttons that reset stored progress flags, one for the
 * gym users banner and one for the weekly recap seen state, and a switch for the
 * ignore-weekly-recap-conditions setting. Each control forwards to a ProgressActions method that
 * the view model implements.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class ProgressSection(
    actions: DebugModeViewModel
) : Section(
    key = "progress",
    title = "Progress",
) {
    private val progressActions: ProgressActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) =
        with(builder) {
            addButton(
                text = "Reset Gym users banner shown",
                onClick = progressActions::onGymUsersBannerShownResetClicked
            )

            addButton(
                text = "Reset weekly recap seen",
                onClick = progressActions::onResetWeeklyRecapSeenClicked
            )

            // getIgnoreWeeklyRecapConditions is called while setUp runs to set the switch's
            // initial state, and setIgnoreWeeklyRecapConditions is passed as its onChecked
            // callback.
            addSwitch(
                text = "Ignore conditions for weekly recap",
                checked = progressActions.getIgnoreWeeklyRecapConditions(),
                onChecked = progressActions::setIgnoreWeeklyRecapConditions,
            )
        }

    interface ProgressActions {
        fun onGymUsersBannerShownResetClicked()
        fun onResetWeeklyRecapSeenClicked()
        fun getIgnoreWeeklyRecapConditions(): Boolean
        fun setIgnoreWeeklyRecapConditions(enabled: Boolean)
    }
}
