/*
 * Drives a completed-workout card in the day plan. The view model fills its UI state from the
 * assisted CompletedWorkoutRecommendation once at construction and answers clicks with a one-shot
 * open effect. Composables get it through inject, which takes the assisted Factory from a Hilt
 * singleton entry point and wraps it in AssistedCompletedWorkoutCardViewModelFactory. State starts
 * at UiState.DEFAULT; effects go out through a SharedFlow the UI collects.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout

import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.OpenCompletedWorkoutData
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.UiEvent
import com.elnotor.ui.plan.day_plan.items.completed_workout.model.UiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_arch.BaseViewModel

class CompletedWorkoutCardViewModel @AssistedInject constructor(
    @Assisted val completedWorkout: CompletedWorkoutRecommendation,
    val isFemaleFlowInteractor: IsFemaleFlowInteractor
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(UiState.DEFAULT)
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit in onClick succeed while a collector is still busy; nothing
     * is replayed, so with no collector the effect is lost.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)
    val effects: SharedFlow<UiEffect> = mutableEffects.asSharedFlow()

    init {
        onInit()
    }

    @AssistedFactory
    interface Factory {
        fun create(workout: CompletedWorkoutRecommendation): CompletedWorkoutCardViewModel
    }

    private fun onInit() {
        launch {
            // Only title, targetAreas and duration are replaced; other UiState fields keep their
            // DEFAULT values.
            mutableState.update {
                it.copy(
                    title = UiState.TitleHolder(
                        null,
                        completedWorkout.name,
                        completedWorkout.workoutType.titleRes
                    ),
                    targetAreas = UiState.TargetAreasHolder(
                        completedWorkout.targetAreas.map {
                            // Each target area becomes its body part's string resource, keeping
                            // the workout's order.
                            it.toBodyPart().titleRes
                        }.toImmutableList()
                    ),
                    duration = UiState.DurationHolder(completedWorkout.workoutTime),
                )
            }
        }
    }

    fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnClick -> onClick()
        }
    }

    fun onClick() {
        launch {
            // first() reads only the current value, so later changes to the flow do not emit
            // again.
            val isFemale = isFemaleFlowInteractor.execute().first()
            val data = OpenCompletedWorkoutData(
                completedWorkout,
                isFemale
            )
            mutableEffects.tryEmit(UiEffect.OpenWorkout(data))
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CompletedWorkoutCardViewModelFactoryEntryPoint {
        fun getFactory(): Factory
    }

    companion object {
        /**
         * The card's view model, built through the Hilt entry point and kept per workout in the
         * current ViewModelStoreOwner.
         */
        @Composable
        fun inject(workout: CompletedWorkoutRecommendation): CompletedWorkoutCardViewModel {
            val context = LocalContext.current.applicationContext
            val entryPoint = remember(context) {
                EntryPointAccessors.fromApplication(context, CompletedWorkoutCardViewModelFactoryEntryPoint::class.java)
            }
            // Keying by hashCode gives each distinct workout its own instance; workouts with equal
            // hash codes share one, and the factory runs only when the key is new.
            return viewModel(
                key = "completed_workout_${workout.hashCode()}",
                factory = AssistedCompletedWorkoutCardViewModelFactory(entryPoint, workout)
            )
        }
    }
}
