/*
 * Hosts the course screen in a fragment through Compose: it gets a Hilt view model, renders its
 * state, starts course loading once, and turns one-off effects into navigation, either back or to
 * the course video destination with course, lesson and lesson number as arguments.
 */
package com.elnotor.ui.courses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.extention.navigateFromId
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.rememberNavController

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val viewModel = hiltViewModel<CourseViewModel>()
            val state = viewModel.state.collectAsState()
            val navController = rememberNavController()

            // Keyed on Unit, so loading starts once when the content enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                viewModel.handleEvent(UiEvent.StartLoadingCourse)
            }

            // A separate effect, because collect suspends for the life of the composition and
            // would block anything placed after it in the same block.
            LaunchedEffect(Unit) {
                viewModel.effect.collect {
                    when (it) {
                        UiEffect.NavigateBack -> navController.popBackStack()
                        is UiEffect.OpenLesson -> {
                            navController.navigateFromId(
                                actionId = R.id.action_to_course_video,
                                bundle = bundleOf(
                                    "arg_course" to it.course,
                                    "arg_lesson" to it.lesson,
                                    "arg_lesson_number" to it.lessonNumber,
                                ),
                            )
                        }
                    }
                }
            }

            CourseScreen(uiState = state.value, onEvent = viewModel::handleEvent)
        }
    }

    companion object
}
