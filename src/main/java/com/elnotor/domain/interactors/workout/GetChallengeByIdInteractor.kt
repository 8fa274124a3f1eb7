package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.ChallengesRepository
import javax.inject.Inject

/**
 * The challenge with this id, or null when there is none.
 */
class GetChallengeByIdInteractor @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) {
    suspend operator fun invoke(id: Int) = challengesRepository.getChallengeById(id)
}
