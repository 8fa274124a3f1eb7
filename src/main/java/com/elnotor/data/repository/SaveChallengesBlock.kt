package com.elnotor.data.repository

import com.elnotor.data.local.db.PersistenceDatabase
import com.elnotor.data.db.entity.ChallengeEntity
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.setValue

// Clears the stored challenges, inserts the fetched list and
// stores the time of the update.
internal class SaveChallengesBlock(
    private val database: PersistenceDatabase,
    private val entities: List<ChallengeEntity>,
    private val repository: WorkoutsRepository,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val challengeDao = database.getChallengeDao()
        // Delete before insert so challenges missing from the fetched list do not survive. An
        // empty list leaves the table empty.
        challengeDao.deleteAll()
        database.getChallengeDao().insertAll(entities)
        // Reached only after both DAO calls return, so a failed save keeps the previous update
        // time.
        repository.prefsManager.challengesUpdatedAt.setValue(LocalDateTime.now())
    }
}
