/*
 * Holds the email entry screen's text, whether it is shown as valid, whether a save is running,
 * and whether continuing is allowed.
 */
package com.elnotor.ui.gather_mail.email

data class ReceiveUserEmailState(
    val email: String,
    val isValid: Boolean,
    val loading: Boolean,
    val isContinueEnabled: Boolean,
) {
    companion object {
        val DEFAULT = ReceiveUserEmailState(
            email = "",
            isValid = true,
            loading = false,
            isContinueEnabled = false
        )
    }
}
