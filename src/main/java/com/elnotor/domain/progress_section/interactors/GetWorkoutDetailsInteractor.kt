package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.progress_section.ProgressSectionRepository
import com.elnotor.domain.progress_section.models.WorkoutDetails

class GetWorkoutDetailsInteractor(
    private val repository: ProgressSectionRepository,
) {
    /**
     * The details of one completed workout, loaded from the server; failures propagate.
     */
    suspend operator fun invoke(workoutId: Int): WorkoutDetails = repository.getWorkoutDetails(workoutId)
}
