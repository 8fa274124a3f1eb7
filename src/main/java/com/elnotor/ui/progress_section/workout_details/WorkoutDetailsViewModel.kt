/*
 * Drives the screen for one completed workout. It reads navigation arguments from the saved state,
 * loads the workout and the user's gender into state, and turns UI events into state changes,
 * navigation effects and analytics calls. Init dispatches OnInit, which stores the date and starts
 * the load, and a one-shot collector reports the screen load once details arrive. Load failures
 * are kept in mainContentError, while doOnError fills actionError, which OnErrorDialogCanceled and
 * OnActionRetryClicked clear.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.lifecycle.SavedStateHandle
import com.elnotor.core_analytics.extensions.collectAndTrack
import com.elnotor.domain.interactors.stories.GetImageForWorkoutInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.progress_section.WorkoutDetailsAnalyticsTracker
import com.elnotor.domain.progress_section.interactors.GetWorkoutDetailsInteractor
import com.elnotor.domain.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_compose_core.utils.toImmutableHolder
import tech.torravel.fitapps_core.data.AppError

@HiltViewModel
class WorkoutDetailsViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getWorkoutDetailsInteractor: GetWorkoutDetailsInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val getImageForWorkoutInteractor: GetImageForWorkoutInteractor,
    private val workoutDetailsAnalyticsTracker: WorkoutDetailsAnalyticsTracker,
) : MviViewModel<WorkoutDetailsState, WorkoutDetailsEvent, WorkoutDetailsEffect>(WorkoutDetailsState()) {

    /**
     * Null when the key is missing; onInit then stores a null date, and loadWorkoutDetails fails
     * at checkNotNull, so the failure ends up in mainContentError.
     */
    private val arguments = stateHandle.get<WorkoutDetailsArguments>(WORKOUT_DETAILS_ARGUMENT)
    /**
     * Holds the running share coroutine so onShareClicked can ignore taps while it is still
     * active.
     */
    private var shareJob: Job? = null

    init {
        // Dispatched from init so loading starts as soon as the ViewModel is created, without
        // waiting for the UI.
        onEvent(WorkoutDetailsEvent.OnInit)

        // Emits once, after the first load sets workoutDetails; each tracked field is passed as
        // nullable.
        state.mapNotNull { it.workoutDetails }.take(1).collectAndTrack(coroutineScope) {
            // Reads state.value again instead of using the emitted details, hence the safe calls;
            // target areas are reported by their key.
            with(state.value.workoutDetails) {
                workoutDetailsAnalyticsTracker.trackWorkoutSummaryScreenLoad(
                    source = "profile_screen",
                    workoutId = this?.workoutId,
                    exercisesNumber = this?.exercisesCount,
                    calories = this?.caloriesBurned,
                    targetAreas = this?.targetAreas?.map { it.key },
                )
            }
        }
    }

    override fun ModificationScope.handleEvent() {
        when (val currentEvent = event) {
            // The date is set before the load, so it is in state even if loading fails.
            WorkoutDetailsEvent.OnInit -> {
                onInit()
                loadWorkoutDetails()
            }

            // Reruns the whole load, which clears mainContentError before the new attempt.
            WorkoutDetailsEvent.OnContentRetryClicked -> loadWorkoutDetails()

            WorkoutDetailsEvent.OnBackClicked -> sendEffect(WorkoutDetailsEffect.MoveBack)
            WorkoutDetailsEvent.OnErrorDialogCanceled -> changeState { copy(actionError = null) }
            is WorkoutDetailsEvent.OnErrorShowed -> analyticsTracker.handleError(
                throwable = currentEvent.throwable,
                viewModel = this@WorkoutDetailsViewModel,
                source = "ProgressSectionWorkoutDetails",
            )

            WorkoutDetailsEvent.OnShareClicked -> onShareClicked()

            // Clears the dialog's error before retrying, so it closes even if the share fails
            // again.
            WorkoutDetailsEvent.OnActionRetryClicked -> {
                changeState { copy(actionError = null) }
                onShareClicked()
            }

            WorkoutDetailsEvent.OnRestartWorkoutClicked -> {
                // Returning leaves handleEvent with no effect while details are not loaded yet, so
                // the tap does nothing.
                val workout = currentState().workoutDetails ?: return
                sendEffect(WorkoutDetailsEffect.NavigateToWorkoutPreview(workout))
            }

            is WorkoutDetailsEvent.OnTargetZonesClicked ->
                workoutDetailsAnalyticsTracker.trackTargetZoneClick()

            is WorkoutDetailsEvent.OnExerciseClicked -> {
                val exercise = currentEvent.exercise
                // Tracked before the null check, so the click is counted even when navigation is
                // skipped.
                workoutDetailsAnalyticsTracker.trackExerciseClick(exercise)

                val workout = currentState().workoutDetails ?: return
                sendEffect(WorkoutDetailsEffect.NavigateToExerciseDetails(exercise, workout))
            }
        }
    }

    private fun ModificationScope.onInit() {
        changeState { copy(workoutDate = arguments?.date?.toImmutableHolder()) }
    }

    private fun ModificationScope.loadWorkoutDetails() {
        // The error lambda returns true, so load failures stay in mainContentError and never reach
        // doOnError or actionError.
        loadData(
            { isLoading -> changeState { copy(showProgress = isLoading) } },
            { exception ->
                changeState { copy(mainContentError = exception) }
                true
            },
        ) {
            // Clears an earlier error at the start of each attempt, so a retry hides the old error
            // while it loads.
            changeState { copy(mainContentError = null) }
            val id = checkNotNull(value = arguments?.workoutId) {
                "WorkoutCompletion id can't be null"
            }
            val workoutDetails = getWorkoutDetailsInteractor(id)
            // Both values go into one changeState, so if this call throws, the workout fetched
            // above is not stored either.
            val user = getUserInteractor()
            changeState {
                copy(
                    workoutDetails = workoutDetails,
                    gender = user?.gender
                )
            }
        }
    }

    /**
     * Runs [block], telling [onLoading] true before and false after. A failure goes to [onError],
     * and on to doOnError unless onError returns true.
     */
    private fun ModificationScope.loadData(
        onLoading: (Boolean) -> Unit,
        onError: (Exception) -> Boolean,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = launch {
        onLoading(true)
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it the generic Exception
            // catch would report a cancel as an error.
            throw e
        } catch (e: Exception) {
            if (!onError(e)) doOnError(AppError.from(e))
        } finally {
            // Runs on success, error and cancellation alike, so the loading flag is always reset.
            onLoading(false)
        }
    }

    private fun ModificationScope.onShareClicked() {
        // Only one share flow runs at a time
        if (shareJob?.isActive != true) {
            shareJob = launch(showProgress = true) {
                val storiesImage = getImageForWorkoutInteractor()
                // A missing image ends the flow with no effect and no error.
                if (storiesImage == null) return@launch
                val workout = currentState().workoutDetails
                if (workout == null) return@launch
                // delay is cancellable, so if the job is cancelled in this half second, the
                // navigation effect is never sent.
                delay(500L)
                sendEffect(WorkoutDetailsEffect.NavigateToShareWorkout(workout, storiesImage.id))
            }
        }
    }

    override fun ModificationScope.doOnError(appError: AppError) =
        changeState { copy(actionError = appError.throwable) }

    /**
     * Maps to showProgressDialog, a separate flag from the showProgress used by the main load.
     */
    override fun ModificationScope.doOnProgressChanged(progressing: Boolean) =
        changeState { copy(showProgressDialog = progressing) }

    companion object {
        const val WORKOUT_DETAILS_ARGUMENT = "arg_workout_details"
    }
}
