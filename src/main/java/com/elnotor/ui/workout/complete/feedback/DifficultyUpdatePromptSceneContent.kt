/*
 * A composable function object that renders DifficultyUpdatePromptScene with the stored prompt,
 * event handler and modifier, so the scene can be passed wherever a no-argument composable is
 * expected.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DifficultyUpdatePromptSceneContent(
    private val prompt: UiState.DifficultyUpdatePrompt,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DifficultyUpdatePromptScene(
            prompt = prompt,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}
