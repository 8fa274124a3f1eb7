/*
 * Restart action for TipsOverlay that passes the forced changed flags first, then the composer,
 * modifier and onTap in that order. The incoming flags are unused.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class WeeklyRecapScreenContentKtTipsOverlay3(
    private val changed: Int,
    private val modifier: Modifier,
    private val onTap: () -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        WeeklyRecapScreenContentKt.TipsOverlay(updateChangedFlags(changed or 1), composer, modifier, onTap)
    }
}
