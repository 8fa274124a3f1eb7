/*
 * Adapts the ViewModelProvider.Factory API to the Hilt assisted factory, so each created card view
 * model receives this workout.
 */
package com.elnotor.ui.plan.day_plan.items.completed_workout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elnotor.domain.model.workout.CompletedWorkoutRecommendation

class AssistedCompletedWorkoutCardViewModelFactory(
    private val entryPoint: Any,
    private val workout: CompletedWorkoutRecommendation
) : ViewModelProvider.Factory {

    /**
     * entryPoint is typed Any and cast only at create time, so an object not implementing the
     * entry point interface fails here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (entryPoint as CompletedWorkoutCardViewModel.CompletedWorkoutCardViewModelFactoryEntryPoint)
        .getFactory()
        .create(workout) as T
}
