/*
 * Re-invokes ContentNew with the captured state, onEvent and modifier on the supplied composer,
 * ignoring its own Int argument.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ContentNewRecomposeLambda(
    private val state: UiState.ContentNew,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is the force flag; it is set before updateChangedFlags adjusts the flags.
        val toRecompose = updateChangedFlags(
            changed or 1
        )
        ContentNew(state, onEvent, modifier, p1, toRecompose)
    }
}
