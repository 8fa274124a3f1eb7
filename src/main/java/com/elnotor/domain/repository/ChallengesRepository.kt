package com.elnotor.domain.repository

import kotlinx.coroutines.flow.Flow

interface ChallengesRepository {
    fun getChallengesFlow(): Flow<List<Challenge>>
    suspend fun syncChallenges(forceUpdate: Boolean): Result<Unit>
    /**
     * Absence is signalled by null here, not by a failed Result as in the sync call.
     */
    suspend fun getChallengeById(id: Int): Challenge?
}
