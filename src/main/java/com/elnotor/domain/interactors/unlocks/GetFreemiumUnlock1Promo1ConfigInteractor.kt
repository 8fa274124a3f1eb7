/*
 * Decides whether to offer the unlock promo. It returns the remote unlock config only when that
 * config lists the promo product, the user is freemium and not paid, and the promo has not been
 * shown yet; otherwise it returns null.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.IsFreemiumUnlock1PromoShownInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetFreemiumUnlock1Promo1ConfigInteractor @Inject constructor(
    private val isFreemiumUnlock1PromoShownInteractor: IsFreemiumUnlock1PromoShownInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val freemiumUnlockRemoteConfig: FreemiumUnlockRemoteConfig,
    private val isUserPaidFlowInteractor: IsUserPaidFlowInteractor
) {
    suspend operator fun invoke(): UnlockFreemiumConfig? {
        // Only the current paid state is read from the flow, so later changes do not affect this
        // call.
        val isAlreadyPaid = isUserPaidFlowInteractor().first()
        val config = freemiumUnlockRemoteConfig()
        val isPromoAppeared = config.products.any { "inapp_unlock_promo_1" == it.id }
        if (!isPromoAppeared) return null
        // A null user also returns null, because a null isFreemium never equals true.
        getUserInteractor().takeIf { !isAlreadyPaid && it?.isFreemium == true }
            ?: return null
        if (isFreemiumUnlock1PromoShownInteractor()) return null
        return freemiumUnlockRemoteConfig()
    }
}
