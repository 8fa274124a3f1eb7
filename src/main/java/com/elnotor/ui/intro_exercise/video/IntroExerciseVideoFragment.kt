/*
 * Video step of the intro exercise flow. It renders the video screen from videoScreenUiState,
 * routes user events to introExerciseViewModel.onEvent, reports OnScreenLoad once, and
 * openNextScreen moves to the completed-exercise step.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.intro_exercise.IntroExerciseViewModel
import com.elnotor.ui.intro_exercise.UiEvent
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class IntroExerciseVideoFragment : Hilt_IntroExerciseVideoFragment() {

    @Composable
    override fun ScreenContent() {
        // collectAsState makes this content recompose each time videoScreenUiState emits a new
        // value.
        val uiState = introExerciseViewModel.videoScreenUiState.collectAsState().value
        IntroExerciseVideoScreen(
            uiState = uiState,
            onEvent = introExerciseViewModel::onEvent
        )
        LaunchedEffect(Unit) {
            introExerciseViewModel.onEvent(UiEvent.VideoScreen.OnScreenLoad)
        }
    }

    override fun openNextScreen() {
        // This fragment's own arguments are forwarded unchanged to the completed-exercise
        // destination.
        navigate(findNavController(), R.id.action_to_exercise_completed, arguments)
    }
}
