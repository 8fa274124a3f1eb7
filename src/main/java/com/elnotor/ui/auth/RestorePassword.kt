/*
 * Emits the email only after execute returns without throwing. An invalid email only shows a
 * message.
 */
package com.elnotor.ui.auth

import tech.torravel.fitapps_core.extention.isValidEmail

suspend fun restorePassword(
    email: String,
    model: AuthViewModel
) {
    if (!email.isValidEmail()) {
        model.messageEvents.emit(AuthViewModel.Message.EmailNotValid.INSTANCE)
        return
    }

    model.resetPasswordInteractor.execute(email)
    model.restorePasswordEvents.emit(email)
}
