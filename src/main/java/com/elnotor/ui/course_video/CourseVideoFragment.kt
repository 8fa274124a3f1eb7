/*
 * Shows the course video screen in a fragment: it gets a view model, draws its state, passes
 * screen events back to it, and reacts to one-off effects such as going back.
 */
package com.elnotor.ui.course_video

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseVideoFragment : Hilt_CourseVideoFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val viewModel: CourseVideoViewModel = hiltViewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Keyed on Unit, so the effect collection starts once when this enters composition and
            // is not restarted by recomposition.
            LaunchedEffect(Unit) {
                viewModel.effects.collect {
                    when (it) {
                        // Goes back through the fragment's navigation controller, since the screen
                        // itself only sends the event.
                        UiEffect.NavigateBack -> findNavController().popBackStack()
                    }
                }
            }
            CourseVideoScreen(state, viewModel::handleEvent, Modifier)
        }
    }

    companion object {}
}
