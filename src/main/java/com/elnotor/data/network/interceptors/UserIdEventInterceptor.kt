/*
 * Tags each analytics event with the current user's id. init reads the first user to seed a cached
 * id, then starts a collector in the given scope that updates the cache and the analytics user id
 * on each change; enrich merges that cached id into event params. Events enriched before init
 * finishes carry a null id.
 */
package com.elnotor.data.network.interceptors

import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor

class UserIdEventInterceptor(
    private val getUserFlowInteractor: Provider<GetUserFlowInteractor>
) : EventInterceptor {

    /**
     * Volatile because the collector writes it while enrich may read it from other threads.
     */
    @Volatile
    private var userId: Int? = null

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        val interactor = getUserFlowInteractor.get()
        userId = interactor.execute().first()?.id

        // Repeated emissions of the same id are dropped, so setUserId runs only on an actual
        // change.
        val flow = interactor.execute()
            .map { it?.id }
            .distinctUntilChanged()

        // Keeps the cached id and the analytics user id in sync with the current user
        scope.launch {
            flow.collect { value ->
                currentCoroutineContext().ensureActive()
                userId = value
                // A null id clears the cache but does not call setUserId.
                if (value != null) {
                    analyticsManager.setUserId(value.toString())
                }
            }
        }
    }

    override fun enrich(
        analyticsManager: AnalyticsManager,
        event: EventInterceptor.Event
    ): EventInterceptor.Event {
        val userIdParam = mapOf("userID" to userId)
        val params = event.params
        val result = if (params != null) {
            // On a duplicate key the right-hand map wins, so an existing "userID" param is kept.
            event.withParams(userIdParam + params)
        } else {
            event.withParams(userIdParam)
        }
        return result
    }
}
