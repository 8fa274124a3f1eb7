/*
 * Debug section that shows an editable counter of total active days and a reset button. It keeps
 * no state of its own: all reads and writes go through the injected AppUserActivityActions.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.sections.base.elements.CounterSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.toElementKey

class AppUserActivitySection(
    private val actions: AppUserActivityActions,
) : Section(
    key = "app_user_activity",
    title = "App User Activity",
) {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // filterNotNull drops null emissions, so the counter only ever receives real counts. Each
        // edit is passed straight to setActiveDay.
        builder.elements.add(
            CounterSectionElement(
                valueFlow = actions.observeActiveDays().filterNotNull(),
                onChanged = actions::setActiveDay,
                elementId = "Total active days".toElementKey(),
            )
        )

        builder.addButton(
            text = "Reset to default",
            onClick = actions::onResetToDefaultUserActivity
        )
    }

    /**
     * Implemented by the host app. The section only forwards to these three calls.
     */
    interface AppUserActivityActions {

        fun observeActiveDays(): Flow<Int?>
        fun setActiveDay(activeDay: Int)
        fun onResetToDefaultUserActivity()
    }

    companion object
}
