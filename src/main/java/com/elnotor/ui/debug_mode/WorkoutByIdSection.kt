/*
 * Adds a single on/off switch to a debug menu; it reads its starting state from the supplied
 * actions and passes every toggle back through them.
 */
package com.elnotor.ui.debug_mode

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WorkoutByIdSection(private val actions: WorkoutByIdActions) : Section(
    "workout_by_id",
    "Workout By Id"
) {

    interface WorkoutByIdActions {
        val isEnabled: Boolean
        fun setEnabled(value: Boolean)
    }

    /**
     * The switch's initial position is read from isEnabled once, when the section is set up.
     */
    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        with(builder) {
            addSwitch(
                "Add Item For Workout By Id",
                actions.isEnabled,
                actions::setEnabled
            )
        }
    }
}
