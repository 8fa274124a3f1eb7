/*
 * Restart action that recomposes TipContent with the captured modifier. It ignores the incoming
 * flags and forces the call via changed or 1.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class WeeklyRecapScreenContentKtTipContent2(
    private val modifier: Modifier,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        WeeklyRecapScreenContentKt.TipContent(modifier, composer, updateChangedFlags(changed or 1))
    }
}
