package com.elnotor.ui.workout.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.repository.WorkoutsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The stored workouts of the catalog category that the screen's arguments name (arg_type_id; a
 * missing key gives 0).
 */
@HiltViewModel
class WorkoutsCatalogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val workoutsRepository: WorkoutsRepository,
) : ViewModel() {

    private val typeId: Int = savedStateHandle["arg_type_id"] ?: 0

    val workouts: LiveData<List<Workout>> = liveData {
        emit(workoutsRepository.getWorkouts().filter { it.workoutTypeId == typeId })
    }
}
