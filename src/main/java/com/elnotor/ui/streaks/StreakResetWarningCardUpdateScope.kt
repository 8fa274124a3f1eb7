/*
 * Reruns StreakResetWarningCard with the captured reset-day count. Unlike the other restart
 * lambdas here, it passes the flags second and the modifier last, so the argument order must
 * follow that function's own signature.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class StreakResetWarningCardUpdateScope(
    private val resetDays: Int,
    private val changed: Int,
    private val modifier: Modifier
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StreakResetWarningCard(resetDays, updateChangedFlags(changed or 1), composer, modifier)
    }
}
