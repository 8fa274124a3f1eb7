/*
 * Reruns ContentV1 with the captured StreaksV1 state, event handler and modifier when its scope
 * restarts. Bit 0 of the changed mask is set so the call is not skipped.
 */
package com.elnotor.ui.streaks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ContentV1UpdateScope(
    private val state: UiState.StreaksV1,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentV1(state, onEvent, modifier, composer, updateChangedFlags(changed or 1))
    }
}
