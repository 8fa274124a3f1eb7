/*
 * Calls warmWelcomeScreen again with the captured state, event callback and modifier. Its flags
 * are changedFlags with bit 1 set, so 10 becomes 11, then passed through RecomposeScopeImplKt.a,
 * and the incoming changed is never read.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

internal class WarmWelcomeScreenContent(
    private val state: com.elnotor.ui.warm_welcome.UiState,
    private val onEvent: (Any) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.elnotor.ui.warm_welcome.warmWelcomeScreen(
            state,
            onEvent,
            modifier,
            composer,
            RecomposeScopeImplKt.a(changedFlags or 1)
        )
    }
}
