/*
 * Deprecated sealed status: Loading, None, or a Result holding raw data, an attribution flag and a
 * token.
 */
package tech.torravel.fitapps_analytics.deeplink

@Deprecated("")
sealed class DeepLinkStatus {
    object Loading : DeepLinkStatus()
    object None : DeepLinkStatus()
    data class Result(val rawData: Map<String, Any?>?, val fromAttribution: Boolean, val token: String?) : DeepLinkStatus()
}
