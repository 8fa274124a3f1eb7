/*
 * User and lifecycle actions the screen sends to OtpEmailViewModel.onEvent, each handled by one
 * branch of its when.
 */
package com.elnotor.ui.auth.otp.email

sealed interface UiEvent {
    data class OnEmailChange(val email: String) : UiEvent
    object OnInputSubmit : UiEvent
    object OnNoAccountClick : UiEvent
    object OnTermsOfUseClick : UiEvent
    object OnPolicyClick : UiEvent
    object OnNavigateUpIntent : UiEvent
    object OnContactUsClick : UiEvent
    object OnScreenLoad: UiEvent
}
