/*
 * Decides whether the user should get the obese flow. It returns false when the OBESE_FLOW remote
 * flag is off or there is no user. Otherwise it reuses a Boolean already stored in prefs, or
 * computes one, stores it and returns it. The mutex covers the whole read, compute and write, so
 * concurrent callers run one at a time.
 */
package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.user.UserFeature
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@StabilityInferred(parameters = 0)
class IsObeseFlowInteractor(
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: PrefsManager,
    private val getUserInteractor: GetUserInteractor,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {

    /**
     * With the lock held, a second caller waits and then reads the value the first caller stored
     * instead of computing it again.
     */
    private val mutex = Mutex()

    suspend operator fun invoke(): Boolean = mutex.withLock {
        if (!featureFlagsRemoteConfig.isFeatureEnabled(FeatureFlag.OBESE_FLOW)) {
            return false
        }

        // A missing user returns false without reading or writing the stored decision.
        val user = getUserInteractor() ?: return false

        // A previously stored decision is reused as is
        val isObeseFlow = prefsManager.isObeseFlowValue.get()
        isObeseFlow?.let { return isObeseFlow }

        // True only if the user is obese and has none of the listed challenges. For example, an
        // obese user with CHALLENGE_7_MIN gets false.
        val result = user.isObese() && !hasAnyExclusiveChallenge()

        // A false result is stored too, so later calls return it even if the user's features
        // change.
        prefsManager.isObeseFlowValue.set(result)

        result
    }

    private suspend fun hasAnyExclusiveChallenge(): Boolean {
        // Suspends until the features flow emits its first non-null list, then checks only that
        // list.
        return getUserFeaturesInteractor().filterNotNull().first().any { it in exclusiveChallenges }
    }

    companion object {
        private val exclusiveChallenges = listOf(
            UserFeature.CHALLENGE_SEX,
            UserFeature.CHALLENGE_7_MIN,
            UserFeature.CHALLENGE_6_PACKS,
            UserFeature.CHALLENGE_FAT_BURN
        )
    }

}
