/*
 * Immutable OTP code screen state; no field has a default, so callers supply all.
 */
package com.elnotor.ui.auth.otp.code

data class UiState(
    val emailSentTo: String,
    val code: String,
    val shouldShowProgressOverlay: Boolean,
    val countdownTimerSec: Int?
)
