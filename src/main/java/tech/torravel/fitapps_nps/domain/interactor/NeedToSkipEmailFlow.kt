/*
 * Emits one Boolean per string from the upstream flow, recomputed each time this flow is
 * collected.
 */
package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NeedToSkipEmailFlow(
    private val upstream: Flow<String>,
    private val email: String,
    private val enabled: Boolean
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // True only if enabled and either email is non-empty, so enabled with both empty gives
        // false.
        upstream.collect { prefsEmail ->
            collector.emit(
                (email.isNotEmpty() || prefsEmail.isNotEmpty()) && enabled
            )
        }
    }
}
