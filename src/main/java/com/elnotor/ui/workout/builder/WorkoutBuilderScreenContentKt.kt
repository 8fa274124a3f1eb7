/*
 * Renders the workout builder form as a list under a collapsing toolbar, with a create or save
 * button pinned over its bottom edge. The caller supplies all selection state, and user choices go
 * back up as UiEvent values through onEvent; back, tip and equipment clicks call the nav
 * controller directly instead. The builder mode picks the toolbar content, the expanded toolbar
 * height, the bottom inset padding, whether the equipment block shows, the button text and which
 * navigation action ids are used. The button container measures its own height into state, and
 * that height comes back as the list's bottom content padding, so the last items can scroll above
 * the button.
 */
package com.elnotor.ui.workout.builder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.ui.base.compose.MbPrimaryLargeButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.workout.builder.components.WorkoutBlockAdditionalBlock
import com.elnotor.ui.workout.builder.components.WorkoutBuilderBodyPartsBlock
import com.elnotor.ui.workout.builder.components.WorkoutBuilderDifficultyBlock
import com.elnotor.ui.workout.builder.components.WorkoutBuilderEquipmentBlock
import com.elnotor.ui.workout.builder.components.WorkoutBuilderHeader
import com.elnotor.ui.workout.builder.components.WorkoutBuilderTimeBlock
import com.elnotor.ui.workout.builder.components.WorkoutTypeBlock
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment
import com.elnotor.ui.workout.builder.model.UiEvent
import com.elnotor.ui.workout.builder.model.WorkoutBuilderMode
import com.elnotor.util.compose.rememberMutableState
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.utils.navController
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Stateless apart from the measured button height: it renders one frame of the builder from its
 * parameters, with maxWorkoutTime limiting the time choices and notRecoveredItems passed straight
 * to the body parts block.
 */
@Composable
fun WorkoutBuilderScreenContent(
    workoutBuilderMode: WorkoutBuilderMode,
    isFemale: Boolean,
    isLoading: Boolean,
    workoutMethods: List<WorkoutMethod>,
    selectedWorkoutMethod: WorkoutMethod,
    selectedWorkoutEquipment: List<EquipmentModel>,
    selectedWorkoutTime: WorkoutTime,
    selectedWorkoutBodyParts: Set<WorkoutBodyPart>,
    workoutBodyParts: List<WorkoutBodyPart>,
    notRecoveredItems: Set<WorkoutBodyPart>,
    selectedWorkoutDifficulty: WorkoutDifficulty,
    isWarmUpChecked: Boolean,
    isCoolDownChecked: Boolean,
    maxWorkoutTime: WorkoutTime,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier
) {
    val navController = navController()
    // Pixel height of the button container, written by its onSizeChanged below; it starts at 0, so
    // the first layout pads the list only by the bottom inset until the button has been measured.
    var buttonContainerHeight by rememberMutableState(0)

    // CREATE_GLOBAL and EDIT expand the toolbar to 100dp, and the bottom-navigation mode expands
    // it to 72dp; all modes collapse to 56dp, so the collapse distance is 44dp or 16dp.
    val closeToolbarHeight =
        if (workoutBuilderMode == WorkoutBuilderMode.CREATE_GLOBAL || workoutBuilderMode == WorkoutBuilderMode.EDIT) {
            ExpandedToolbarHeight
        } else {
            BottomNavToolbarHeight
        }

    // Only the two full-screen modes pad for the system navigation bar: its bottom inset in pixels
    // is read with the current density and converted to dp. The bottom-navigation mode adds no
    // inset.
    val buttonBarPaddingBottom = if (workoutBuilderMode == WorkoutBuilderMode.CREATE_GLOBAL ||
        workoutBuilderMode == WorkoutBuilderMode.EDIT
    ) {
        WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
    } else {
        0.dp
    }

    val isEditWorkout = workoutBuilderMode == WorkoutBuilderMode.EDIT

    // Keeps the enum's entries, in order, whose id is at most maxWorkoutTime.id and whose
    // workoutMethods include the selected method by key. For example, if maxWorkoutTime has id 3,
    // every entry with id 4 or more is dropped. The list is recomputed only when the method or the
    // cap changes.
    val availableWorkoutTimes = remember(selectedWorkoutMethod, maxWorkoutTime) {
        WorkoutTime.entries.filter {
            it.id <= maxWorkoutTime.id && it.workoutMethods.any { method -> method.key == selectedWorkoutMethod.key }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MbColors.background, RectangleShape)
    ) {
        // The bottom content padding is the measured button height plus the inset. For example, a
        // 120px container at density 2 plus a 24dp inset gives 84dp of padding, which lets the
        // last block scroll clear of the overlaid button.
        CollapsingToolbarLazyColumn(
            toolbarMinHeight = CollapsedToolbarHeight,
            toolbarMaxHeight = closeToolbarHeight,
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(),
            contentPadding = PaddingValues(
                bottom = buttonContainerHeight.toDp() + buttonBarPaddingBottom
            ),
            toolBarContent = { fraction ->
                when (workoutBuilderMode) {
                    // The close icon pops back. Reset does not clear anything here: it only asks
                    // for the reset dialog to be shown.
                    WorkoutBuilderMode.EDIT -> {
                        ToolBarContent(
                            title = stringResource(R.string.change_workout_title).uppercase(),
                            progress = { fraction },
                            onNavigationClick = { navController.popBackStack() },
                            navigationIconRes = R.drawable.ic_close_small,
                            actions = {
                                ResetButton(onClick = {
                                    onEvent(
                                        UiEvent.OnResetDialogVisibilityChange(
                                            true
                                        )
                                    )
                                }, modifier = Modifier.padding(end = 16.dp))
                            }
                        )
                    }

                    WorkoutBuilderMode.CREATE_GLOBAL -> {
                        ToolBarContent(
                            title = stringResource(R.string.workout_builder_title).uppercase(),
                            progress = { fraction },
                            navigationIconRes = R.drawable.ic_back_long,
                            onNavigationClick = { navController.popBackStack() }
                        )
                    }

                    // The bottom-navigation mode shows only the header, with no navigation icon.
                    WorkoutBuilderMode.CREATE_FROM_BOTTOM_NAVIGATION -> {
                        WorkoutBuilderHeader(progress = { fraction })
                    }
                }
            }
        ) {
            item {
                WorkoutTypeBlock(
                    workoutMethods = workoutMethods,
                    selectedWorkoutMethod = selectedWorkoutMethod,
                    isFemale = isFemale,
                    onClickMethod = { onEvent(UiEvent.SetWorkoutMethod(it)) },
                    onInfoClick = {
                        when (workoutBuilderMode) {
                            WorkoutBuilderMode.CREATE_GLOBAL,
                            WorkoutBuilderMode.EDIT -> navController.navigateSafe(R.id.action_builder_to_workout_type_tip)

                            WorkoutBuilderMode.CREATE_FROM_BOTTOM_NAVIGATION -> navController.navigateSafe(
                                R.id.action_menu_to_workout_type_tip
                            )
                        }
                    },
                    modifier = Modifier.padding(top = 16.dp)
                )
            }

            item {
                // When editing, the item is still emitted but draws nothing. Otherwise, the
                // equipment screen opens with the selected method as its argument, through the
                // action for the current graph.
                if (!isEditWorkout) {
                    val navigationId = when (workoutBuilderMode) {
                        WorkoutBuilderMode.CREATE_FROM_BOTTOM_NAVIGATION -> R.id.action_menu_to_equipment_selection
                        else -> R.id.action_builder_to_equipment_selection
                    }

                    WorkoutBuilderEquipmentBlock(
                        selectedWorkoutEquipment = selectedWorkoutEquipment,
                        onClick = {
                            navController.navigateSafe(
                                navigationId,
                                EquipmentSelectionFragment.createArguments(workoutMethod = selectedWorkoutMethod),
                            )
                        },
                        modifier = Modifier.padding(top = 32.dp)
                    )
                }
            }
            item {
                WorkoutBuilderTimeBlock(
                    selectedItem = selectedWorkoutTime,
                    onItemSelected = { onEvent(UiEvent.SelectWorkoutTime(it)) },
                    workoutTimes = availableWorkoutTimes,
                    modifier = Modifier.padding(top = 32.dp)
                )
            }
            item {
                // If no part in workoutBodyParts matches the returned tile, firstOrNull yields
                // null and no event is sent.
                WorkoutBuilderBodyPartsBlock(
                    selectedItems = selectedWorkoutBodyParts,
                    items = workoutBodyParts,
                    notRecoveredItems = notRecoveredItems,
                    // The tile hands back its model; the part with that title and image is selected.
                    onItemSelected = { model ->
                        workoutBodyParts.firstOrNull { it.titleRes == model.titleRes && it.imageRes == model.imageRes }
                            ?.let { onEvent(UiEvent.SelectBodyPart(it.key)) }
                    },
                    enabled = isFemale,
                    modifier = Modifier.padding(top = 32.dp),
                )
            }
            item {
                WorkoutBuilderDifficultyBlock(
                    selectedItem = selectedWorkoutDifficulty,
                    onItemSelected = {
                        onEvent(UiEvent.SelectWorkoutDifficulty(value = it))
                    },
                    modifier = Modifier.padding(top = 32.dp),
                )
            }
            item {
                // The warm-up and cool-down block is left out for RECOVERY_CIRCUIT, so the item is
                // empty for that method.
                if (selectedWorkoutMethod != WorkoutMethod.RECOVERY_CIRCUIT) {
                    WorkoutBlockAdditionalBlock(
                        hasAdditionalBlock = isWarmUpChecked,
                        expanded = isCoolDownChecked,
                        onWarmUpCheckedChange = { onEvent(UiEvent.CheckedWarmUp(it)) },
                        onCoolDownCheckedChange = { onEvent(UiEvent.CheckedCoolDown(it)) },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                    )
                }
            }
        }

        // This box is declared after the list, so it draws on top of it. The gradient runs from
        // gradientStart down to the background colour across a 36dp top band, so content behind it
        // fades out. Because onSizeChanged comes after the padding, it measures only the padded
        // button and not the 36dp band or the inset. That is why the inset is added back
        // separately in the content padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            MbColors.gradientStart,
                            MbColors.background
                        )
                    )
                )
                .padding(
                    top = 36.dp,
                    bottom = buttonBarPaddingBottom
                )
                .onSizeChanged { size ->
                    buttonContainerHeight = size.height
                }
        ) {
            // The label is save-changes when editing and create otherwise. While isLoading is
            // true, the button shows its loading state and is disabled, so further taps cannot
            // send another OnContinueWithLoadingClick until the caller clears the flag.
            MbPrimaryLargeButton(
                text = if (isEditWorkout) {
                    stringResource(R.string.title_save_changes).uppercase()
                } else {
                    stringResource(R.string.workout_builder_create).uppercase()
                },
                onClick = { onEvent(UiEvent.OnContinueWithLoadingClick) },
                withLoading = isLoading,
                isEnabled = !isLoading,
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

/**
 * Uppercase accent-coloured text that acts as a toolbar action. The cast needs LocalExtraColors to
 * provide an ExtraColorsMb; any other provided type makes it throw a ClassCastException.
 */
@Composable
fun ResetButton(modifier: Modifier, onClick: () -> Unit) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Text(
        text = stringResource(R.string.settings_screen_reset_password_dialog_reset).uppercase(),
        modifier = modifier.clickable { onClick() },
        color = extraColors.textAccent,
        letterSpacing = 2.sp,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.button
    )
}

/**
 * The minimum toolbar height shared by every mode; the two values below are the per-mode maximums.
 */
val CollapsedToolbarHeight = 56.dp

val BottomNavToolbarHeight = 72.dp

val ExpandedToolbarHeight = 100.dp
