/*
 * Displays the current step counter as a live value and adds buttons that change it by 5000 in
 * either direction.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class PedometerSection(
    actions: DebugModeViewModel
) : Section(
    key = "pedometer",
    title = "Pedometer"
) {

    private val actions: PedometerActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addFlowInfo("Steps counter", actions.observeStepsCounter())
        builder.addButton(
            text = "Add 5k steps",
            onClick = { actions.addSteps(5000) }
        )
        // Removal reuses addSteps with -5000 rather than a separate method, so addSteps receives
        // negative counts. Starting at 3000 steps, one press asks to move the counter to -2000.
        builder.addButton(
            text = "Remove 5k steps",
            onClick = { actions.addSteps(-5000) }
        )
    }

    interface PedometerActions {
        fun observeStepsCounter(): Flow<Int>
        fun addSteps(steps: Int)
    }
}
