/*
 * Defines the one-time effects the streaks screen emits: opening a challenge completion screen
 * with its ids, closing with a shouldShowReteUsAfterExit flag, or opening the about-streak screen.
 * Because it is sealed, a when over effects can be exhaustive.
 */
package com.elnotor.ui.streaks

sealed interface UiEffect {

    class OpenChallengeCompletionScreen(
        val navActionId: Int,
        val shouldShowReteUsAfterExit: Boolean,
        val challengeId: Int,
    ) : UiEffect {

        /**
         * This is not a data class, so value equality is written by hand over all three fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenChallengeCompletionScreen) return false
            if (navActionId != other.navActionId) return false
            if (challengeId != other.challengeId) return false
            return shouldShowReteUsAfterExit == other.shouldShowReteUsAfterExit
        }

        /**
         * Uses the same fields as equals, so equal effects always produce equal hash codes.
         */
        override fun hashCode(): Int {
            var result = navActionId.hashCode()
            result = result * 31 + challengeId.hashCode()
            result = result * 31 + shouldShowReteUsAfterExit.hashCode()
            return result
        }

        override fun toString(): String =
            "OpenChallengeCompletionScreen(navActionId=$navActionId, challengeId=$challengeId, shouldShowReteUsAfterExit=$shouldShowReteUsAfterExit)"
    }

    data class CloseScreen(val shouldShowReteUsAfterExit: Boolean) : UiEffect
    data object OpenAboutStreakScreen : UiEffect
}
