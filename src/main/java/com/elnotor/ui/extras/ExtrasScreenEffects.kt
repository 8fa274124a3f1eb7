/*
 * Listens to the view model's effect stream and scrolls the list to its first item on ScrollToTop;
 * every other effect is ignored.
 */
package com.elnotor.ui.extras

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ExtrasScreenEffects(
    private val viewModel: ExtrasViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) {
    suspend fun CoroutineScope.collectEffects() {
        // Collection runs in a child coroutine of the receiver scope, so this function returns as
        // soon as it starts.
        launch(EmptyCoroutineContext) {
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    is ExtrasEffect.ScrollToTop -> {
                        // The scroll is launched in the separate scope, so collection does not
                        // wait for it to finish.
                        scope.launch {
                            listState.scrollToItem(0)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
