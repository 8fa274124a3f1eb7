/*
 * Shows the abandon-reason feedback screen in Compose and connects it to a shared
 * AbandonReasonsViewModel. The screen renders the view model's feedback input state and sends user
 * actions to handleAction. It also reports its load once, listens for navigation events and turns
 * a back press into a close action. A quit event may show a success toast, then starts the main
 * activity's tab intent.
 */
package com.elnotor.ui.workout.abandon_reasons.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsViewModel
import com.elnotor.ui.workout.abandon_reasons.Action
import com.elnotor.ui.workout.abandon_reasons.NavAction
import com.elnotor.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class AbandonReasonFeedbackFragment : Hilt_AbandonReasonFeedbackFragment() {

    /**
     * The view model is scoped to the abandon_reasons nav graph, so every screen in that graph
     * shares the same state and event flow.
     */
    private val viewModel: AbandonReasonsViewModel by hiltNavGraphViewModels(R.id.abandon_reasons_nav_graph)

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val inputState by viewModel.feedbackInputState.collectAsState()

            AbandonReasonFeedbackScreenContent(
                feedback = inputState,
                actionHandler = viewModel::handleAction
            )

            // A Unit key runs this once when the screen enters composition, not on each
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.handleAction(Action.OnFeedbackScreenLoad)
            }

            LaunchedEffect(Unit) {
                viewModel.navigationEventsFlow.collect { navAction ->
                    when (navAction) {
                        is NavAction.QuitAbandonReasonsFlow -> {
                            // The toast shows only when the quit reports success, but the main tab
                            // intent starts either way.
                            if (navAction.succeed) {
                                ToastUtils.show(requireContext(), R.string.abandon_reasons_success_message)
                            }
                            startActivity(
                                MainActivity.createTabIntent(requireContext())
                            )
                        }
                        // The other navigation actions belong to the reasons list screen.
                        else -> Unit
                    }
                }
            }

            // A back press is sent to the view model as a close action instead of running the
            // default back navigation.
            BackHandler {
                viewModel.handleAction(Action.OnCloseReasonsFeedbackScreen)
            }
        }
    }
}
