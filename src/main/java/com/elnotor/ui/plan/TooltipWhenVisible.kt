/*
 * Passes the tooltip data through when hidden is false and yields null when hidden is true; null
 * input stays null.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.tooltip.TooltipData

class TooltipWhenVisible : suspend (UserProgressUiState, Boolean, TooltipData?) -> TooltipData? {
    override suspend fun invoke(
        progression: UserProgressUiState,
        hidden: Boolean,
        tooltipData: TooltipData?
    ): TooltipData? {
        return tooltipData.takeIf { !hidden }
    }
}
