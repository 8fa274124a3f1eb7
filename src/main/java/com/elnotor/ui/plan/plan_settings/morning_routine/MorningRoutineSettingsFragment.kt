/*
 * Hosts a Compose screen for choosing the training days of a morning reminder and switching that
 * reminder on or off. ScreenContent collects the view model's loading, enabled, changed and
 * training-day flows and passes them into MorningRoutineScreen. Edits go back by updating the view
 * model's editedSettings flow. Submitting calls save(), and any emission on the events flow pops
 * the back stack.
 */
package com.elnotor.ui.plan.plan_settings.morning_routine

import androidx.compose.ui.Modifier
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class MorningRoutineSettingsFragment :
    Hilt_MorningRoutineSettingsFragment() {

    private val viewModel: MorningRoutineSettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() = MbTheme {
        val viewModel = viewModel
        val isLoading by viewModel.loadingState().collectAsState()
        val reminderEnabled by viewModel.isEnabled.collectAsState()
        // The save control follows isDataChanged, not isEnabled, despite this local's name.
        val remindersOn by viewModel.isDataChanged.collectAsState()
        val trainingDays by viewModel.trainingDays.collectAsState()

        BackHandler(false) {
            findNavController().popBackStack()
        }
        // Keyed on Unit, collection starts once when the screen enters composition and survives
        // recompositions; every event, whatever its value, closes the screen.
        LaunchedEffect(Unit) {
            viewModel.events.collect {
                findNavController().popBackStack()
            }
        }
        // The cast requires the current extra colors to be an ExtraColorsMb; any other type throws
        // ClassCastException.
        Surface(color = (LocalExtraColors.current as ExtraColorsMb).background) {
            MorningRoutineScreen(
                trainingDays = trainingDays,
                reminderEnabled = reminderEnabled,
                saveEnabled = remindersOn,
                onClickDay = { day ->
                    viewModel.editedSettings.update { current ->
                        val days = ArrayList(current.trainingDays).apply {
                            // Toggles the tapped day on a fresh copy so the previous state's list
                            // stays untouched: with [MON], tapping MON gives [] and tapping WED
                            // gives [MON, WED].
                            if (contains(day)) remove(day) else add(day)
                        }
                        current.copy(trainingDays = days)
                    }
                },
                onSwitchStateReminder = { enabled ->
                    viewModel.editedSettings.update { it.copy(isEnabled = enabled) }
                },
                onCloseScreen = { findNavController().popBackStack() },
                onSubmit = {
                    viewModel.save()
                },
            )
        }
        // Placed after the Surface so the progress indicator draws on top of the screen while
        // loading.
        if (isLoading) FullscreenProgress(Modifier)
    }
}
