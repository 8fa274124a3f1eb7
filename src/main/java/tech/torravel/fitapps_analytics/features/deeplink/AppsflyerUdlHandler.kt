/*
 * Receives the AppsFlyer unified deep link callback, turns its result into a Status, and stores it
 * in a state flow that loadDeepLinkStatus reads. For a found link, only the click-event keys that
 * DeepLinkKeys accepts are kept, each value turned to text, in the order they arrived. The flow
 * starts as null, so null means no callback has come yet, and each later callback overwrites the
 * one before.
 */
package tech.torravel.fitapps_analytics.features.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class AppsflyerUdlHandler : DeepLinkListener {
    private val deepLinkStatus = MutableStateFlow<Status?>(null)

    sealed interface Status {
        data class Result(val rawData: Map<String, String>?) : Status
        data class Error(val error: DeepLinkResult.Error) : Status
        data object NotFound : Status
    }

    /**
     * useDefault returns at once: the status already received, or NotFound when no callback has
     * arrived. Otherwise waits up to 5 seconds for the first callback, and then falls back to
     * NotFound.
     */
    suspend fun loadDeepLinkStatus(useDefault: Boolean): Status {
        if (useDefault) return deepLinkStatus.value ?: Status.NotFound
        return withTimeoutOrNull(5_000) { deepLinkStatus.filterNotNull().first() } ?: Status.NotFound
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        deepLinkStatus.value = when (result.status) {
            // If the SDK reports FOUND but gives no deep link or no click event, the Result
            // carries null rather than an empty map.
            DeepLinkResult.Status.FOUND -> Status.Result(result.deepLink?.clickEvent?.let { clickEvent ->
                LinkedHashMap<String, String>().apply {
                    val iter = clickEvent.keys()
                    while (iter.hasNext()) {
                        val key = iter.next()
                        if (DeepLinkKeys.matches(key)) {
                            // A null value is stored as the text "null" rather than skipped.
                            clickEvent[key].toString().let { put(key, it) }
                        }
                    }
                }
            })

            DeepLinkResult.Status.NOT_FOUND -> Status.NotFound
            DeepLinkResult.Status.ERROR -> Status.Error(result.error)
        }
    }
}
