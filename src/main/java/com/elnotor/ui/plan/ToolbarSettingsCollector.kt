package com.elnotor.ui.plan

import android.view.View
import com.elnotor.databinding.ViewPlanToolbarContentBinding
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ToolbarSettingsCollector(
    private val binding: ViewPlanToolbarContentBinding
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        // Throws if the collecting coroutine was cancelled, so no view is touched after
        // cancellation.
        currentCoroutineContext().ensureActive()
        val booleanValue = value.first
        binding.ivMainSettings.visibility = if (booleanValue) View.VISIBLE else View.GONE
        // The dot needs both flags, as on the recovery button: it never shows without its button.
        binding.viewPlanSettingsDot.visibility = if (booleanValue && value.second) View.VISIBLE else View.GONE
    }
}
