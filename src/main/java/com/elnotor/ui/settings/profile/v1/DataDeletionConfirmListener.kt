/*
 * Passes a confirmed password to the view model's personal-data deletion, without checking or
 * changing it.
 */
package com.elnotor.ui.settings.profile.v1

private class DataDeletionConfirmListener(
    private val viewModel: ProfileViewModel,
) : Function1<String, Unit> {
    override fun invoke(password: String) {
        viewModel.deletePersonalData(password)
    }
}
