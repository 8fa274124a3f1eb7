/*
 * Sends OnNextButtonClicked on each invoke; a retry in ErrorPopupResultLambda sends this same
 * event.
 */
package com.elnotor.ui.warm_welcome

class OnNextButtonLambda(private val onEvent: (UiEvent) -> Unit): () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnNextButtonClicked)
    }
}
