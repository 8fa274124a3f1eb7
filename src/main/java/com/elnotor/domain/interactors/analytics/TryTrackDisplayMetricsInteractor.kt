/*
 * Sends one analytics event with the device's font-scale bucket and screen width in dp, then
 * stores a preference flag so later calls return early. The flag is written only after trackEvent
 * returns, so an exception from tracking leaves it unset and the next call tries again.
 */
package com.elnotor.domain.interactors.analytics

import android.content.Context
import com.elnotor.core_analytics.extensions.trackEvent
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlin.math.roundToInt
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class TryTrackDisplayMetricsInteractor(
    private val context: Context,
    private val prefsManager: PrefsManager,
    private val analyticsTracker: AnalyticsTracker,
) {
    suspend operator fun invoke() {
        if (prefsManager.isDisplayMetricsTracked.get()) return
        val fontLevel = context.resources.configuration.fontScale
        val fontLevelEnum = when {
            // Branches are checked in order with inclusive upper bounds, so a scale of 1.3 fails
            // <=1.25 and becomes extraLarge.
            fontLevel <= 0.80 -> "extraSmall"
            fontLevel <= 0.90 -> "small"
            fontLevel <= 1.0 -> "medium"
            fontLevel <= 1.25 -> "large"
            fontLevel <= 1.40f -> "extraLarge"
            fontLevel <= 1.70f -> "extraExtraLarge"
            // Every number satisfies one earlier branch or this one; else is reached only for NaN,
            // where all comparisons are false.
            fontLevel > 1.70f -> "extraExtraExtraLarge"
            else -> "unspecified"
        }
        val displayMetrics = context.resources.displayMetrics
        // Dividing pixels by density gives dp: 1080 px at density 2.625 is 411.43, rounded to 411.
        val screenWidth = (displayMetrics.widthPixels / displayMetrics.density).roundToInt()
        val trackData = mapOf(
            "device_settings_font_size" to fontLevelEnum,
            "device_dpi_width" to screenWidth
        )
        analyticsTracker.trackEvent("user_device_params", trackData)
        prefsManager.isDisplayMetricsTracked.set(true)
    }
}
