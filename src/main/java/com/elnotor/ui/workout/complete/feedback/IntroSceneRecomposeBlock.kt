/*
 * Keeps an Intro state and a modifier, and draws IntroScene with them whenever invoke runs in a
 * composable.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class IntroSceneRecomposeBlock(
    private val intro: UiState.Intro,
    private val modifier: Modifier,
    private val changed: Int,
) {
    @Composable operator fun invoke() {
        IntroScene(intro, modifier)
    }
}
