/*
 * Passes the given email address unchanged to the view model's personal-data download request.
 */
package com.elnotor.ui.settings.profile.v1

internal class DownloadPersonalDataAction(
    private val fragment: ProfileFragment
) : (String) -> Unit {
    override fun invoke(email: String) {
        fragment.viewModel.downloadPersonalData(email)
    }
}
