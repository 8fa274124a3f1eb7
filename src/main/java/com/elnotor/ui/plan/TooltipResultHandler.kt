/*
 * Runs when a tooltip closes: it reports the type and the boolean result to the activity-scoped
 * tips view model, then calls the optional callback.
 */
package com.elnotor.ui.plan

import android.util.Log
import com.elnotor.domain.model.tooltip.TooltipData

class TooltipResultHandler(
    private val fragment: PlanFragment,
    private val data: TooltipData,
    private val callback: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.tipsViewModel.closeTooltip(data.type, value)
        // The callback runs whatever the result value is; only a NullPointerException from it is
        // caught and logged, and other exceptions propagate.
        try {
            callback?.invoke()
        } catch (e: NullPointerException) {
            Log.e("TooltipResultHandler", "Tooltip close callback failed", e)
        }
    }
}
