/*
 * Holds the state the screen draws: only whether the success overlay is shown.
 */
package com.elnotor.ui.challenges.commitment

data class ChallengeCommitmentUiState(
    val shouldShowSuccessOverlay: Boolean,
)
