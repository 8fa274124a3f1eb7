package tech.torravel.fitapps_analytics.features.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class AppsflyerUdlHandler : DeepLinkListener {
    /**
     * Null means no callback has arrived yet. Readers wait for the first non-null status.
     */
    private val deepLinkStatus = MutableStateFlow<Status?>(null)

    sealed interface Status {
        data class Result(val rawData: Map<String, String>?) : Status
        data class Error(val error: DeepLinkResult.Error) : Status
        data object NotFound : Status
    }

    /**
     * Throws TimeoutCancellationException if onDeepLinking has not run within 5 seconds.
     * resetOnExit clears the status, so the next call waits for a new callback.
     */
    suspend fun loadDeepLinkStatus(resetOnExit: Boolean): Status = withTimeout(5_000) {
        val status = deepLinkStatus.filterNotNull().first()
        if (resetOnExit) deepLinkStatus.value = null
        status
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        deepLinkStatus.value = when (result.status) {
            // Result holds null when the link or its click event is absent.
            DeepLinkResult.Status.FOUND -> Status.Result(result.deepLink?.clickEvent?.let { clickEvent ->
                LinkedHashMap<String, String>().apply {
                    val iter = clickEvent.keys()
                    while (iter.hasNext()) {
                        val key = iter.next()
                        // Only keys listed in DeepLinkKeys are kept. Values are stored as their
                        // toString form.
                        if (DeepLinkKeys.matches(key)) {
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
