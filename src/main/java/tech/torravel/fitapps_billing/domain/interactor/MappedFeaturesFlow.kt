/*
 * A flow that, each time it is collected, collects the upstream id-set flow and re-emits every set
 * mapped to user features through the interactor.
 */
package tech.torravel.fitapps_billing.domain.interactor

import com.elnotor.domain.model.user.UserFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFeaturesFlow(
    private val upstream: Flow<Set<String>?>,
    private val interactor: BaseGetUserFeaturesInteractor<*>
) : Flow<Set<UserFeature>?> {
    override suspend fun collect(collector: FlowCollector<Set<UserFeature>?>) {
        upstream.collect(MappedFeaturesFlowCollector(collector, interactor))
    }
}
