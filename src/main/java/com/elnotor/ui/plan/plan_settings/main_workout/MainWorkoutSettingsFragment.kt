/*
 * Shows the main-workout plan settings as a Compose screen whose state comes from
 * MainWorkoutSettingsViewModel flows, and sends each user action back to the view model as a
 * callback. Leaving the screen, by system back or the close action, goes through onCloseScreen.
 * That function asks for confirmation only when there are changes that could be saved. A
 * successful save arrives as a saveEvents emission, which pops the screen and posts a
 * "DATA_WERE_UPDATED" result on the activity's fragment manager.
 */
package com.elnotor.ui.plan.plan_settings.main_workout

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.ShowUnsavedDataDialog
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class MainWorkoutSettingsFragment : Hilt_MainWorkoutSettingsFragment() {

    private val viewModel: MainWorkoutSettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val isLoading by viewModel.loadingState().collectAsState()

            val trainingDays by viewModel.trainingDays.collectAsState()
            val workoutType by viewModel.workoutType.collectAsState()
            val isWarmUpEnabled by viewModel.isWarmUpEnabled.collectAsState()
            val isCoolDownEnabled by viewModel.isCoolDownEnabled.collectAsState()
            val workoutTime by viewModel.workoutTime.collectAsState()
            val dataChanged by viewModel.isDataChanged.collectAsState()
            val availableWorkoutTime by viewModel.availableWorkoutTimes.collectAsState()
            // Plain remember keeps the dialog flag across recompositions but not across a
            // configuration change, so an open dialog closes on rotation.
            val showDialog = remember { mutableStateOf(false) }
            val isFemaleFlow by viewModel.isFemaleFlow.collectAsState()

            BackHandler {
                onCloseScreen(showDialog, trainingDays)
            }

            // Keying on Unit starts the collector once when the content enters composition and
            // keeps it running across recompositions, so each save event is handled by one
            // collector.
            LaunchedEffect(Unit) {
                viewModel.saveEvents.collect {
                    findNavController().popBackStack()
                    // Listeners get an empty Bundle, so the result key alone signals that a save
                    // happened.
                    requireActivity().supportFragmentManager.setFragmentResult("DATA_WERE_UPDATED", Bundle())
                }
            }
            Surface(
                color = (LocalExtraColors.current as ExtraColorsMb).s
            ) {
                MainWorkoutScreen(
                    onSubmit = viewModel::save,
                    onClickDay = viewModel::changeDay,
                    onClickWorkoutType = viewModel::setWorkoutType,
                    onInfoClick = this::onInfoClick,
                    onTimeSelected = viewModel::onTimeSelected,
                    trainingDays = trainingDays,
                    onCloseScreen = { onCloseScreen(showDialog, trainingDays) },
                    selectedWorkoutTime = workoutTime,
                    workoutTimes = availableWorkoutTime,
                    isWarmUpChecked = isWarmUpEnabled,
                    isCoolDownChecked = isCoolDownEnabled,
                    isWorkoutTypeHidden = isFemaleFlow,
                    onWarmUpCheckedChange = viewModel::onWarmUpCheckedChange,
                    onCoolDownCheckedChange = viewModel::onCoolDownCheckedChange,
                    workoutType = workoutType,
                    isSubmitEnabled = dataChanged && trainingDays.isNotEmpty()
                )
                // The dialog's Save runs the same viewModel::save, so closing after a save happens
                // only through the saveEvents collector.
                if (showDialog.value) {
                    ShowUnsavedDataDialog(
                        showUnsavedDialogState = showDialog,
                        onClickSave = viewModel::save,
                        onClose = {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
            // Placed after the Surface so the progress overlay is drawn above the screen and the
            // dialog.
            if (isLoading) {
                FullscreenProgress()
            }
        }
    }

    private fun onCloseScreen(showDialog: MutableState<Boolean>, trainingDays: List<TrainingDay>) {
        // Reads the flow's current value at call time. For example, with changes made but every
        // training day cleared, the screen pops without a dialog, because saving would be blocked.
        if (viewModel.isDataChanged.value && trainingDays.isNotEmpty()) {
            showDialog.value = true
        } else {
            findNavController().popBackStack()
        }
    }

    private fun onInfoClick() {
        findNavController().navigate(R.id.action_main_workout_to_workout_type_tip)
    }
}
