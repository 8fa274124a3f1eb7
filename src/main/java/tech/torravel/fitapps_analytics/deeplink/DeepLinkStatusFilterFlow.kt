/*
 * Wraps any flow and re-emits only the items that are deep-link results, dropping every other
 * value without notice.
 */
package tech.torravel.fitapps_analytics.deeplink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeepLinkStatusFilterFlow(
    private val upstream: Flow<*>
) : Flow<DeepLinkStatus.Result> {

    override suspend fun collect(collector: FlowCollector<DeepLinkStatus.Result>) {
        // Each call to collect starts a new collection of the upstream flow.
        upstream
            .collect { state ->
                when (state) {
                    is DeepLinkStatus.Result -> collector.emit(state)
                    else -> Unit
                }
            }
    }

}
