/*
 * Draws the challenge image as the top bar's title content, wrapped in a graphics layer that fades
 * it as the bar collapses.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.elnotor.ui.base.compose.onboarding.TopAppBarState

internal class TopAppBarTitleLambda(
    private val uiState: ChallengeIntroUiState,
    private val topAppBarState: TopAppBarState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered per topAppBarState, so graphicsLayer receives the same block across
        // recompositions until the state object changes.
        val layerBlock = remember(topAppBarState) { TopAppBarGraphicsLayerLambda(topAppBarState) }

        val modifier = Modifier.graphicsLayer(layerBlock)

        // The challenge title doubles as the image's content description for accessibility
        // services.
        ChallengeImage(
            imageUrl = uiState.challengeImageUrl,
            contentDescription = uiState.challengeTitle,
            isAiGeneratedImage = uiState.isAiGeneratedImage,
            modifier = modifier
        )
    }
}
