/*
 * Defines the one-shot effects for the streak screen: closing it, or opening the challenge
 * completion screen with a navigation action id and a challenge id. Both effects carry
 * shouldShowReteUsAfterExit.
 */
package com.elnotor.ui.streaks

sealed interface StreakScreenUiEffect {
    data class CloseScreen(
        val shouldShowReteUsAfterExit: Boolean
    ) : StreakScreenUiEffect

    /**
     * A plain class whose hand-written equals, hashCode and toString all use the three properties,
     * so two effects with equal values compare equal.
     */
    class OpenChallengeCompletionScreen(
        val navActionId: Int,
        val shouldShowReteUsAfterExit: Boolean,
        val challengeId: Int
    ) : StreakScreenUiEffect {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenChallengeCompletionScreen) return false
            if (navActionId != other.navActionId) return false
            if (challengeId != other.challengeId) return false
            return shouldShowReteUsAfterExit == other.shouldShowReteUsAfterExit
        }

        override fun hashCode(): Int {
            var result = navActionId.hashCode()
            // The hash folds navActionId, then challengeId, then the flag, multiplying by 31
            // between the steps.
            result = (result * 31 + challengeId.hashCode()) * 31
            return result + shouldShowReteUsAfterExit.hashCode()
        }

        override fun toString(): String =
            "OpenChallengeCompletionScreen(navActionId=$navActionId, challengeId=$challengeId, " +
                "shouldShowReteUsAfterExit=$shouldShowReteUsAfterExit)"
    }
}
