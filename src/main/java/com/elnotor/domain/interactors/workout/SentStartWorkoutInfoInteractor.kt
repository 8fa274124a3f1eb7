package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository

class SentStartWorkoutInfoInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {

}
