/*
 * Turns a deep-link data map into a stored result, keeping only the entries whose keys are
 * recognised.
 */
package tech.torravel.fitapps_analytics.deeplink

@Deprecated("Use Appsflyer UDL instead")
internal class AppsflyerDeeplinkHandler {

    var deepLinkLoader: DeepLinkLoader? = null
    var result: DeepLinkStatus.Result? = null

    fun handleDeepLinkData(data: Map<String, String>?, fromAttribution: Boolean) {
        val filteredData = data?.filter { DeepLinkKeys.matchesAnyKey(it.key) }
        // A result is recorded even when the data is null, and the token is read from the
        // unfiltered map.
        result = DeepLinkStatus.Result(
            rawData = filteredData,
            fromAttribution = fromAttribution,
            token = data?.get(DeepLinkKeys.TOKEN.apiKey),
        )
    }

    interface DeepLinkLoader
}
