/*
 * Maps each emitted id set to the features findFeature resolves and drops ids it cannot resolve; a
 * null set is passed on as null.
 */
package tech.torravel.fitapps_billing.domain.interactor

import com.elnotor.domain.model.user.UserFeature
import kotlinx.coroutines.flow.FlowCollector

class MappedFeaturesFlowCollector(
    private val collector: FlowCollector<Set<UserFeature>?>,
    private val interactor: BaseGetUserFeaturesInteractor<*>
) : FlowCollector<Set<String>?> {
    override suspend fun emit(value: Set<String>?) {
        // A set with no resolvable ids, or an empty one, emits an empty set.
        collector.emit(value?.mapNotNull { interactor.findFeature(it) }?.toSet())
    }
}
