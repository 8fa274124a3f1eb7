/*
 * Adds the current user's id as "userID" to every event's params. The id is kept in a cache: init
 * seeds it once from the current user and then keeps it updated from a user flow in the given
 * scope. Before init runs, or while no user exists, the value is null.
 */
package com.elnotor.util.analytics.inteceptors

import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor

class UserIdEventInterceptor(
    private val getUserFlowInteractor: Provider<GetUserFlowInteractor>,
    private val getUserInteractor: Provider<GetUserInteractor>
) : EventInterceptor {

    /**
     * Volatile because the collector coroutine writes it while intercept may read it on another
     * thread.
     */
    @Volatile
    private var cachedUserId: Int? = null

    override fun intercept(manager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // The event's own "userID", if present, overrides the cached one, because it is on the
        // right of +.
        return event.copy(
            params = mapOf("userID" to cachedUserId) +
                (event.params ?: emptyMap())
        )
    }

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) {
        val userInteractor = getUserInteractor.get()
        val userFlowInteractor = getUserFlowInteractor.get()

        // Seeded before collecting so events logged before the flow first emits already carry an
        // id.
        val currentUser = userInteractor()
        cachedUserId = currentUser?.id

        scope.launch {
            userFlowInteractor().collect { user ->
                coroutineContext.ensureActive()
                cachedUserId = user?.id
            }
        }
    }
}
