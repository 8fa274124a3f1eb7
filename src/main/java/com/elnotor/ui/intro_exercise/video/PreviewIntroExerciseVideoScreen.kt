/*
 * Renders the video screen in the IDE preview with default state and a handler that ignores
 * events.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun Preview() {
    val defaultState = remember { VideoScreenUiState() }
    IntroExerciseVideoScreen(defaultState, PreviewOnEvent)
}
