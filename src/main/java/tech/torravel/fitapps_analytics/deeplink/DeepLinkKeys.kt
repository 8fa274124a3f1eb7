/*
 * Lists the accepted deep link parameter keys and checks whether a given key is one of them. Most
 * entries match by exact string, but entries flagged as regex treat their key as a pattern that
 * must match the whole input.
 */
package tech.torravel.fitapps_analytics.deeplink

enum class DeepLinkKeys(val apiKey: String, private val isRegex: Boolean = false) {
    ADGROUP("adgroup"),
    CAMPAIGN("campaign"),
    MEDIA_SOURCE("media_source"),
    ADSET_ID("adset_id"),
    CAMPAIGN_ID("campaign_id"),
    ADGROUP_ID("adgroup_id"),
    CLICK_TIME("click_time"),
    AF_C_ID("af_c_id"),
    ADSET("adset"),
    AF_ADSET_ID("af_adset_id"),
    AF_AD("af_ad"),
    AF_AD_ID("af_ad_id"),
    AF_CHANNEL("af_channel"),
    AF_ADSET("af_adset"),
    AF_STATUS("af_status"),
    AD_ID("ad_id"),
    INSTALL_TIME("install_time"),
    FBP("fbp"),
    DEEP_LINK_VALUE("deep_link_value"),
    DEEP_LINK_SUB_1("deep_link_sub1"),
    // Pattern for deep_link_sub2 through deep_link_sub10
    DEEP_LINK_SUB_ANY("deep_link_sub([2-9]|10)", true),
    TOKEN("token");

    companion object {
        fun matchesAnyKey(key: String): Boolean {
            return values().any { deepLinkKey ->
                if (deepLinkKey.isRegex) {
                    // Whole-string match, so deep_link_sub2 and deep_link_sub10 pass but
                    // deep_link_sub11 and deep_link_sub1x fail.
                    Regex(deepLinkKey.apiKey).matches(key)
                } else {
                    deepLinkKey.apiKey == key
                }
            }
        }
    }
}
