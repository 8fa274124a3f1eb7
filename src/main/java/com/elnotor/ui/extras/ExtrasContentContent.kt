/*
 * Captures the screen state, two flags, list scroll state, callback and modifier of one
 * ExtrasContent call, letting the Compose runtime replay it unchanged on invalidation.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ExtrasContent with the arguments and change flags of the previous composition.
internal class ExtrasContentContent(
    private val state: ExtrasScreenContentState,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val listState: LazyListState,
    private val onEvent: (ExtrasEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Passing the captured LazyListState back keeps the same scroll state object across the
        // restart, and the lowest flag bit forces recomposition.
        ExtrasContent(
            state,
            firstFlag,
            secondFlag,
            listState,
            onEvent,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
        )
    }
}
