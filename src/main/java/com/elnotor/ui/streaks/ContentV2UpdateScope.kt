/*
 * Reruns ContentV2 with the captured StreaksV2 state, event handler and modifier on restart. Bit 0
 * of the changed mask is forced on so the call recomposes.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ContentV2UpdateScope(
    private val state: UiState.StreaksV2,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentV2(state, onEvent, modifier, composer, updateChangedFlags(changed or 1))
    }
}
