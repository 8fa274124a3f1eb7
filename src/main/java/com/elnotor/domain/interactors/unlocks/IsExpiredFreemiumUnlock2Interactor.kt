/*
 * Checks, from two stored prefs, whether the second freemium unlock was shown and its one-day
 * window has run out.
 */
package com.elnotor.domain.interactors.unlocks

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.util.Date
import tech.torravel.fitapps_core_android.data_store.get

class IsExpiredFreemiumUnlock2Interactor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke(): Boolean = isExpired()

    suspend fun isExpired(): Boolean {
        val startTime = Date().time
        val isShown = prefsManager.isFreemiumUnlock2Shown().get()
        val lastTime = prefsManager.freemiumUnlock2ShownTime().get()
        // The unlock lasts one day (in milliseconds) from the time it was shown
        val timeLeft = (86400000L - (startTime - lastTime)).coerceAtLeast(0)
        // Shown 90,000,000 ms ago: 86,400,000 − 90,000,000 is clamped to 0, so it is expired; if
        // it was never shown, it is never expired.
        return isShown && timeLeft == 0L
    }
}
