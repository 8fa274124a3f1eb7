/*
 * Chooses which unlock offer the second unlock screen shows and how long its countdown runs, using
 * start flags and start times kept in PrefsManager. The first call starts the year offer. Once
 * that window runs out, the month offer starts, and its remaining time is clamped at zero. The
 * chosen product id is then looked up in the remote unlock config, and null is returned if that
 * product is missing.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.util.Date
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class GetScreenDataFreemiumUnlock2Interactor @Inject constructor(
    private val unlockRemoteConfig: FreemiumUnlockRemoteConfig,
    private val prefsManager: PrefsManager
) {

    suspend operator fun invoke(): Unlock2ScreenData? {
        val now = Date().time
        val (targetProductId, timeLeftInMillis) = if (!prefsManager.isStartedFreemiumUnlock2Year.get()) {
            prefsManager.isStartedFreemiumUnlock2Year.set(true)
            prefsManager.timeStartFreemiumUnlock2Year.set(now)
            "inapp_unlock_year" to TIME_PREMIUM_YEAR_IN_MILLIS
        } else if (!prefsManager.isStartedFreemiumUnlock2Month.get()) {
            // Example: if the 300000 ms year window started 100000 ms ago, timeLeft is 200000 and
            // the year offer stays.
            val timeLeft = TIME_PREMIUM_YEAR_IN_MILLIS - (now - prefsManager.timeStartFreemiumUnlock2Year
                .get())
            if (timeLeft > 0L) {
                "inapp_unlock_year" to timeLeft
            } else {
                prefsManager.isStartedFreemiumUnlock2Month.set(true)
                prefsManager.timeStartFreemiumUnlock2Month.set(now)
                "inapp_unlock_month" to TIME_PREMIUM_MONTH_IN_MILLIS
            }
        } else {
            val timeLeft = TIME_PREMIUM_MONTH_IN_MILLIS - (now - prefsManager.timeStartFreemiumUnlock2Month.get())
            "inapp_unlock_month" to timeLeft.coerceAtLeast(0)
        }
        val config = unlockRemoteConfig()
        // The prefs have already been updated at this point, so a missing product still moves the
        // stages forward.
        val targetProduct = config.products.firstOrNull { it.id == targetProductId } ?: return null
        return Unlock2ScreenData(
            product = targetProduct,
            flowId = config.flowId,
            version = config.version,
            screenId = targetProduct.screenId ?: targetProductId,
            timeLeft = timeLeftInMillis,
        )
    }

    companion object {
        private const val TIME_PREMIUM_YEAR_IN_MILLIS = 300000L
        private const val TIME_PREMIUM_MONTH_IN_MILLIS: Long = 24 * 60 * 60 * 1000L
    }
}
