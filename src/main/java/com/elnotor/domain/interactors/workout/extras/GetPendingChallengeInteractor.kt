/*
 * Returns the pending challenge stored in preferences, decoded from JSON, but only while the local
 * challenge flag is EXTRA_TAB. Any other flag, or no stored value, gives null.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.serialization.AppJson
import tech.torravel.fitapps_core_android.data_store.get

class GetPendingChallengeInteractor(
    private val prefsManager: PrefsManager,
    private val getLocalChallengeFlagInteractor: GetLocalChallengeFlagInteractor
) {
    suspend operator fun invoke(): Challenge? {
        val challengeFlag = getLocalChallengeFlagInteractor()
        // The flag is checked first, so the pending value is never read or decoded unless the
        // extras tab mode is active.
        if (challengeFlag != ChallengeType.EXTRA_TAB) {
            return null
        }
        val pendingChallenge = prefsManager.extrasPending.get()
        // The target type is nullable Challenge.
        return pendingChallenge?.let {
            AppJson.decodeFromString<Challenge?>(it)
        }
    }
}
