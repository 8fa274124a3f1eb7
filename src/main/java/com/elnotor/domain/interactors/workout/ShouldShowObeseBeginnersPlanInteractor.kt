/*
 * Decides whether the obese beginners plan should be shown and stores that decision in
 * preferences. invoke runs under a mutex. It returns false when the OBESE_FLOW flag is off or
 * there is no current user. Otherwise it returns the stored answer if one exists. On the first
 * decision it combines isObeseBeginner with a check of the user's features against the exclusive
 * challenge list, then saves the result.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.user.UserFeature
import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

class ShouldShowObeseBeginnersPlanInteractor(
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    private val prefsManager: PrefsManager,
    private val getUserInteractor: GetUserInteractor,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {
    /**
     * Serializes invoke so that overlapping calls cannot both compute the decision and write it.
     */
    private val mutex = Mutex()

    companion object {
        private val exclusiveChallenges: List<UserFeature> = listOf(
            UserFeature.CHALLENGE_SEX,
            UserFeature.CHALLENGE_7_MIN,
            UserFeature.CHALLENGE_6_PACKS,
            UserFeature.CHALLENGE_FAT_BURN,
            UserFeature.FEMALE_CHALLENGE_7_MIN,
            UserFeature.FEMALE_CHALLENGE_FAT_BURN,
        )
    }

    private suspend fun hasAnyExclusiveChallenge(): Boolean {
        // Suspends until the features flow emits a non-null list; an empty list gives false.
        return getUserFeaturesInteractor.invoke()
            .filterNotNull()
            .first()
            .any { challenge: UserFeature -> challenge in exclusiveChallenges }
    }

    suspend operator fun invoke(): Boolean = mutex.withLock {
        // The flag is checked before the stored answer, so turning the flag off hides the plan
        // even after true was saved.
        if (!featureFlagsRemoteConfig.isEnabled(FeatureFlag.OBESE_FLOW)) return false

        // Nothing is stored on this path, so a later call with a user present still computes the
        // decision.
        val user: User = getUserInteractor.userRepository.getCurrentUser() ?: return false

        val cachedShowPlan: Boolean? = prefsManager.shouldShowObeseBeginnersPlan().get()
        // Only null means undecided; a stored false is returned as is.
        if (cachedShowPlan != null) return cachedShowPlan

        // Users who already own an exclusive challenge don't get the plan
        val showPlan: Boolean = user.isObeseBeginner() && !hasAnyExclusiveChallenge()
        // Later calls reuse this value, so features gained afterwards do not change it.
        prefsManager.shouldShowObeseBeginnersPlan().set(showPlan)

        return showPlan
    }
}
