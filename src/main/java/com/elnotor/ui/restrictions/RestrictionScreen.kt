/*
 * Shows the health restrictions screen. It gets a Hilt-provided RestrictionsViewModel, renders
 * whatever its state flow holds, and sends user actions back as RestrictionsEvent values through
 * handleEvent. One-off effects from the view model's effect stream become a back-stack pop or a
 * toast. The state's dialogState chooses which dialog, if any, is drawn over the content. Each
 * dialog button only sends an event, so closing or changing a dialog is up to the view model's
 * next state.
 */
package com.elnotor.ui.restrictions

import androidx.activity.compose.BackHandler
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.dialogs.baseDialog
import com.elnotor.ui.base.compose.errors.ErrorDialog
import com.elnotor.ui.restrictions.model.RestrictionDialogState
import com.elnotor.ui.restrictions.model.RestrictionsEffect
import com.elnotor.ui.restrictions.model.RestrictionsEvent
import com.elnotor.util.ToastUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.rememberNavController

@Composable
fun RestrictionScreen(modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    val context = LocalContext.current
    val viewModel = hiltViewModel<RestrictionsViewModel>()
    // The by delegate reads the latest emitted state, and each new emission recomposes this
    // function.
    val state by viewModel.state.collectAsState()

    // System back is intercepted and turned into OnCloseClick, so the screen is only popped when
    // the view model answers with a GoBack effect.
    BackHandler {
        viewModel.handleEvent(RestrictionsEvent.OnCloseClick)
    }

    // Keying on Unit starts the collector once, when the screen enters composition, and cancels it
    // when the screen leaves, so recomposition does not subscribe again.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                RestrictionsEffect.GoBack -> navController.popBackStack()
                // The consent warning uses the plain toast, while the two confirmations below use
                // the success variant.
                RestrictionsEffect.ShowNeedConsentToast -> {
                    ToastUtils.showToast(
                        context = context,
                        resTitle = R.string.health_restrictions_toast_need_consent
                    )
                }

                RestrictionsEffect.ShowUpdatedRestrictionsToast -> {
                    ToastUtils.showSuccessToast(
                        context = context,
                        resTitle = R.string.health_restrictions_toast_updated
                    )
                }

                RestrictionsEffect.ShowWithdrawnConsentToast -> {
                    ToastUtils.showSuccessToast(
                        context = context,
                        resTitle = R.string.health_restrictions_toast_withdraw_consent
                    )
                }
            }
        }
    }

    // Both visible and type must agree: a set type with visible false draws no dialog.
    with(state.dialogState) {
        if (visible) {
            // Any dialog type not matched here falls into the empty else branch and shows nothing.
            when (type) {
                is RestrictionDialogState.Type.NotSaved -> {
                    // The primary button discards the pending edits, and the secondary button
                    // sends OnCancelNotSaved.
                    baseDialog(
                        title = stringResource(R.string.health_restrictions_not_saved_title),
                        message = stringResource(R.string.health_restrictions_not_saved_subtitle),
                        primaryActionLabel = stringResource(R.string.health_restrictions_action_discard_changes),
                        onPrimaryAction = {
                            viewModel.handleEvent(RestrictionsEvent.OnDiscardChanges)
                        },
                        secondaryActionLabel = stringResource(R.string.health_restrictions_action_go_back),
                        onSecondaryAction = {
                            viewModel.handleEvent(RestrictionsEvent.OnCancelNotSaved)
                        },
                        primaryActionColor = MaterialTheme.colors.primary
                    )
                }

                is RestrictionDialogState.Type.Error -> {
                    // The type is smart-cast to Error, so its throwable is passed to the dialog
                    // and reported back unchanged in OnErrorDialogShowed once the dialog appears.
                    ErrorDialog(
                        throwable = type.throwable,
                        onRetryClicked = { viewModel.handleEvent(RestrictionsEvent.OnErrorDialogRetry) },
                        onCancelClicked = { viewModel.handleEvent(RestrictionsEvent.OnCancelErrorDialog) },
                        onDialogShowed = {
                            viewModel.handleEvent(
                                RestrictionsEvent.OnErrorDialogShowed(
                                    throwable = type.throwable
                                )
                            )
                        }
                    )
                }

                is RestrictionDialogState.Type.WithdrawConsent -> {
                    // Withdrawing consent needs this confirmation: only the primary button sends
                    // OnWithdrawConsent.
                    baseDialog(
                        title = stringResource(R.string.health_restrictions_withdraw_title),
                        message = stringResource(R.string.health_restrictions_withdraw_subtitle),
                        primaryActionLabel = stringResource(R.string.health_restrictions_action_withdraw_consent),
                        onPrimaryAction = {
                            viewModel.handleEvent(RestrictionsEvent.OnWithdrawConsent)
                        },
                        secondaryActionLabel = stringResource(R.string.action_cancel),
                        onSecondaryAction = {
                            viewModel.handleEvent(RestrictionsEvent.OnCancelWithdrawConsent)
                        },
                        primaryActionColor = MaterialTheme.colors.primary
                    )
                }

                else -> {}
            }
        }
    }

    // The content receives the same state and handleEvent reference, so its events follow the same
    // path as the dialog buttons.
    RestrictionsScreenContent(state, viewModel::handleEvent, modifier)
}
