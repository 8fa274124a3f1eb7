/*
 * Attaches the advertising id and the AppsFlyer id to every event. init loads the advertising id
 * on the IO dispatcher. intercept fetches the AppsFlyer id lazily and merges both ids into the
 * event params.
 */
package tech.torravel.fitapps_analytics.interceptor.implementation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_analytics.interceptor.EventInterceptor
import tech.torravel.fitapps_analytics.providers.AdvertisingIdProvider

class IdfaEventInterceptor(private val context: Context) : EventInterceptor {

    companion object {
        private const val KEY = "idfa"
        private const val APPSFLYER_KEY = "appsFlyerID"
    }

    /**
     * Null until init finishes, so events intercepted earlier carry idfa as null.
     */
    private var idfa: String? = null
    private var appsFlyerId: String? = null

    override fun intercept(analyticsManager: AnalyticsManager, event: EventInterceptor.Event): EventInterceptor.Event {
        // The lookup is retried on each event while the id is null, and the value is kept once one
        // comes back.
        if (appsFlyerId == null) {
            appsFlyerId = analyticsManager.appsflyerAnalytics.getAppsFlyerUid()
        }
        val dataPart = mapOf(
            APPSFLYER_KEY to appsFlyerId,
            KEY to idfa
        )
        return EventInterceptor.Event.withParams(
            event = event,
            params = event.params?.let(dataPart::plus) ?: dataPart
        )
    }

    override suspend fun init(manager: AnalyticsManager, scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            idfa = AdvertisingIdProvider(context).getAdvertisingId()
        }
    }
}
