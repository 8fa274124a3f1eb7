/*
 * Builds a stream of user features: mapToFeatures takes the subclass's own id flow when
 * getFeatureIds returns one, otherwise the observed subscriptions, and resolves each id through
 * findFeature.
 */
package tech.torravel.fitapps_billing.domain.interactor

import com.elnotor.domain.model.user.UserFeature
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_billing.domain.model.Feature
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

abstract class BaseGetUserFeaturesInteractor<F : Feature>(private val smClient: SubscriptionManagerClient) {

    abstract fun findFeature(id: String): UserFeature?

    open fun getFeatureIds(): Flow<Set<String>>? = null

    fun mapToFeatures() = MappedFeaturesFlow(getFeatureIds() ?: smClient.observeSubscriptions(), this)

}
