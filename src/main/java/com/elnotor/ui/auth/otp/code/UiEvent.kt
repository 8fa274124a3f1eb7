/*
 * Closed set of events the OTP code screen raises; code edits and submissions carry the entered
 * text, and screen load reports push-permission status.
 */
package com.elnotor.ui.auth.otp.code

sealed interface UiEvent {

    data object OnNavigateUp : com.elnotor.ui.auth.otp.code.UiEvent

    data class OnCodeChange(val code: String) : com.elnotor.ui.auth.otp.code.UiEvent

    data class OnCodeSubmit(val code: String) : com.elnotor.ui.auth.otp.code.UiEvent

    data class OnScreenLoad(val pushPermissionGranted: Boolean) : com.elnotor.ui.auth.otp.code.UiEvent

    data object OnResendCodeClicked : com.elnotor.ui.auth.otp.code.UiEvent
}
