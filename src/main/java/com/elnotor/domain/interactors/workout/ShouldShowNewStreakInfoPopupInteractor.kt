/*
 * Decides once whether to show the new-streak info popup. Before the cutoff date, and while the
 * popup is not yet marked shown, it sets the shown flag. It then returns true only for the "v3"
 * STREAK variant with a nonzero completed count. Because the flag is set even when the result is
 * false, the check passes at most once.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDate
import java.time.Month
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class ShouldShowNewStreakInfoPopupInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val getWorkoutsCompletedCountInteractor: GetWorkoutsCompletedCountInteractor,
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke(): Boolean {
        // The comparison is strict, so the cutoff day itself still passes.
        if (LocalDate.now() > CUTOFF_DATE || prefsManager.newStreaksInfoPopupWasShown.get()) {
            return false
        }

        val isStreakV3 = remoteConfig.getVariant(FeatureFlag.STREAK) == "v3"
        // Only zero versus nonzero matters here.
        val completedCount = getWorkoutsCompletedCountInteractor(1).toInt()
        val isStreakV3Available = isStreakV3 && completedCount != 0
        // Set before returning, so a false result also uses up the single check.
        prefsManager.newStreaksInfoPopupWasShown.set(true)
        return isStreakV3Available
    }

    companion object {
        val CUTOFF_DATE = LocalDate.of(2024, Month.AUGUST, 1)
    }
}
