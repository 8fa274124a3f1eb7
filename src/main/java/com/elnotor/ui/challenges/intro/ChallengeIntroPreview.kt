/*
 * Draws ChallengeIntroScreenContent from a fixed ChallengeIntroUiState, with a callback that does
 * nothing and a plain Modifier.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ChallengeIntroPreview {
    @Composable
    operator fun invoke() {
        // remember builds this sample state once and keeps it across recompositions.
        val state = remember {
            ChallengeIntroUiState("Title", "Description", null, 7, 1)
        }
        ChallengeIntroScreenContent(state, {}, Modifier)
    }
}
