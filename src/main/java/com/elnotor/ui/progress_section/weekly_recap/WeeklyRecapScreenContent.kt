package com.elnotor.ui.progress_section.weekly_recap

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.theme.MbTheme

@Composable
fun WeeklyRecapScreenContent(
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    val viewModel: WeeklyRecapViewModel = hiltViewModel()
    val uiState = viewModel.state.collectAsState()

    // Runs once while this screen stays in composition, collecting one-off effects for that whole
    // time.
    LaunchedEffect(Unit) {
        viewModel.sharedFlow.launchAndCollect(this) { effect ->
            when (effect) {
                WeeklyRecapEffect.MoveBack -> onBackClick()
            }
        }
    }

    // System back goes to the view model as an event; the screen only leaves when MoveBack comes
    // back as an effect.
    BackHandler {
        val event = WeeklyRecapEvent.OnBackButtonClicked
        viewModel.handleEvent(event)
    }

    val state = uiState.value
    val mainContentError = state.mainContentError
    // Progress wins over an error when both are set.
    val contentState = when {
        state.showProgress -> ContentState.Progress
        mainContentError != null -> ContentState.Error(mainContentError)
        else -> ContentState.Content
    }

    Crossfade(targetState = contentState) { contentState ->
        when (contentState) {
            ContentState.Progress -> Unit
            ContentState.Content -> WeeklyRecapScreen(
                state = uiState.value,
                dispatch = viewModel::handleEvent,
                modifier = modifier,
            )
            is ContentState.Error -> Unit
        }
    }
}

fun Modifier.handleLeftRightTaps(
    onLeftTap: () -> Unit,
    onRightTap: () -> Unit,
): Modifier = pointerInput(Unit) {
    // The split uses integer division: with a width of 1081 it falls at 540, so a tap at x = 540
    // counts as right.
    detectTapGestures(onTap = { offset ->
        // A tap on the left half of the area goes back, any other tap goes forward
        if (offset.x < size.width / 2) {
            onLeftTap()
        } else {
            onRightTap()
        }
    })
}

@Preview
@Composable
private fun WeeklyRecapScreenContentPreview() {
    MbTheme {
        WeeklyRecapScreen(
            state = WeeklyRecapState(),
            dispatch = {},
            modifier = Modifier,
        )
    }
}
