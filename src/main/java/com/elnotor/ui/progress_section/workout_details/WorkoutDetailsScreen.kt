/*
 * Hosts the workout details screen. It gets its view model through Hilt, renders the collected
 * state, and turns one-off effects from the view model into the navigation callbacks the caller
 * passes in. User input goes one way, as events into handleEvent, from the content, the system
 * back button and the error dialog. A failed action shows as an error dialog over the content
 * while the state holds actionError.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.domain.progress_section.models.WorkoutDetails
import com.elnotor.ui.base.compose.errors.ErrorDialog
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
fun WorkoutDetailsScreen(
    navigateBack: () -> Unit,
    navigateToWorkoutPreview: (workoutResultId: WorkoutDetails) -> Unit,
    navigateToShareWorkout: (workoutDetails: WorkoutDetails, loaderId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val navigateToExerciseDetails: (Exercise, WorkoutDetails) -> Unit = { _, _ -> }

    val viewModel: WorkoutDetailsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        launch {
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                when (effect) {
                    WorkoutDetailsEffect.MoveBack -> navigateBack()
                    is WorkoutDetailsEffect.NavigateToWorkoutPreview -> {
                        navigateToWorkoutPreview(effect.workoutDetails)
                    }
                    is WorkoutDetailsEffect.NavigateToExerciseDetails -> {
                        navigateToExerciseDetails(effect.exercise, effect.workoutDetails)
                    }
                    is WorkoutDetailsEffect.NavigateToShareWorkout -> {
                        // The effect's imageId is what the caller receives as loaderId.
                        navigateToShareWorkout(effect.workoutDetails, effect.imageId)
                    }
                }
            }
        }
    }

    // System back goes to the view model as an event; this screen calls navigateBack only when a
    // MoveBack effect comes back.
    BackHandler {
        viewModel.handleEvent(WorkoutDetailsEvent.OnBackClicked)
    }

    WorkoutDetailsScreenContent(
        uiState = state,
        postEvent = viewModel::handleEvent,
        modifier = modifier
    )

    state.actionError?.let { error ->
        ErrorDialog(
            throwable = error,
            onRetryClicked = {
                viewModel.handleEvent(WorkoutDetailsEvent.OnActionRetryClicked)
            },
            onCancelClicked = {
                viewModel.handleEvent(WorkoutDetailsEvent.OnErrorDialogCanceled)
            },
            onDialogShowed = {
                viewModel.handleEvent(WorkoutDetailsEvent.OnErrorShowed(error))
            }
        )
    }
}
