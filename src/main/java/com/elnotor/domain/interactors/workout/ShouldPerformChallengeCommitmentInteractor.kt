/*
 * Decides whether the challenge commitment should be performed. The remote COMMITMENT_BUTTON flag
 * must be on, and a stored challenges adoption date must exist and lie fewer than seven days back.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import tech.torravel.fitapps_core_android.data_store.readValue

class ShouldPerformChallengeCommitmentInteractor(
    private val prefsManager: PrefsManager,
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
) {

    suspend operator fun invoke(): Boolean {
        if (!featureFlagsRemoteConfig.isFeatureEnabled(FeatureFlag.COMMITMENT_BUTTON)) return false

        // The date is stored as an epoch-day number, and a missing value makes the answer false.
        val adoptionDate = prefsManager.challengesAdoptionDateValue
            .readValue()
            ?.let { LocalDate.ofEpochDay(it) }
            ?: return false

        // Days 0 to 6 give true: adopted on the 1st means true through the 7th and false from the
        // 8th, while a future date counts negative and gives true.
        return ChronoUnit.DAYS.between(adoptionDate, LocalDate.now()) < 7
    }
}
