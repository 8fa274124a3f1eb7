/*
 * Reports the health-restrictions card as visible only when the INJURIES flag is "v3", fewer than
 * 14 days have passed since the card was first shown, and the restrictions screen hasn't been
 * visited.
 */
package com.elnotor.domain.interactors.restrictions

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.HealthRestrictionsPrefsManager
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core_android.data_store.get

class IsHealthRestrictionsCardVisibleInteractor(
    val remoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: HealthRestrictionsPrefsManager
) {
    suspend operator fun invoke(): Boolean {
        val isVariantV3 =
            remoteConfig.getStringValue(FeatureFlag.INJURIES) == "v3"

        // With no stored first-shown date this yields false, so the card is not hidden by age. A
        // date 14 days before today gives 14, which hides it.
        val isTwoWeksPassed = prefsManager.restrictionsCardFirstShownDate.get()?.let { firstShownDate ->
            ChronoUnit.DAYS.between(
                firstShownDate,
                LocalDate.now()
            ) >= 14
        } ?: false

        val healthRestrictionsVisited = prefsManager.restrictionsScreenVisited.get()

        return isVariantV3 && !isTwoWeksPassed && !healthRestrictionsVisited
    }
}
