/*
 * Click handler that hands the password reset to the fragment's view model.
 */
package com.elnotor.ui.settings.profile.v1

internal class ResetPasswordAction(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetPassword()
    }
}
