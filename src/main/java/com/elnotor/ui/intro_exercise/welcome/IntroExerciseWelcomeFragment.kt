/*
 * Shows the welcome screen from the view model's welcome state and sends the screen's events back
 * to the view model. It asks for loading once on entry and moves on to the exercise video screen.
 */
package com.elnotor.ui.intro_exercise.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.intro_exercise.UiEvent
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class IntroExerciseWelcomeFragment : Hilt_IntroExerciseWelcomeFragment() {
    @Composable
    override fun ScreenContent() {
        IntroExerciseWelcomeScreen(
            uiState = introExerciseViewModel.welcomeScreenUiState.collectAsState().value,
            onEvent = introExerciseViewModel::onEvent
        )

        // Keyed on Unit, the load event is sent when ScreenContent enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            introExerciseViewModel.onEvent(UiEvent.WelcomeScreen.OnScreenLoad)
        }
    }

    override fun openNextScreen() {
        // The fragment's own arguments are passed on unchanged to the video destination.
        navigate(findNavController(), R.id.action_to_exercise_video, arguments)
    }
}
