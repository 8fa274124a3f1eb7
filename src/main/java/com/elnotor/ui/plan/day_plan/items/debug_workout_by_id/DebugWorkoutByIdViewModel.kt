package com.elnotor.ui.plan.day_plan.items.debug_workout_by_id

import com.elnotor.domain.interactors.workout.GetShowWorkoutByIdItemInteractor
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model.UiEvent
import com.elnotor.ui.plan.day_plan.items.debug_workout_by_id.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * The debug card that starts a workout by its id: shown only when the debug menu enabled it.
 */
@HiltViewModel
class DebugWorkoutByIdViewModel @Inject constructor(
    private val getShowWorkoutByIdItemInteractor: GetShowWorkoutByIdItemInteractor,
) : MviViewModel<UiState, UiEvent, UiEffect>(UiState.EMPTY) {

    init {
        coroutineScope.launch {
            sendEvent(UiEvent.OnVisibilityChange(getShowWorkoutByIdItemInteractor.shouldShowWorkoutItem()))
        }
    }

    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            is UiEvent.OnVisibilityChange -> changeState { copy(visible = event.visible) }
            is UiEvent.OnIdChange -> changeState { copy(workoutId = event.id) }
            // Text that is not a whole number cannot name a workout.
            UiEvent.OnStartClick -> currentState().workoutId.trim().toIntOrNull()
                ?.let { sendEffect(UiEffect.ShowWorkoutById(it)) }
                ?: sendEffect(UiEffect.ShowErrorToast)
        }
    }
}
