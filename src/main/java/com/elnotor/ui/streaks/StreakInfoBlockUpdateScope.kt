/*
 * Reruns StreakInfoBlock with the captured day count, label and modifier, forcing recomposition
 * through bit 0 of the changed mask.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class StreakInfoBlockUpdateScope(
    private val days: Int,
    private val label: String,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StreakInfoBlock(days, label, modifier, composer, updateChangedFlags(changed or 1))
    }
}
