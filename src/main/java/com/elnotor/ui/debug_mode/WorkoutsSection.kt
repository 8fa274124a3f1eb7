/*
 * A debug-menu section with two switches, each of which reads its starting state from
 * WorkoutByIdActions when setUp runs and forwards every toggle back to it. The first switch reads
 * isUserPrefFlagEnabled but writes through enableWorkoutByIdItem, so the two methods must refer to
 * the same flag for the switch to show its real state.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class WorkoutsSection(
    private val actions: WorkoutByIdActions,
) : Section("workouts", "Workouts") {

    interface WorkoutByIdActions {
        fun isUserPrefFlagEnabled(): Boolean
        fun enableWorkoutByIdItem(enable: Boolean)
        fun isFirstWorkoutFlowEnabled(): Boolean
        fun enableFirstWorkoutFlow(enable: Boolean)
    }

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addSwitch(
            "Add Item For Workout By Id",
            actions.isUserPrefFlagEnabled(),
            { actions.enableWorkoutByIdItem(it) },
        )
        // Reads and writes through a matching pair: isFirstWorkoutFlowEnabled and
        // enableFirstWorkoutFlow.
        builder.addSwitch(
            "Enable First workout flow",
            actions.isFirstWorkoutFlowEnabled(),
            { actions.enableFirstWorkoutFlow(it) },
        )
    }
}
