/*
 * Opens a new NewStreaksInfoDialog in the fragment's child fragment manager, tagged
 * "NewStreaksInfoDialog", for each event. A cancelled collector throws before it creates the
 * dialog.
 */
package com.elnotor.ui.plan

import com.elnotor.ui.streaks.info_popup.NewStreaksInfoDialog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class NewStreakInfoPopupCollector(private val fragment: PlanFragment) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        currentCoroutineContext().ensureActive()
        val dialog = NewStreaksInfoDialog()
        dialog.show(fragment.childFragmentManager, "NewStreaksInfoDialog")
    }
}
