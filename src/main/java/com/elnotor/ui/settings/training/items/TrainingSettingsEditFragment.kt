/*
 * Shows a screen for editing one training setting of the user, picked by an integer id in the
 * fragment arguments. Arguments from createArguments are read lazily into settingsType and
 * isFemale, and ScreenContent draws the matching Compose form. The form shows the view model's
 * edited user, and each selection goes back to the view model. Back press and the close icon both
 * check hasChanges and either ask to confirm or pop the back stack. Each event from the view model
 * pops this screen and sets a "DATA_WERE_UPDATED" fragment result on the activity's fragment
 * manager.
 */
package com.elnotor.ui.settings.training.items

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.ShowUnsavedDataDialog
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.settings.training.SettingsType
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class TrainingSettingsEditFragment: Hilt_TrainingSettingsEditFragment() {

    companion object {
        private const val ARG_SETTINGS_EDIT_TYPE = "arg_settings_edit_type"
        private const val ARG_SETTINGS_IS_FEMALE = "arg_settings_is_female"

        /**
         * The type value must equal the id of some SettingsType entry, or reading settingsType
         * later throws.
         */
        fun createArguments(type: Int, isFemale: Boolean) = bundleOf(
            ARG_SETTINGS_EDIT_TYPE to type,
            ARG_SETTINGS_IS_FEMALE to isFemale
        )
    }

    private val viewModel: TrainingSettingsEditViewModel by viewModels()

    /**
     * Resolved on first access, which happens during composition. An id that matches no entry
     * throws IllegalStateException instead of showing an empty screen.
     */
    private val settingsType: SettingsType by lazy {
        SettingsType.entries.firstOrNull {
            it.id == requireArguments().getInt(ARG_SETTINGS_EDIT_TYPE)
        } ?: throw IllegalStateException("settingsType cannot be null")
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private val isFemale: Boolean by lazy {
        requireArguments().getBoolean(ARG_SETTINGS_IS_FEMALE)
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // remember keeps the flag across recompositions but not across a configuration change,
            // so an open dialog is dropped when the fragment is recreated.
            val showDialog = remember { mutableStateOf(false) }
            BackHandler {
                // Reads hasChanges.value at the moment of the press rather than the collected
                // snapshot, so the check sees the latest value.
                if (viewModel.hasChanges.value) {
                    showDialog.value = true
                } else {
                    findNavController().popBackStack()
                }
            }

            val userState by viewModel.editedUser.collectAsState()
            val isSaveEnabled by viewModel.hasChanges.collectAsState()
            val isLoading by viewModel.isSaving.collectAsState()

            // The Unit key starts this collector once, when the content enters composition. The
            // screen pops first and then sets the result, and any listener on the activity's
            // fragment manager for that key is notified.
            LaunchedEffect(Unit) {
                viewModel.events.collect {
                    findNavController().popBackStack()
                    requireActivity().supportFragmentManager
                        .setFragmentResult("DATA_WERE_UPDATED", bundleOf())
                }

            }


            // Cached, since settingsType is fixed for the fragment's lifetime.
            val titleResId = remember { settingsType.titleResId }

            Surface(color = (LocalExtraColors.current as ExtraColorsMb).screenBackground) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.align(Alignment.TopCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ToolBarContent(
                            title = if (titleResId != null) {
                                // A null resource id gives an empty title.
                                stringResource(id = titleResId).uppercase()
                            } else "",
                            navigationIconRes = R.drawable.ic_close_small,
                            onNavigationClick = {
                                if (viewModel.hasChanges.value) {
                                    showDialog.value = true
                                } else {
                                    findNavController().popBackStack()
                                }
                            },
                            modifier = Modifier
                                .windowInsetsPadding(WindowInsets.statusBars)
                                .height(100.dp)
                        )

                        // Types not listed here fall to else, leaving only the toolbar and the
                        // save button.
                        when (settingsType) {
                            SettingsType.TRAINING_GOAL -> {
                                TrainingGoalScreen(
                                    goal = userState?.userGoal,
                                    isFemale = isFemale,
                                    onChangeSelect = { viewModel.onTrainingFieldSelected(it) }
                                )
                            }
                            SettingsType.FITNESS_LEVEL -> {
                                // Unlike the other branches, this form appears only once userState
                                // and its fitnessLevel are both non-null. The others are drawn
                                // with null inputs while the user is not yet loaded.
                                userState?.fitnessLevel?.let { level -> FitnessLevelScreen(
                                    onChangeSelect = { viewModel.onTrainingFieldSelected(it) },
                                    level = level
                                ) }
                            }

                            // The callback also carries a category, so it goes to the
                            // gender-dependent updater; the selection is passed as a list of
                            // problem-zone keys.
                            SettingsType.PROBLEM_ZONES -> {
                                ProblemZonesScreen(
                                    onChangeSelect = { item, checked, category ->
                                        viewModel.updateGenderDependCheckedField(item, checked, category)
                                    },
                                    selectedKeys = userState?.problemZones?.map { it.key },
                                    isFemale = isFemale
                                )
                            }
                            SettingsType.TRAINING_LOCATION -> {
                                TrainingLocationScreen(
                                    onChangeSelect = { item, checked ->
                                        viewModel.updateCheckedField(item, checked)
                                    },
                                    list = userState?.trainingLocations,
                                    modifier = Modifier
                                )
                            }
                            else -> {}
                        }
                    }

                    // Enabled only while hasChanges is true. imePadding keeps the button above the
                    // on-screen keyboard.
                    SubmitButton(
                        text = stringResource(id = R.string.action_save).uppercase(),
                        onClick = { viewModel.saveUser() },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .imePadding()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 16.dp
                            ),
                        enabled = isSaveEnabled
                    )
                }
            }

            if (showDialog.value) {
                // The dialog receives the state holder itself so it can reset it. Save from the
                // dialog navigates only through the events collector, while close pops at once and
                // discards the edits.
                ShowUnsavedDataDialog(
                    showUnsavedDialogState = showDialog,
                    onClickSave = { viewModel.saveUser() },
                    onClose = { findNavController().popBackStack() },
                )
            }

            // Drawn last in the theme block so it overlays the form and the dialog while isSaving
            // is true.
            if (isLoading) {
                FullscreenProgress()
            }
        }
    }
}
