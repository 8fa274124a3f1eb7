/*
 * Sends UiEvent.OnCloseClicked to the captured onEvent callback on each invocation.
 */
package com.elnotor.ui.warm_welcome

internal class ContentNewCloseClickedLambda(
    private val onEvent: (UiEvent) -> kotlin.Unit,
) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        onEvent(UiEvent.OnCloseClicked)
    }
}
