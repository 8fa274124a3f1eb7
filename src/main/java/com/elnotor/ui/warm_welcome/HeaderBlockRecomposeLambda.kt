/*
 * Re-invokes HeaderBlock with the captured state and modifier on the given composer, ignoring its
 * Int argument and ORing the force bit 1 into the captured flags before updateChangedFlags.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class HeaderBlockRecomposeLambda(
    private val state: UiState.ContentNew,
    private val modifier: Modifier,
    private val changed: Int,
) : kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        val toRecompose = updateChangedFlags(
            changed or 1
        )
        HeaderBlock(state, modifier, p1, toRecompose)
    }
}
