/*
 * Passes the internet-availability flag to the challenges repository, which syncs challenges.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.ChallengesRepository

class RefreshChallengesInteractor(
    private val challengesRepository: ChallengesRepository,
) {
    suspend fun refreshChallenges(isInternetAvailable: Boolean) {
        challengesRepository.syncChallenges(isInternetAvailable)
    }
}
