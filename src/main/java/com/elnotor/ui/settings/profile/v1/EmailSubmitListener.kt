/*
 * Handles a submitted email by sending it as a one-field user update, but only when it passes the
 * email format check.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.UserDataItem
import tech.torravel.fitapps_core.extention.isValidEmail

internal class EmailSubmitListener(
    private val fragment: ProfileFragment,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        with(fragment.viewModel) {
            // Invalid input is dropped silently, so no update is made and no error is shown.
            if (value.isValidEmail()) {
                updateUserField(hashMapOf(UserDataItem.EMAIL.apiKey to value))
            }
        }
    }
}
