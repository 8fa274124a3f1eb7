/*
 * Captures a ContentOld state, an event sink and a modifier, then renders ContentOld with them
 * when invoked, so that screen can be passed around as a plain (Composer, Int) function.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentOldLambda(
    private val content: UiState.ContentOld,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        ContentOld(
            content = content,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}
