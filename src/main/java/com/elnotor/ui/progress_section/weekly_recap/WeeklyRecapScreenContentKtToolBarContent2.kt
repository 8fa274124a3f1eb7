/*
 * Restart action that recomposes ToolBarContent with the captured modifier and onEvent. It passes
 * the forced changed flags ahead of the composer, matching that function's parameter order.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class WeeklyRecapScreenContentKtToolBarContent2(
    private val changed: Int,
    private val modifier: Modifier,
    private val onEvent: (WeeklyRecapEvent) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        WeeklyRecapScreenContentKt.ToolBarContent(updateChangedFlags(changed or 1), composer, modifier, onEvent)
    }
}
