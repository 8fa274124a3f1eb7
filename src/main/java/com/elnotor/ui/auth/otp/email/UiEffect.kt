/*
 * One-shot actions the view model asks its screen to perform, mostly navigation or opening
 * external links and email.
 */
package com.elnotor.ui.auth.otp.email

import com.elnotor.domain.testania.TestaniaFlow

sealed interface UiEffect {
    data class OpenOtpPasswordInputScreen(val email: String) : UiEffect
    data class OpenOnboarding(val flow: TestaniaFlow) : UiEffect
    data class OpenLink(val link: String) : UiEffect
    object OpenSupportEmail : UiEffect
    object NavigateUp: UiEffect
}
