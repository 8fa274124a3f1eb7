/*
 * Turns the error popup's Boolean result into a UiEvent for the screen.
 */
package com.elnotor.ui.warm_welcome

class ErrorPopupResultLambda(private val onEvent: (UiEvent) -> Unit): (Boolean) -> Unit {
    override fun invoke(retry: Boolean) {
        // True retries by sending the next-button event again; false only closes the popup.
        if (retry) {
            onEvent(UiEvent.OnNextButtonClicked)
        } else {
            onEvent(UiEvent.OnCloseErrorPopupClicked)
        }
    }
}
