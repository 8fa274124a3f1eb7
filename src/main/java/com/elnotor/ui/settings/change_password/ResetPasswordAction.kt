/*
 * Forwards a call to the fragment's view model to request a password reset.
 */
package com.elnotor.ui.settings.change_password

class ResetPasswordAction(
    private val fragment: ChangePasswordFragment
): () -> Unit {

    override fun invoke() {
        with(fragment) {
            viewModel.resetPassword()
        }
    }
}
