/*
 * Sends UiEvent.ListEndReached(true) to the captured onEvent callback each time it is invoked.
 */
package com.elnotor.ui.warm_welcome

internal class ContentNewListEndReachedLambda(
    private val onEvent: (UiEvent) -> kotlin.Unit,
) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        onEvent(UiEvent.ListEndReached(true))
    }
}
