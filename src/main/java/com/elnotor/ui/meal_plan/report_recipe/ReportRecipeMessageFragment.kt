package com.elnotor.ui.meal_plan.report_recipe

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.NetworkDialog
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.compose.Loading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class ReportRecipeMessageFragment : Hilt_ReportRecipeMessageFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to report_recipe_nav_graph, so every screen in that graph shares this view model and
     * the reasons chosen before this screen reach the report.
     */
    private val viewModel: ReportRecipeViewModel by hiltNavGraphViewModels(R.id.report_recipe_nav_graph)

    @Composable
    override fun ScreenContent() = MbTheme {
        val state by viewModel.state.collectAsState()

        // Back skips any earlier report screens and returns straight to meal_plan_detail.
        BackHandler {
            popBackStack()
        }

        Scaffold(
            topBar = reportRecipeMessageTopBar
        ) { _ ->
            when (state.state) {
                ReportRecipeState.State.SENDING -> {
                    Loading(Modifier.fillMaxSize())
                }
                ReportRecipeState.State.SENT_ERROR -> {
                    NetworkDialog {
                        // True retries the same submission with the current text and reasons.
                        // False abandons the report.
                        if (it) {
                            viewModel.submitReport()
                        } else {
                            popBackStack()
                        }
                    }
                }
                ReportRecipeState.State.SENT_SUCCESS -> {
                    ToastUtils.showToast(requireContext(), R.string.report_recipe_thanks)
                    analyticsTracker.pushEvent("recipe_report__complete", mapOf("source" to "Feedback screen", "recipe_id" to viewModel.recipeId, "feedback_text" to viewModel.state.value.feedbackText, "reason" to viewModel.state.value.reasons.toList()))
                    popBackStack()
                }
                ReportRecipeState.State.LOADED -> {
                    // In LOADED, only this screen is popped, unlike the other exits, which return
                    // to meal_plan_detail.
                    findNavController().popBackStack()
                }
                else -> Content(
                    reportRecipeState = state,
                    onFeedbackTextUpdate = {
                        viewModel.setFeedbackText(it)
                    },
                    onReasonUpdate = null,
                    onSubmit = {
                        viewModel.submitReport()
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.pushEvent("recipe_feedback__screen___load", null)
    }

    // Returns to the meal plan detail screen.
    private fun popBackStack() {
        // With inclusive = false, meal_plan_detail stays on the stack. With saveState = false, the
        // popped report screens keep no saved state.
        findNavController().popBackStack(R.id.meal_plan_detail, inclusive = false, saveState = false)
    }

    companion object
}
