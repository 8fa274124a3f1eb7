/*
 * Keeps a local Room copy of the challenges from the remote API and serves them from that copy.
 * getChallengesFlow refreshes the copy when needed, then streams its rows as domain objects. A
 * refresh runs when forced, when the table is empty, when no sync date is stored, or when the last
 * sync is two or more days old. fetchAndSave replaces every row and the sync date in one
 * transaction, so they change together.
 */
package com.elnotor.data.features.challenges.repository

import androidx.room.withTransaction
import com.elnotor.data.db.PersistenceDatabase
import com.elnotor.data.db.dao.ChallengeDao
import com.elnotor.data.db.entity.ChallengeEntity
import com.elnotor.data.db.entity.toChallenge
import com.elnotor.data.features.challenges.api.ChallengesApiService
import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.ChallengesRepository
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@Singleton
class ChallengesRepositoryImpl(
    private val database: PersistenceDatabase,
    private val challengeDao: ChallengeDao,
    private val apiService: ChallengesApiService,
    private val prefsManager: PrefsManager
) : ChallengesRepository {

    override fun getChallengesFlow(): Flow<List<Challenge>> = flow {
        // If the download throws, the flow fails before it emits any cached rows.
        downloadChallenges(false)
        emitAll(challengeDao.observeAll())
    }.map { list -> list.map { it.toChallenge() } }
    
    override suspend fun downloadChallenges(isForced: Boolean) {
        if (isForced || isCacheInvalid()) {
            fetchAndSave()
        }
    }

    override suspend fun getChallengeById(id: Int): Challenge? {
        return challengeDao.getById(id)?.toChallenge()
    }

    private suspend fun fetchAndSave() {
        val response = apiService.getChallenges()
        val values = response.challenges.map { ChallengeDto ->
            ChallengeEntity(
                id = ChallengeDto.id,
                name = ChallengeDto.name,
                description = ChallengeDto.description.orEmpty(),
                fitnessLevels = ChallengeDto.fitnessLevels.mapNotNull { FitnessLevel.fromApiKey(it) },
                preview = ChallengeDto.preview,
                workoutPreview = ChallengeDto.workout_preview,
                duration = ChallengeDto.duration,
                completed = ChallengeDto.completed,
                isActive = ChallengeDto.isActive,
                position = ChallengeDto.position,
                feature = ChallengeDto.feature
            )
        }

        try {
            database.withTransaction {
                // Deleting first removes challenges that the API no longer returns.
                challengeDao.deleteAll()
                challengeDao.insertAll(values)
                prefsManager.challengesSyncDate.set(LocalDateTime.now())
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown without logging, and other errors are logged and rethrown;
            // errors from the API call happen before this try and are not logged here.
            if (e !is CancellationException) GlobalExceptionLogger.log(e)
            throw e
        }
    }

    private suspend fun isCacheInvalid(): Boolean {
        // An empty table forces a download even when the sync date is recent.
        if (challengeDao.getAll().isEmpty()) return true
        val lastTime = prefsManager.challengesSyncDate.get() ?: return true
        // Counts whole days: after 1 day 23 hours the result is 1, so the cache is kept; after 48
        // hours it is 2, so it refreshes.
        return ChronoUnit.DAYS.between(lastTime, LocalDateTime.now()) >= UPDATING_DAYS
    }

    private companion object {
        const val UPDATING_DAYS = 2
    }
}
