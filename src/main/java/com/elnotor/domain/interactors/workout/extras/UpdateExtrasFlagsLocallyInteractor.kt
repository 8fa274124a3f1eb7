/*
 * Turns three enabled checks into one ChallengeType and saves its key to the extrasType
 * preference.
 */
package com.elnotor.domain.interactors.workout.extras

import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor
import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.prefsmanagers.PrefsManager
import tech.torravel.fitapps_core_android.data_store.set

class UpdateExtrasFlagsLocallyInteractor(
    private val prefsManager: PrefsManager,
    private val extrasTabEnabledInteractor: IsExtrasTabEnabledInteractor,
    private val extrasChangeOnPlanEnabledInteractor: IsExtrasChangeOnPlanEnabledInteractor,
    private val challengesEnabledInteractor: IsChallengesEnabledInteractor
) {
    suspend operator fun invoke() {
        // The checks run in priority order and stop at the first true one. If both challenges and
        // the extras tab are enabled, CHALLENGE wins and the later checks are not called. OFF is
        // chosen only when all three are false.
        val challenge = when {
            challengesEnabledInteractor() -> ChallengeType.CHALLENGE
            extrasTabEnabledInteractor() -> ChallengeType.EXTRA_TAB
            extrasChangeOnPlanEnabledInteractor() -> ChallengeType.EXTRA_ON_PLAN
            else -> ChallengeType.OFF
        }

        prefsManager.extrasType.set(challenge.key)
    }
}
