/*
 * Reads the stored extras type key from preferences and maps it to a ChallengeType.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.get

class GetLocalChallengeFlagInteractor(
    private val prefsManager: PrefsManager
) {
    suspend operator fun invoke(): ChallengeType {
        val localChallenge = prefsManager.extrasType.get()
        // No stored key and a key that matches no entry's key both give OFF.
        return localChallenge?.let { ChallengeKey ->
            ChallengeType.entries.firstOrNull { it.key == ChallengeKey }
        } ?: ChallengeType.OFF
    }
}
