/*
 * Receives unified deep-link callbacks and turns each one into a status held in a state flow,
 * which callers await for up to five seconds. Each callback overwrites the stored status. The
 * loader suspends until a non-null status exists, then may clear it so that the next call waits
 * for a fresh callback.
 */
package tech.torravel.fitapps_analytics.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class AppsflyerUdlHandler : DeepLinkListener {

    private val statusFlow = MutableStateFlow<Status?>(null)

    /**
     * Returns null if no status arrives within 5000 ms.
     */
    suspend fun loadDeepLinkStatus(resetStatus: Boolean): Status? = withTimeoutOrNull(5_000L) {
        statusFlow.filterNotNull().first().also {
            if (resetStatus) statusFlow.value = null
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        statusFlow.value = when (result.status) {
            DeepLinkResult.Status.FOUND -> Status.Result(
                result.deepLink?.clickEvent?.let { params ->
                    buildMap {
                        for (key in params.keys()) {
                            // Each matching value is stored in its string form, so click
                            // parameters that are not strings are converted to text.
                            if (DeepLinkKeys.matchesAnyKey(key)) put(key, params.get(key).toString())
                        }
                    }
                }
            )

            DeepLinkResult.Status.NOT_FOUND -> Status.NotFound
            DeepLinkResult.Status.ERROR -> Status.Error(result.error)
        }
    }

    companion object

    internal sealed interface Status {
        data class Result(val rawData: Map<String, String>?) : Status
        data object NotFound : Status
        data class Error(val error: DeepLinkResult.Error) : Status
    }
}
