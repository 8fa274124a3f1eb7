/*
 * Completion step of the intro exercise flow. It shows the completion screen, sends user events to
 * introExerciseViewModel, reports OnScreenLoad, and openNextScreen leaves the flow for the main
 * destination.
 */
package com.elnotor.ui.intro_exercise.completed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.intro_exercise.IntroExerciseViewModel
import com.elnotor.ui.intro_exercise.UiEvent
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class IntroExerciseCompletionFragment : Hilt_IntroExerciseCompletionFragment() {

    @Composable
    override fun ScreenContent() {
        IntroExerciseCompletionScreen(onEvent = introExerciseViewModel::onEvent)
        // Because the key is Unit, this runs once when the content enters composition, so
        // recompositions never resend OnScreenLoad.
        LaunchedEffect(Unit) {
            introExerciseViewModel.onEvent(UiEvent.CompletionScreen.OnScreenLoad)
        }
    }

    override fun openNextScreen() {
        navigate(findNavController(), R.id.action_intro_exercise_flow_to_main)
    }
}
