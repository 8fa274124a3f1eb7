/*
 * Runs the equipment-selection screen as a Compose UI hosted in a fragment. The view model's state
 * flows are collected and passed to EquipsScreenContent, and user actions are routed back to
 * view-model methods. When the view model signals that data was updated, the fragment posts a
 * result to the activity and navigates up. Closing with unsaved changes shows a confirmation
 * dialog first. Each time the fragment starts, it warns and logs an analytics error if the network
 * is unavailable.
 */
package com.elnotor.ui.workout.builder.equipments

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.data.network.NetworkManager
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.ShowUnsavedDataDialog
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.workout.builder.equipment_details.EquipmentDetailsFragment
import com.elnotor.ui.workout.builder.equipments.components.EquipsScreenContent
import com.elnotor.util.ToastUtils
import com.elnotor.util.extention.fragmentArgs
import com.elnotor.util.extention.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class EquipmentSelectionFragment : Hilt_EquipmentSelectionFragment() {

    /**
     * The view model is scoped to the equipment navigation graph, not to this fragment, so its
     * selection state lives as long as that graph stays on the back stack, including while the
     * details screen is open.
     */
    private val viewModel by hiltNavGraphViewModels<EquipmentSelectionViewModel>(
        R.id.equipment_nav_graph
    )

    /**
     * The arguments are read through safe calls below. If they are null, the workout method is
     * passed as null and the preview flag as false.
     */
    private val args by fragmentArgs(ArgEquipsScreen())

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val contentState by viewModel.contentState.collectAsState()
            val equipList by viewModel.equipList.collectAsState()
            val selectedList by viewModel.selectedEquips.collectAsState()
            val selectedPreset by viewModel.selectedPreset.collectAsState()
            val hasUnsavedChanges by viewModel.hasUnsavedChanges.collectAsState()
            val isLoading by viewModel.loadingState().collectAsState()
            val isSuggestedEquipmentMode by viewModel.isSuggestedEquipmentMode.collectAsState()

            // Notify the caller that the equipment changed and leave the screen
            LaunchedEffect(Unit) {
                viewModel.dataUpdatedEvent.collect {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "DATA_WERE_UPDATED",
                        bundleOf()
                    )
                    findNavController().navigateUp()
                }
            }

            // Kept with remember, so the flag survives recomposition but is reset when the
            // fragment's view is recreated.
            val showUnsavedDialog = remember { mutableStateOf(false) }

            // The system back button and the on-screen close action both go through this check, so
            // neither can leave the screen with unsaved changes without the dialog.
            fun onCloseScreen() {
                if (hasUnsavedChanges) {
                    showUnsavedDialog.value = true
                } else {
                    findNavController().navigateUp()
                }
            }

            // Replaces default back navigation for as long as this content is composed.
            BackHandler {
                onCloseScreen()
            }

            EquipsScreenContent(
                groupedEquipsState = contentState,
                method = args?.workoutMethod,
                isPreview = args?.screenCaller == ScreenCaller.WORKOUT_PREVIEW,
                isPresetsAvailable = isSuggestedEquipmentMode,
                onCloseScreen = { onCloseScreen() },
                presetsState = equipList,
                selectedEquipsState = selectedList,
                preset = selectedPreset,
                onClickEquip = viewModel::onClickEquip,
                onClickEquipInfo = {
                    findNavController().safeNavigate(
                        R.id.action_equipment_selection_screen_to_equipment_details,
                        EquipmentDetailsFragment.createArgs(it, isSuggestedEquipmentMode)
                    )
                },
                onClickPreset = viewModel::onClickPreset,
                onUnselectAllEquips = viewModel::unSelectAllEquips,
                onSelectGroupEquips = viewModel::selectGroupEquips,
                onUnselectGroupEquips = viewModel::unselectGroupEquips,
                isSaveEnabled = hasUnsavedChanges,
                onSaveClick = viewModel::onClickSaveSelectedEquips
            )

            // The progress indicator is driven by the view model's loading flow and is drawn after
            // the main content.
            if (isLoading) {
                FullscreenProgress()
            }

            if (showUnsavedDialog.value) {
                // Choosing save delegates to the same save action as the save button. Choosing
                // close navigates up and discards the pending selection.
                ShowUnsavedDataDialog(
                    showUnsavedDialogState = showUnsavedDialog,
                    onClickSave = { viewModel.onClickSaveSelectedEquips() },
                    null,
                    onClose = { findNavController().navigateUp() }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This only warns and tracks the error. The screen is still shown and the view model is
        // not told about the missing network.
        if (!networkManager.isNetworkAvailable()) {
            ToastUtils.show(requireContext(), R.string.error_no_network)
            ErrorUtils.trackError(
                tracker = analyticsTracker,
                exception = null,
                isNetworkError = true,
                exceptionCode = ErrorUtils.getExceptionCode(this),
                apiRequestPath = "equipment_selection"
            )
        }
    }

    companion object {
        /**
         * With the defaults, the screen gets no workout method and is treated as not called from
         * the workout preview.
         */
        fun createArguments(
            workoutMethod: WorkoutMethod? = null,
            screenCaller: ScreenCaller = ScreenCaller.OTHER
        ) = bundleOf(
            "arg_equips_screen" to ArgEquipsScreen(
                workoutMethod = workoutMethod,
                screenCaller = screenCaller
            )
        )
    }
}
