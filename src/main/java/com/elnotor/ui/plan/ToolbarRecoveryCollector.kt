/*
 * Applies each (showButton, showRedDot) pair to the toolbar's recovery icon and its red dot; the
 * dot can only show alongside the icon.
 */
package com.elnotor.ui.plan

import android.view.View
import com.elnotor.databinding.ViewPlanToolbarContentBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ToolbarRecoveryCollector(
    private val binding: ViewPlanToolbarContentBinding
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        // Throws CancellationException if the collecting job is already cancelled, so no view is
        // touched after cancellation.
        currentCoroutineContext().ensureActive()
        val showRecoveryButton = value.first
        val needShowRedDot = value.second
        binding.ivRecovery.visibility = if (showRecoveryButton) View.VISIBLE else View.GONE
        // Example: (true, false) shows only the icon, and (false, true) hides both; GONE also
        // removes them from layout.
        binding.viewRecoveryRedDot.visibility = if (showRecoveryButton && needShowRedDot) View.VISIBLE else View.GONE
    }
}
