/*
 * Lays out the plan screen as a toolbar above a content area that crossfades between states over
 * 500 ms, sharing one action callback.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.components.ObeseBeginnersPlanToolbar

private class ObeseBeginnersPlanScreenLambda(
    private val uiState: UiState,
    private val onToolbarAction: (Action) -> Unit,
    private val contentTransition: Transition<UiState>,
) {

    @Composable
    operator fun invoke() {
        Column {
            // The toolbar reads the captured uiState, not the transition's target, so it never
            // fades.
            ObeseBeginnersPlanToolbar(
                uiState = uiState.toolbarState,
                onAction = onToolbarAction,
                modifier = Modifier.statusBarsPadding(),
            )
            // Keyed by StateClassSelector, a fade runs only when the state's class changes, not
            // between two Content states; the weight gives it the height left below the toolbar.
            contentTransition.Crossfade(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                animationSpec = tween(durationMillis = 500),
                contentKey = StateClassSelector,
                content = { targetUiState -> ContentStateLambda(onToolbarAction)(targetUiState) },
            )
        }
    }
}
