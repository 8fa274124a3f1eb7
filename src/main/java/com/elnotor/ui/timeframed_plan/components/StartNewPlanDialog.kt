/*
 * Shows a Compose dialog whose two choices are posted as a fragment result under
 * DIALOG_RESULT_NAME before it closes. On first composition it sets the navigation bar color and
 * logs a load event through the Hilt-injected tracker.
 */
package com.elnotor.ui.timeframed_plan.components

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.gym_player.exercises.DialogShowListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class StartNewPlanDialog : Hilt_StartNewPlanDialog() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this@StartNewPlanDialog, 2))
        }

    @Composable
    override fun ScreenContent() = AppTheme {
        // Both effects key on Unit, so they run once when the content enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            dialog?.window?.navigationBarColor =
                requireContext().getColor(elnotor.workout.home.gym.abs.loseweight.R.color.color_background)
        }
        LaunchedEffect(Unit) {
            analyticsTracker.trackEvent("time_framed_plan__update_screen__load")
        }

        // Settings sends 1 and completed sends 0 under RESULT_KEY.
        DialogContent(
            onSettingsClick = { sendResult(1) },
            onCompletedClick = { sendResult(0) }
        )
    }

    private fun sendResult(result: Int) {
        setFragmentResult(
            requestKey = DIALOG_RESULT_NAME,
            result = bundleOf(RESULT_KEY to result)
        )
        // The result is set before dismissing, so either choice both notifies the listener and
        // closes the dialog.
        dismiss()
    }

    companion object {

        const val DIALOG_RESULT_NAME = "StartNewPlanDialogRequestKey"

        private const val RESULT_KEY = "StartNewPlanDialogResult"
    }

}
