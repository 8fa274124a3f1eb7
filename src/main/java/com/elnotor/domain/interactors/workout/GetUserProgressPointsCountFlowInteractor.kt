package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository

/**
 * Declares no members beyond holding the repository.
 */
class GetUserProgressPointsCountFlowInteractor(
    private val workoutsRepository: WorkoutsRepository,
)
