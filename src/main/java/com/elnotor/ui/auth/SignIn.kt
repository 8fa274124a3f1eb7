/*
 * Validates both fields, signs in, then fetches feature flags. A failed sign-in is logged and
 * rethrown, so flags are fetched only after success.
 */
package com.elnotor.ui.auth

import com.elnotor.domain.interactors.user.SignInInteractor
import java.util.regex.Pattern
import tech.torravel.fitapps_core.extention.isValidEmail

suspend fun signIn(
    email: String,
    password: String,
    model: AuthViewModel
) {
    val isEmailValid = email.isValidEmail()
    // The password must be 6 to 30 letters, digits or $#@!%^&*?- characters. For example, "abc12"
    // (5 characters) fails.
    val isPassWordValid = Pattern.compile("^[a-zA-Z\\d$#@!%^&*?-]{6,30}$").matcher(password).matches()
    if (!(isEmailValid && isPassWordValid)) {
        model.messageEvents.emit(AuthViewModel.Message.WrongField.INSTANCE)
        return
    }

    try {
        model.signInInteractor(
            SignInInteractor.Params(
                email,
                password,
                false
            )
        )
    } catch (e: Exception) {
        model.analyticsTracker.logEvent("user_sign_in__action__failed", "type" to "manual")
        // Rethrowing passes the failure on to the caller after analytics records it.
        throw e
    }
    model.fetchFeatureFlagsInteractor(false)
}
