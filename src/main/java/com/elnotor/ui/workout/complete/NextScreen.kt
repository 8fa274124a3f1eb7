/*
 * Closed set of next destinations; only the streak case allows a missing challenge id.
 */
package com.elnotor.ui.workout.complete

sealed interface NextScreen {
    data object Default : NextScreen
    data class Streak(val justCompletedChallengeId: Int?) : NextScreen
    data class ChallengeComplete(val challengeId: Int) : NextScreen
}
