/*
 * Contract for challenges: a live list flow, a download step, lookup by id, and a sync wrapper.
 */
package com.elnotor.domain.repository

import com.elnotor.domain.model.workout.Challenge
import kotlinx.coroutines.flow.Flow

interface ChallengesRepository {
    fun getChallengesFlow(): Flow<List<Challenge>>
    suspend fun downloadChallenges(isForced: Boolean)
    /**
     * Download exceptions become a failed Result here.
     */
    suspend fun syncChallenges(forceUpdate: Boolean): Result<Unit> =
        runCatching { downloadChallenges(forceUpdate) }
    suspend fun getChallengeById(id: Int): Challenge?
}
