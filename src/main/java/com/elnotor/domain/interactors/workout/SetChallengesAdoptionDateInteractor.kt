/*
 * Stores the challenges adoption date in prefs as an epoch-day number. A null date is always
 * passed through and written as null without checking flags. A non-null date is written only when
 * areFeaturesEnabled reports true for CHALLENGES and COMMITMENT_BUTTON; otherwise nothing is
 * written.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.set

@StabilityInferred(parameters = 0)
class SetChallengesAdoptionDateInteractor(
    private val prefsManager: PrefsManager,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {

    suspend operator fun invoke(date: LocalDate?) {
        if (date == null ||
            remoteConfig.areFeaturesEnabled(
                FeatureFlag.CHALLENGES,
                FeatureFlag.COMMITMENT_BUTTON
            )
        ) {
            // toEpochDay counts days from 1970-01-01, so 1970-01-11 is stored as 10.
            prefsManager.challengesAdoptionDateValue.set(date?.toEpochDay())
        }
    }

}
