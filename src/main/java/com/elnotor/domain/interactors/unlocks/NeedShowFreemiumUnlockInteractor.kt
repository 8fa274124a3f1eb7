/*
 * Allows the freemium unlock only for a user who exists, is not paid and is not from the feed,
 * using the first value of each flow.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class NeedShowFreemiumUnlockInteractor(
    private val getUserFlowInteractor: GetUserFlowInteractor,

    private val isUserPaidFlowInteractor: com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
) {
    suspend fun needShow(): Boolean {
        val user = getUserFlowInteractor().firstOrNull() ?: return false
        // Unlike the user lookup, first() throws if this flow completes without a value.
        val isPaid = isUserPaidFlowInteractor().first()
        return !isPaid && user.isNotFromFeed

    }
}
