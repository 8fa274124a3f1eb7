/*
 * Reruns StreakInfo with the captured StreaksV2 state and modifier when its scope restarts. Bit 0
 * of the changed mask is set so the call is not skipped.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class StreakInfoUpdateScope(
    private val state: UiState.StreaksV2,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StreakInfo(state, modifier, composer, updateChangedFlags(changed or 1))
    }
}
