/*
 * Lets a tester reset the promo-shown state and watch the promo-shown and first-workout-completed
 * values. Both values are shown from Boolean flows rather than one-time reads.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class FreemiumSection(
    actions: DebugModeViewModel
) : Section(
    key = "freemium",
    title = "Freemium"
) {

    private val actions: FreemiumActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        // Reset is a no-argument method reference, called on every press.
        builder.addButton(
            text = "Reset Promo shown",
            onClick = actions::onPromoShownResetClicked
        )
        // Info lines take flows, so their text can change while the menu is open.
        builder.addFlowInfo("Promo shown", actions.observePromoShown())
        builder.addFlowInfo("First workout completed", actions.observeFirstWorkoutCompleted())
    }

    interface FreemiumActions {
        fun onPromoShownResetClicked()
        fun observePromoShown(): Flow<Boolean>
        fun observeFirstWorkoutCompleted(): Flow<Boolean>
    }
}
