/*
 * Draws the warm welcome screen from a UiState and passes user events back through onAction. Only
 * the IntroAnimation and ContentNew states draw content; ContentOld, like Loading, draws nothing.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Cross-fades between the screen's states; states of one class share a key, so only a change of
 * state class fades. Loading draws nothing.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun warmWelcomeScreen(
    state: UiState,
    onAction: (UiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The transition follows state. When the target changes, the old and new content stay on
    // screen together for the 500 ms tween.
    val transition = updateTransition(targetState = state, label = "warm_welcome")
    // When a new state has the same key, for example another IntroAnimation with a new name, the
    // shown content recomposes in place instead of fading.
    transition.Crossfade(
        modifier = modifier.fillMaxSize(),
        animationSpec = tween(500),
        contentKey = StateClassSelector
    ) { target ->
        when (target) {
            is UiState.IntroAnimation -> WarmWelcomeIntroContent(
                userName = target.name,
                newUser = target.isWarmWelcome20FlagEnabled,
                textArgRes = target.planNameResId,
                onEvent = onAction
            )

            is UiState.ContentNew -> ContentNew(target, onAction)
            is UiState.ContentOld, UiState.Loading -> Unit
        }
    }
}
