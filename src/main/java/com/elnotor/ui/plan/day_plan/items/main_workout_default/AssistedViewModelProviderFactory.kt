/*
 * Adapts the card view model's Hilt assisted factory to a ViewModelProvider.Factory, creating a
 * MainWorkoutCardViewModel from the stored source and workout for whatever model class is
 * requested.
 */
package com.elnotor.ui.plan.day_plan.items.main_workout_default

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.WorkoutRecommendation

@Suppress("UNCHECKED_CAST")
class AssistedViewModelProviderFactory(
    private val entryPoint: Any?,
    private val workoutSource: WorkoutSource,
    private val workout: WorkoutRecommendation,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // entryPoint must be the card's Hilt entry point; any other value, including null, makes
        // this cast throw.
        val entryPoint = entryPoint as MainWorkoutCardViewModel.MainWorkoutCardViewModelFactoryEntryPoint
        return entryPoint
            .factory()
            .create(workoutSource, workout) as T
    }
}
