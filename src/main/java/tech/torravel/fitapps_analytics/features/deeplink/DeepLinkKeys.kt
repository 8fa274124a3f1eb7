/*
 * Lists the click-event parameter names that the deep link handler keeps. matches checks a key
 * against every entry: plain entries need an exact equal string, and regex entries must match the
 * whole key.
 */
package tech.torravel.fitapps_analytics.features.deeplink

enum class DeepLinkKeys(
    val apiKey: String,
    private val isRegex: Boolean = false
) {
    ADGROUP(apiKey = "adgroup"),
    CAMPAIGN(apiKey = "campaign"),
    MEDIA_SOURCE(apiKey = "media_source"),
    ADSET_ID(apiKey = "adset_id"),
    CAMPAIGN_ID(apiKey = "campaign_id"),
    ADGROUP_ID(apiKey = "adgroup_id"),
    CLICK_TIME(apiKey = "click_time"),
    AF_C_ID(apiKey = "af_c_id"),
    ADSET(apiKey = "adset"),
    AF_ADSET_ID(apiKey = "af_adset_id"),
    AF_AD(apiKey = "af_ad"),
    AF_AD_ID(apiKey = "af_ad_id"),
    AF_CHANNEL(apiKey = "af_channel"),
    AF_ADSET(apiKey = "af_adset"),
    AF_STATUS(apiKey = "af_status"),
    AD_ID(apiKey = "ad_id"),
    INSTALL_TIME(apiKey = "install_time"),
    FBP(apiKey = "fbp"),
    // Additional Parameters
    DEEP_LINK_VALUE(apiKey = "deep_link_value"),
    DEEP_LINK_SUB_1(apiKey = "deep_link_sub1"),
    DEEP_LINK_SUB_2(apiKey = "deep_link_sub2"),
    /**
     * Because the whole key must match, deep_link_sub3 and deep_link_sub10 pass, but
     * deep_link_sub11 does not; sub1 and sub2 match through their own entries.
     */
    DEEP_LINK_SUB_ANY(apiKey = /*deep_link_sub3-deep_link_sub10=*/"deep_link_sub([3-9]|10)", isRegex = true),
    TOKEN(apiKey = "token");

    companion object {
        fun matches(key: String): Boolean = entries.any {
            if (it.isRegex) Regex(it.apiKey).matches(key) else it.apiKey == key
        }
    }
}
