/*
 * Renders the step tracker card for a given date inside the app theme and turns its view model's
 * effects into actions. The view model's state drives the card, and the card's permission request
 * goes back to the view model. A single collector, started on first composition, either asks the
 * caller to show a permission rationale or restarts the pedometer foreground service.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker

import android.content.Intent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.plan.day_plan.items.steptracker.model.UiEffect

import java.time.LocalDate

import tech.torravel.fitapps_step_tracker.PedometerService

/**
 * @param date will be used for state holder creation
 */
@Composable
fun AdditionalActivityStepHolderContent(
    date: LocalDate,
    onShowStepTrackerPermissionRationale: () -> Unit,
    modifier: Modifier = Modifier
) {
    MbTheme {
        val context = LocalContext.current
        // Wrapped with rememberUpdatedState so the long-lived effect collector below calls the
        // latest callback from the caller, not the one captured at first composition.
        val onShowStepTrackerPermissionRationale =
            rememberUpdatedState(onShowStepTrackerPermissionRationale)
        val viewModel = AdditionalActivityStepHolderViewModel.inject(date)
        val uiState by viewModel.uiState.collectAsState()

        StepTrackerCard(
            uiState,
            viewModel::requestStepTrackerPermission,
            modifier = modifier.padding(horizontal = 16.dp)
        )

        // Keyed on Unit, the collector starts once when this content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effects.collect { effect ->
                when (effect) {
                    UiEffect.ShowStepTrackerPermissionRationale -> {
                        onShowStepTrackerPermissionRationale.value.invoke()
                    }

                    UiEffect.LaunchStepTrackerService -> {
                        val stepTrackerServiceIntent =
                            Intent(context, PedometerService::class.java)
                        try {
                            // Stopping before starting makes an already running service restart
                            // instead of staying as it was.
                            context.stopService(stepTrackerServiceIntent)
                            ContextCompat.startForegroundService(
                                context,
                                stepTrackerServiceIntent
                            )
                        } catch (e: Exception) {
                            // Failures to restart the service are ignored.
                        }
                    }
                }
            }
        }
    }
}
