/*
 * Shows the workout builder form and connects it to a Hilt-provided WorkoutBuilderViewModel, whose
 * state flows are collected as Compose state and passed to a stateless content composable. Every
 * user action, including dialog buttons, goes back to the view model as a UiEvent through
 * onUiEvent. Three boolean flows from the view model decide whether the reset, update-plan and
 * no-network dialogs are composed. Three effects start when the screen enters composition: one
 * sends the load event, one shows a toast for each error, and one turns screen events into
 * navigation to the unlock, payment or workout preview destinations.
 */
package com.elnotor.ui.workout.builder

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.domain.exception.NoInternetDomainException
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.BuilderWorkoutPreviewScreen
import com.elnotor.ui.FreemiumUnlock1Screen
import com.elnotor.ui.FreemiumUnlock2Screen
import com.elnotor.ui.InAppPaymentScreen
import com.elnotor.ui.base.MbConfirmDialog
import com.elnotor.ui.base.compose.errors.ErrorDialog
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment
import com.elnotor.ui.workout.builder.model.UiEvent
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.util.extention.navigateTo
import tech.torravel.fitapps_compose_core.utils.currentNavController
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core_android.extention.resolveColorAttr
import tech.torravel.fitapps_core_android.utils.ToastUtils
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * Asks the user to confirm a reset, passing fixed string resources to MbConfirmDialog. The caller
 * decides what each button does.
 */
@Composable
fun ResetDialog(
    onResetClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    MbConfirmDialog(
        titleResId = R.string.change_workout_reset_dialog_title,
        textResId = R.string.change_workout_reset_dialog_text,
        positiveButtonTextResId = R.string.settings_screen_reset_password_dialog_reset,
        onPositiveButtonClick = onResetClick,
        negativeButtonTextResId = R.string.action_cancel,
        onNegativeButtonClick = onCancelClick,
    )
}

/**
 * Asks the user to confirm a plan update with MbConfirmDialog. Both button actions come from the
 * caller.
 */
@Composable
fun UpdatePlanDialog(
    onUpdateClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    MbConfirmDialog(
        titleResId = R.string.change_workout_update_dialog_title,
        textResId = R.string.change_workout_update_dialog_text,
        positiveButtonTextResId = R.string.action_update,
        onPositiveButtonClick = onUpdateClick,
        negativeButtonTextResId = R.string.gather_email_confirm_negative,
        onNegativeButtonClick = onCancelClick,
    )
}

/**
 * Reads the view model's state, draws the builder and its dialogs, and runs the effects for
 * loading, errors and navigation. It holds no state of its own, so every value shown comes from a
 * view model flow.
 */
@Composable
fun WorkoutBuilderScreen(
    modifier: Modifier,
) {
    val context = LocalContext.current
    val navController = currentNavController()

    // The instance comes from the current ViewModelStoreOwner, so it is reused across
    // recompositions and is not rebuilt for each one.
    val viewModel = hiltViewModel<WorkoutBuilderViewModel>()

    // Each collectAsState recomposes the screen when its flow emits, so the content always shows
    // the view model's latest values.
    val isFemale by viewModel.isFemale.collectAsState()
    val workoutMethods by viewModel.availableWorkoutMethods.collectAsState()
    val isLoading by viewModel.loadingState().collectAsState()
    val notRecoveredItems by viewModel.notRecoveredItems.collectAsState()
    val workoutTime by viewModel.selectedWorkoutTime.collectAsState()
    val maxWorkoutTime by viewModel.maxWorkoutTime.collectAsState()
    val availableBodyParts by viewModel.availableBodyParts.collectAsState()
    val bodyPartsSelection by viewModel.selectedBodyParts.collectAsState()
    val equipsSelected by viewModel.equipsSelected.collectAsState()
    val difficulty by viewModel.difficulty.collectAsState()
    val warmUpChecked by viewModel.warmUpChecked.collectAsState()
    val coolDownChecked by viewModel.coolDownChecked.collectAsState()
    val workoutMethod by viewModel.workoutMethod.collectAsState()

    // While one of these flags is true its dialog stays in composition. Hiding a dialog requires
    // the view model to set the flag back to false.
    val resetDialogVisible by viewModel.resetDialogVisible.collectAsState()
    val updateDialogVisible by viewModel.updateDialogVisible.collectAsState()
    val noNetworkDialogVisible by viewModel.noNetworkDialogVisible.collectAsState()

    WorkoutBuilderScreenContent(
        workoutBuilderMode = viewModel.mode,
        isLoading = isLoading,
        workoutMethods = workoutMethods,
        isFemale = isFemale,
        selectedWorkoutMethod = workoutMethod,
        selectedWorkoutEquipment = equipsSelected,
        selectedWorkoutTime = workoutTime,
        selectedWorkoutBodyParts = bodyPartsSelection,
        workoutBodyParts = availableBodyParts,
        notRecoveredItems = notRecoveredItems,
        selectedWorkoutDifficulty = difficulty,
        isWarmUpChecked = warmUpChecked,
        isCoolDownChecked = coolDownChecked,
        maxWorkoutTime = maxWorkoutTime,
        onEvent = viewModel::onUiEvent,
        modifier = modifier,
    )

    // Confirming sends ResetSettingsFromChangedArgs. Cancelling sends an explicit visibility
    // change to false.
    if (resetDialogVisible) {
        ResetDialog(
            onResetClick = { viewModel.onUiEvent(UiEvent.ResetSettingsFromChangedArgs) },
            onCancelClick = { viewModel.onUiEvent(UiEvent.OnResetDialogVisibilityChange(false)) },
        )
    }

    // Cancel sends OnContinueClick instead of a visibility event, so whether this dialog closes
    // depends on how the view model handles that event.
    if (updateDialogVisible) {
        UpdatePlanDialog(
            onUpdateClick = { viewModel.onUiEvent(UiEvent.UpdatePlanSettings) },
            onCancelClick = { viewModel.onUiEvent(UiEvent.OnContinueClick) },
        )
    }

    // The exception is created here only to choose how ErrorDialog is displayed. onDialogShowed
    // lets the view model know the dialog has appeared.
    if (noNetworkDialogVisible) {
        ErrorDialog(
            throwable = NoInternetDomainException(null, null),
            onRetryClicked = { viewModel.onUiEvent(UiEvent.OnNoNetworkDialogRetryClick) },
            onCancelClicked = { viewModel.onUiEvent(UiEvent.OnNoNetworkDialogCancelClick) },
            onDialogShowed = { viewModel.onUiEvent(UiEvent.OnNoNetworkDialogShowed) },
        )
    }


    // A Unit key makes this run once each time the screen enters composition, not on
    // recomposition. If the screen leaves composition and comes back, OnScreenLoad is sent again.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(UiEvent.OnScreenLoad)
    }

    LaunchedEffect(Unit) {
        // collect suspends for as long as the screen is in composition and is cancelled when the
        // screen leaves, so errors emitted while no collector is active are not shown here.
        viewModel.errorFlow().collect {
            // A NoNetworkError gets a plain system toast. Every other error gets the styled common
            // error toast.
            if (it is NoNetworkError) {
                Toast.makeText(context, "See freemium payment screen", Toast.LENGTH_LONG).show()
            } else {
                // If a theme attribute does not resolve, its fixed color resource is used instead.
                // For example, a theme without toast_error_color falls back to
                // toast_default_error_color.
                ToastUtils.show(
                    context = context,
                    text = context.getString(R.string.error_common),
                    backgroundColor = context.resolveColorAttr(R.attr.toast_error_color)
                        ?: context.getColor(R.color.toast_default_error_color),
                    textColor = context.resolveColorAttr(R.attr.toast_error_text_color)
                        ?: context.getColor(R.color.toast_default_error_text_color),
                )
            }
        }
    }

    LaunchedEffect(Unit) {
        // Each screen event maps to one navigation call, and both unlock routes are tagged with
        // "create_workout". Events of any other type match the else branch and trigger no
        // navigation.
        viewModel.screenEventsFlow.collect {
            when (it) {
                is FreemiumUnlock1Screen -> navController.navigateTo(
                    R.id.action_global_unlock_1,
                    Unlock1FreemiumFragment.newInstance(it.unlockConfig, "create_workout"),
                )
                is FreemiumUnlock2Screen -> navController.navigateTo(
                    R.id.action_global_unlock_2,
                    Unlock2FreemiumFragment.createArgs(it.screenData, "create_workout"),
                )

                is InAppPaymentScreen -> navController.navigateTo(it.hostId)
                is BuilderWorkoutPreviewScreen -> {
                    // Only CUSTOM_WORKOUT_CARD_SOURCE maps to CUSTOM_WORKOUT_CARD. Every other
                    // builder source is reported to the preview as WORKOUT_CREATOR.
                    val workoutStartedFrom = when (it.builderSource) {
                        WorkoutBuilderSource.CUSTOM_WORKOUT_CARD_SOURCE -> WorkoutStartedFrom.CUSTOM_WORKOUT_CARD
                        else -> WorkoutStartedFrom.WORKOUT_CREATOR
                    }

                    // shouldReplaceWorkoutId is always false on this path, whatever builderSource was.
                    navController.navigateTo(
                        hostId = it.destination,
                        args = WorkoutPreviewFragment.createArguments(
                            detailArgs = it.workoutDetailsArgs,
                            buildArgs = it.buildWorkoutArgs,
                            source = workoutStartedFrom,
                            shouldReplaceWorkoutId = false,
                            isFemale = it.isFemale,
                        ),
                    )
                }
                else -> null
            }
        }
    }
}
