/*
 * Sends UiEvent.OnNextButtonClicked to the captured onEvent callback each time it is invoked.
 */
package com.elnotor.ui.warm_welcome

internal class ContentNewOnNextButtonClickedLambda(
    private val onEvent: (UiEvent) -> kotlin.Unit,
) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        onEvent(UiEvent.OnNextButtonClicked)
    }
}
