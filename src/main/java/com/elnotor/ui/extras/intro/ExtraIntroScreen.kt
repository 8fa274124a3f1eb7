/*
 * Renders the extra intro screen from a Hilt-provided view model's state and, when the state asks
 * for it, overlays a dialog prompting the user to select a workout. User actions flow back to the
 * view model through handleEvent, and the dialog reports its appearance through a separate event.
 */
package com.elnotor.ui.extras.intro

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.elnotor.ui.base.compose.dialogs.baseDialog

import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun ExtraIntroScreen(modifier: Modifier = Modifier) {
    val model = hiltViewModel<ExtraIntroViewModel>()
    // collectAsState recomposes on each new state, and the dialog below stays visible only while
    // showJoinPopup is true, so closing it after select or cancel depends on the view model
    // clearing that flag.
    val state by model.state.collectAsState()
    ExtraIntroScreenContent(
        state = state,
        onEvent = model::handleEvent,
        modifier = modifier
    )

    if (state.showJoinPopup) {
        SelectWorkoutDialog(
            challengeId = state.challengeId,
            activeChallengeName = state.activeChallengeName,
            onSelectClicked = {
                model.handleEvent(ExtraIntroEvent.Ui.SelectWorkoutPopupClicked) },
            onCancelClicked = {
                model.handleEvent(ExtraIntroEvent.Ui.CancelPopupClicked) },
            onDialogShowed = {
                model.handleEvent(ExtraIntroEvent.Ui.OnSelectPopupShowed)
            }
        )
    }
}

@Composable
fun SelectWorkoutDialog(
    challengeId: Int,
    activeChallengeName: String,
    onSelectClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onDialogShowed: () -> Unit,
) {
    // Keyed on challengeId, so onDialogShowed runs once when the dialog enters composition and
    // again only if challengeId changes, not on every recomposition.
    LaunchedEffect(challengeId) {
        onDialogShowed()
    }

    // activeChallengeName fills the message's format argument, and both buttons only forward to
    // the caller's callbacks.
    baseDialog(
        title = stringResource(R.string.extras_select_extra),
        message = stringResource(R.string.extras_select_extra_descr_1s, activeChallengeName),
        primaryActionLabel = stringResource(R.string.extras_select_workout),
        onPrimaryAction = { onSelectClicked() },
        secondaryActionLabel = stringResource(R.string.action_cancel),
        onSecondaryAction = { onCancelClicked() },
        primaryActionColor = MaterialTheme.colors.primary
    )
}
