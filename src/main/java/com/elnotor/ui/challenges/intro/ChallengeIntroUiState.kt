/*
 * An immutable snapshot that the intro screen renders. Its popup and overlay flags default to off
 * and are changed through copy.
 */
package com.elnotor.ui.challenges.intro

data class ChallengeIntroUiState(
    val challengeTitle: String,
    val challengeDescription: String,
    val challengeImageUrl: String?,
    val challengeGoal: Int,
    val challengeCompletes: Int,
    val isAiGeneratedImage: Boolean = false,
    val activeChallengeName: String? = null,
    val shouldShowSubmitPopup: Boolean = false,
    val shouldShowProgressOverlay: Boolean = false
)
