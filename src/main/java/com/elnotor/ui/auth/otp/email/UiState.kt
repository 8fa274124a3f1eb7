/*
 * Snapshot the screen renders; defaults match the view model's initial flow values.
 */
package com.elnotor.ui.auth.otp.email

data class UiState(
    val email: String = "",
    val emailValidationFailed: Boolean = false,
    val shouldShowProgressOverlay: Boolean = false
)
