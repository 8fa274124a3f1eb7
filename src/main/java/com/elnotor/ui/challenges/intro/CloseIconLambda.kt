/*
 * Draws the close button for the top bar; a click sends CloseScreenClicked, and the action is
 * rebuilt only when onEvent changes.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class CloseIconLambda(
    private val onEvent: (ChallengeIntroEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = remember(onEvent) { CloseScreenClickedAction(onEvent) },
            content = closeIconLambda
        )
    }
}
