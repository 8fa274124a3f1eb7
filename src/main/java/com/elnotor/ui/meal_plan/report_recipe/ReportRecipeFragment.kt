/*
 * Builds a Compose screen for reporting a recipe, and chooses what to show from the view model's
 * state. Loading and sending show a spinner. Load and send errors show a network dialog that
 * either retries or goes back. The success state shows a toast, logs an analytics event and pops
 * back. Other states show the list of reasons. Tapping a reason writes a new selection straight
 * into the view model's stateFlow. The submit callback then either opens the message screen or
 * sends the report at once, depending on the selected reasons.
 */
package com.elnotor.ui.meal_plan.report_recipe

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.NetworkDialog
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.compose.Loading
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason

@AndroidEntryPoint
class ReportRecipeFragment : Hilt_ReportRecipeFragment() {

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    /**
     * The view model is scoped to the report_recipe_nav_graph back-stack entry, so every
     * destination in that graph gets the same instance, and it lives until the graph is popped.
     */
    private val viewModel by hiltNavGraphViewModels<ReportRecipeViewModel>(R.id.report_recipe_nav_graph)

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // collectAsState recomposes this block each time the view model emits a new state,
            // which moves the screen from one branch of the when to another.
            val state: ReportRecipeState by viewModel.state.collectAsState()

            Scaffold(
                topBar = { reportRecipeTopBar() },
                content = { _ ->
                    when (state.state) {
                        ReportRecipeState.State.LOADING -> {
                            Loading.Content(
                                Modifier.fillMaxSize()
                            )
                        }

                        ReportRecipeState.State.LOAD_ERROR -> {
                            NetworkDialog {
                                if (it) {
                                    // Retry sets LOADING before the reload call, so the spinner
                                    // replaces the dialog right away.
                                    viewModel.updateState(
                                        ReportRecipeState.State.LOADING
                                    )
                                    viewModel.updateReportRecipeState()
                                } else {
                                    findNavController().popBackStack()
                                }
                            }
                        }

                        ReportRecipeState.State.SENDING -> {
                            Loading.Content(
                                Modifier.fillMaxSize()
                            )
                        }

                        ReportRecipeState.State.SENT_ERROR -> {
                            NetworkDialog {
                                if (it) {
                                    // A retry sends the report again with the reasons and message
                                    // already held in state.
                                    viewModel.submitReport()
                                } else {
                                    findNavController().popBackStack()
                                }
                            }
                        }

                        // LaunchedEffect(Unit) runs once while this branch stays in composition,
                        // so recomposition does not repeat the toast, the analytics event or the
                        // pop.
                        ReportRecipeState.State.SENT_SUCCESS -> LaunchedEffect(Unit) {
                            ToastUtils.showToast(requireContext(), R.string.report_recipe_thanks)

                            // The event parameters are read from state.value when the effect runs,
                            // and the reason set is turned into a list.
                            analyticsTracker.sendEvent(
                                "recipe_report__complete",
                                mapOf(
                                    "source" to "Report",
                                    "recipe_id" to viewModel.recipeId,
                                    "feedback_text" to viewModel.state.value.message,
                                    "reason" to viewModel.state.value.selectedReasonIds.toList(),
                                )
                            )

                            findNavController().popBackStack()
                        }

                        ReportRecipeState.State.MESSAGE_SCREEN -> {
                            // The recipe id is passed under the key arg_recipe_id for the message
                            // destination.
                            findNavController().navigateSafe(
                                R.id.action_report_recipe_to_message_fragment,
                                bundleOf("arg_recipe_id" to viewModel.recipeId)
                            )
                        }

                        else -> {
                            Content(
                                state,
                                { reason: ReportRecipeReason ->
                                    // Toggle the selection of the clicked reason
                                    val flow = viewModel.stateFlow
                                    // Assigning a copied state emits a new value, which recomposes
                                    // the list. For example, with the selection {1, 3}, tapping
                                    // reason 3 gives {1}, and tapping reason 2 gives {1, 3, 2}.
                                    flow.value = flow.value.copy(
                                        selectedReasonIds = flow.value.selectedReasonIds.let {
                                            if (it.contains(reason.id)) {
                                                it.filter { it != reason.id }.toSet()
                                            } else {
                                                it + reason.id
                                            }
                                        }
                                    )
                                },
                                Modifier,
                                {
                                    val flow = viewModel.stateFlow
                                    val selectedReasons =
                                        flow.value.reasons.filter { reason -> reason.id in flow.value.selectedReasonIds }
                                    // If any selected reason needs extra feedback, the user goes
                                    // to the message screen first. With nothing selected, any
                                    // returns false and the report is sent directly.
                                    val needsMessage = selectedReasons.any { it.requiresAdditionalFeedback }

                                    if (needsMessage) {
                                        viewModel.updateState(ReportRecipeState.State.MESSAGE_SCREEN)
                                    } else {
                                        viewModel.submitReport()
                                    }
                                }
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Logs the screen-load event each time this fragment's view is created, with no parameters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.sendEvent(
            event = "recipe_report__screen__load",
            params = null
        )
    }

    companion object
}
