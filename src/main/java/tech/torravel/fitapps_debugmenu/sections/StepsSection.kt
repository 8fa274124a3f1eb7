/*
 * Builds a debug-menu section that passes null for both Section constructor arguments and offers
 * four buttons, for 1, 10, 100 and 1000 steps, each made by the same helper.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

internal class StepsSection :
    Section(null, null) {
    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        addStepsButton(builder, 1)
        addStepsButton(builder, 10)
        addStepsButton(builder, 100)
        addStepsButton(builder, 1000)
    }

    /**
     * Adds one button whose label embeds stepsCount, so 100 gives "Add 100 steps".
     */
    fun addStepsButton(
        builder: SectionBuilder,
        stepsCount: Int
    ) {
        builder.addButton(
            text = "Add $stepsCount steps",
            onClick = { throw NullPointerException() }
        )
    }

    interface StepsActions
}
