package com.elnotor.domain.interactors.user

import com.elnotor.domain.model.user.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_billing.domain.interactor.BaseGetUserFeaturesInteractor
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

/**
 * The user's features as the billing backend grants them: the feature ids that the subscription
 * manager keeps, mapped to [UserFeature]. Ids this app does not know are dropped.
 */
class GetUserFeaturesInteractor @Inject constructor(
    smClient: SubscriptionManagerClient,
) : BaseGetUserFeaturesInteractor<UserFeature>(smClient) {

    override fun findFeature(id: String): UserFeature? = UserFeature.entries.firstOrNull { it.key == id }

    /**
     * Emits null until the subscription manager has a feature set, then every change of it.
     */
    operator fun invoke(): Flow<Set<UserFeature>?> = mapToFeatures()

    fun featuresFlow(): Flow<Set<UserFeature>?> = invoke()
}
