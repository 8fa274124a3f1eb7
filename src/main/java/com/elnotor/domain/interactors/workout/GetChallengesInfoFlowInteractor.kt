/*
 * Builds a stream of challenge state from three sources: the challenge list, the user's active
 * challenge id and the user's unlocked features. Each emission picks one current challenge and
 * lists the other unlocked challenges, ordered by position. It then sends the current challenge's
 * id and completions to analytics. combine emits only after all three sources have produced a
 * value.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.interactors.user.GetUserFeaturesInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.model.user.UserFeature
import com.elnotor.domain.model.workout.ChallengesInfo
import com.elnotor.domain.repository.ChallengesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tech.torravel.fitapps_analytics.AnalyticsTracker

class GetChallengesInfoFlowInteractor(
    private val repository: ChallengesRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) {
    /**
     * Mapping the user to the active challenge id and applying distinctUntilChanged means a user
     * update that keeps the same id causes no recomputation.
     */
    operator fun invoke(): Flow<ChallengesInfo> = combine(
        repository.getChallengesFlow()
            .distinctUntilChanged(),
        getUserFlowInteractor.repository
            .getCurrentUserFlow()
            .map { it?.activeChallengeId }
            .distinctUntilChanged(),
        getUserFeaturesInteractor.featuresFlow()
    ) { challenges, user, features ->
        val activeChallenge = challenges.find { it.id == user && user != null }
        // Without a selected challenge, the first active one is used
        val nonActiveChallenge = challenges
            .firstOrNull { it.isActive }

        val challengeActive = activeChallenge ?: nonActiveChallenge
        val challengesToJoin = challenges
            .filter {
                // Excluding by id keeps the current challenge out of the join list. With no
                // current challenge every id differs, so all unlocked challenges remain.
                val isNotActive = it.id != challengeActive?.id
                val feature = it.feature
                // A null feature set unlocks only challenges with no feature. For example, if
                // features is null, B needs a feature and C needs none, only C is joinable.
                val isUnlocked = feature == null ||
                        features?.contains(feature) == true ||
                        features?.contains(UserFeature.ALL_FEATURES) == true

                isNotActive && isUnlocked
            }
            .sortedBy { it.position }

        ChallengesInfo(
            challengeActive = challengeActive,
            challengesToJoin = challengesToJoin,
        )
    }
        .onEach {
            analyticsTracker.setUserProperties(
                mapOf(
                    "active_challenge_id" to it.challengeActive?.id,
                    "active_challenge_completes" to it.challengeActive?.completed,
                )
            )
        }
}
