/*
 * Backs the exercise details screen by reading navigation arguments from saved state, loading the
 * exercise's details once on creation and exposing them as a content state flow. Two further
 * actions run through the base view model's launch: one turns off the zoom tip, and one sends a
 * screen-load analytics event built from the arguments and the voiceover setting.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.GetExerciseDetailsAndIncrementCountShowInteractor
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor
import com.elnotor.domain.interactors.workout.SetStopShowExerciseDetailsZoomTipInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.BaseViewModel

@StabilityInferred(parameters = 0)
@HiltViewModel
class ExerciseDetailsBViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val interactor: GetExerciseDetailsAndIncrementCountShowInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val setStopShowExerciseDetailsZoomTipInteractor: SetStopShowExerciseDetailsZoomTipInteractor,
    private val isTipsVoiceoverEnabledInteractor: IsTipsVoiceoverEnabledInteractor
) : BaseViewModel() {

    val args: ExerciseDetailsArgs by lazy {
        // A missing argument throws on first access, and because init loads instructions, this
        // happens during construction.
        stateHandle.get<ExerciseDetailsArgs>("arg_exercise_details")!!
    }

    /**
     * Starts as InProgress so observers show loading; loading is only started from init, so an
     * Error stays until the view model is recreated.
     */
    private val instructionsState = MutableStateFlow<ContentState<ExerciseDetailsModel>>(ContentState.InProgress)
    val instructions: StateFlow<ContentState<ExerciseDetailsModel>> = instructionsState.asStateFlow()

    init {
        loadInstructions()
    }

    private fun loadInstructions() {
        launch(showProgress = true) {
            instructionsState.value = try {
                ContentState.Success(interactor(args.exercise.id))
            } catch (e: Exception) {
                // Failures are kept in the state for the UI instead of escaping the launched
                // block.
                ContentState.Error(e)
            }
        }
    }

    fun stopShowExerciseDetailsZoomTip() {
        launch {
            setStopShowExerciseDetailsZoomTipInteractor()
        }
    }

    fun trackScreenLoad() {
        launch {
            val event = CustomProductEvent(
                eventName = "exercise_details__screen__load",
                params = mapOf(
                    "exercise_id" to args.exercise.id,
                    "exercise_name" to args.exercise.name,
                    "set_id" to args.workoutId,
                    "set_name" to args.workoutName,
                    "workout_type" to args.workoutType.nameKey,
                    "exercise_audio_tips" to isTipsVoiceoverEnabledInteractor(),
                    "source" to args.source.value,
                    "player_type" to if (args.isGymPlayer) "gym" else "home"
                )
            )

            analyticsTracker.trackEvent(event)
        }
    }
}
