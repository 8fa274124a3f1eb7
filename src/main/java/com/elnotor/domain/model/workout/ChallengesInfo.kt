/*
 * Groups the active challenge with the joinable ones and offers them as one combined list.
 */
package com.elnotor.domain.model.workout

data class ChallengesInfo(
    val challengeActive: Challenge?,
    val challengesToJoin: List<Challenge>,
) {
    /**
     * Copies challengesToJoin and appends the active challenge last when there is one.
     */
    val allChallenges = ArrayList(challengesToJoin).apply {
        if (challengeActive != null) add(challengeActive)
    }

    companion object {
        val EMPTY = ChallengesInfo(null, emptyList())
    }
}
