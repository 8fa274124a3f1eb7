/*
 * Tells whether the user holds any feature beyond the guides.
 */
package com.elnotor.domain.settings.interactors

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.model.user.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class HasPaidFeaturesInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor
) {
    suspend operator fun invoke(): Boolean {
        // Only the first emission is read; a null list, an empty list or one holding only
        // ALL_GUIDES, such as [ALL_GUIDES], yields false.
        val userFeatures = getUserFeaturesInteractor().first()
        // Any feature other than the guides counts as paid
        return userFeatures?.any { it != UserFeature.ALL_GUIDES } == true
    }
}
