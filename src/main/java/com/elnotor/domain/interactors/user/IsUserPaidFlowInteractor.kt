package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.user.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the user is paid, read from the billing feature list the same way as
 * HasPaidFeaturesInteractor: any feature other than the guides counts as paid, and a missing or
 * empty list counts as unpaid.
 */
class IsUserPaidFlowInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {
    operator fun invoke(): Flow<Boolean> = getUserFeaturesInteractor()
        .map { features -> features?.any { it != UserFeature.ALL_GUIDES } == true }
        .distinctUntilChanged()

    fun execute(): Flow<Boolean> = invoke()
}
