/*
 * Connects the progress section's view model to the Compose UI. On first composition it sends the
 * load event and starts collecting one-off effects, turning each into one of the navigation
 * callbacks passed in. Screen state is collected from the view model and handed to the content
 * composable, which sends user events back through handleEvent. System back presses and
 * error-dialog actions also become events, so this composable navigates only in response to
 * effects.
 */
package com.elnotor.ui.progress_section

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.errors.ErrorDialog
import java.time.LocalDate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
internal fun ProgressSectionScreen(
    navigateBack: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToWorkouts: () -> Unit,
    navigateToWorkoutDetails: (id: Int, date: LocalDate) -> Unit,
    navigateToFeedback: () -> Unit,
    navigateToWeeklyRecap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel = hiltViewModel<ProgressSectionViewModel>()
    val screenState by viewModel.screenState.collectAsState()

    // Keyed on Unit, so the load event and the effect collector start once while the screen stays
    // in composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        with(viewModel) {
            handleEvent(ProgressSectionEvent.OnScreenLoad)
            // Collection runs in a child coroutine of the effect scope, so it is cancelled when
            // the screen leaves composition.
            launch {
                viewModel.effects.collect { effect ->
                    // Skip effects that arrive after the collecting coroutine was cancelled
                    currentCoroutineContext().ensureActive()
                    when (effect) {
                        ProgressSectionEffect.MoveBack -> navigateBack()
                        ProgressSectionEffect.NavigateToSettings -> navigateToSettings()
                        ProgressSectionEffect.NavigateToWorkouts -> navigateToWorkouts()
                        is ProgressSectionEffect.NavigateToWorkoutDetails -> {
                            // Only the workout history's id and the effect's date are passed on.
                            navigateToWorkoutDetails(
                                effect.workoutHistory.id,
                                effect.date
                            )
                        }

                        ProgressSectionEffect.NavigateToFeedback -> navigateToFeedback()
                        ProgressSectionEffect.NavigateToWeeklyRecap -> navigateToWeeklyRecap()
                    }
                }
            }
        }
    }

    // Back presses become an event instead of calling navigateBack directly, so navigating back
    // happens only when the view model emits MoveBack.
    BackHandler {
        viewModel.handleEvent(ProgressSectionEvent.OnBackClicked)
    }

    ProgressSectionScreenContent(
        uiState = screenState,
        postEvent = viewModel::handleEvent,
        modifier = modifier
    )

    // The dialog shows while actionError is non-null, and onDialogShowed reports that same error
    // instance back through OnErrorShowed.
    screenState.actionError?.let { error ->
        ErrorDialog(
            throwable = error,
            onRetryClicked = { viewModel.handleEvent(ProgressSectionEvent.OnRetryClicked) },
            onCancelClicked = { viewModel.handleEvent(ProgressSectionEvent.OnErrorDialogCanceled) },
            onDialogShowed = { viewModel.handleEvent(ProgressSectionEvent.OnErrorShowed(error)) },
        )
    }
}
