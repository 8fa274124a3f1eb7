/*
 * Saves a challenge as JSON in the extrasPending preference, or clears that preference when given
 * null. A non-null challenge is written only when GetLocalChallengeFlagInteractor reports
 * EXTRA_TAB.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.serialization.AppJson
import tech.torravel.fitapps_core_android.data_store.set

class SetPendingChallengeInteractor(
    private val prefsManager: PrefsManager,
    private val getLocalChallengeFlagInteractor: GetLocalChallengeFlagInteractor,
) {
    suspend operator fun invoke(challenge: Challenge?) {
        if (challenge == null) {
            prefsManager.extrasPending.set(null)
            return
        }
        // For any other type the call returns early and leaves the stored value unchanged.
        if (getLocalChallengeFlagInteractor() != ChallengeType.EXTRA_TAB) return
        val challengeStr = AppJson.encodeToString(Challenge.serializer(), challenge)
        prefsManager.extrasPending.set(challengeStr)
    }
}
