/*
 * Sends a submitted name as a one-field user update with no validation, so an empty string is sent
 * too.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.UserDataItem

internal class NameSubmitListener(
    private val fragment: ProfileFragment,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.viewModel.updateUserField(hashMapOf(UserDataItem.NAME.apiKey to value))
    }
}
