/*
 * Reports reaching the end of the list, always with newWarmWelcomeEnabled set to false.
 */
package com.elnotor.ui.warm_welcome

class ListEndReachedLambda(private val onEvent: (UiEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.ListEndReached(newWarmWelcomeEnabled = false))
    }
}
