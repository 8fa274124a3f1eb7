package com.elnotor.ui.workout.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.repository.WorkoutsRepository

/**
 * The stored workouts of the catalog category [typeId].
 */
class WorkoutsCatalogViewModel(
    private val typeId: Int,
    private val workoutsRepository: WorkoutsRepository,
) : ViewModel() {

    val workouts: LiveData<List<Workout>> = liveData {
        emit(workoutsRepository.getWorkouts().filter { it.workoutTypeId == typeId })
    }
}
