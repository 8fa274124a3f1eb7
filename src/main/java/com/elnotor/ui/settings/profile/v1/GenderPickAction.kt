/*
 * Applies a chosen gender in three steps: it sends a user_update analytics event with the gender
 * key, records a gender field click, and asks the view model to update the gender and clear its
 * cache.
 */
package com.elnotor.ui.settings.profile.v1

import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserDataItem

internal class GenderPickAction(
    private val fragment: ProfileFragment,
    private val gender: Gender,
) : Function0<Unit> {
    override fun invoke() {
        // A linked map keeps the event parameters in insertion order.
        linkedMapOf(
            "gender" to gender.apiKey
        ).also { fragment.analyticsTracker.sendEvent("user_update", it) }
        fragment.trackFieldClick("gender")

        fragment.viewModel.updateUserFieldAndClearCache(
            hashMapOf(
                UserDataItem.GENDER.apiKey to gender.apiKey
            )
        )
    }
}
