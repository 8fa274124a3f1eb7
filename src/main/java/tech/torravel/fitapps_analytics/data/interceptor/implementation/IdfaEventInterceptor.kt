/*
 * Adds the advertising id, fetched during `init`, and the AppsFlyer uid to every event. Each event
 * is copied with both ids merged into its params.
 */
package tech.torravel.fitapps_analytics.data.interceptor.implementation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.data.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.data.providers.AdvertisingIdProvider

/**
 * Fetches the IDFA in the background and adds it, together with the AppsFlyer id, to every event
 */
internal class IdfaEventInterceptor(private val context: Context) : EventInterceptor {
    private var idfa: String? = null
    private var appsFlyerId: String? = null

    override suspend fun init(analyticsManager: AnalyticsManager, scope: CoroutineScope) {
        // The fetch runs on `Dispatchers.Default`. Until it returns, `idfa` is null and events
        // carry a null `idfa` entry.
        withContext(Dispatchers.Default) {
            idfa = AdvertisingIdProvider(context).fetchAdvertisingId()
        }
    }

    override fun enrich(
        analyticsManager: AnalyticsManager,
        event: EventInterceptor.Event,
    ): EventInterceptor.Event {
        // Looked up again on each `enrich` while it is null, then cached.
        if (appsFlyerId == null) {
            appsFlyerId = analyticsManager.appsflyerAnalytics.getAppsFlyerUid()
        }

        val additionalParams = mapOf(
            "appsFlyerID" to appsFlyerId,
            "idfa" to idfa,
        )

        val params = if (event.params != null) {
            // Event params are on the right of the sum, so an event's own `appsFlyerID` or `idfa`
            // keys override the added ones.
            additionalParams + event.params
        } else additionalParams

        return event.copy(params = params)
    }

    companion object {
    }
}
