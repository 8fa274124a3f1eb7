/*
 * Room DAO for the challenges table, adding reads and a full replace to the insert and update
 * helpers it inherits from BaseDao. replaceAll runs deleteAll and then insertAll in one
 * transaction, so both steps commit together.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elnotor.data.db.entity.ChallengeEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChallengeDao : BaseDao<ChallengeEntity>() {

    @Query("SELECT * FROM challenges WHERE id = :id")
    abstract suspend fun getById(id: Int): ChallengeEntity?

    @Query("SELECT * FROM challenges")
    abstract fun observeAll(): Flow<List<ChallengeEntity>>

    @Query("SELECT * FROM challenges")
    abstract suspend fun getAll(): List<ChallengeEntity>

    /** True while the table holds no challenge. */
    @Query("SELECT (SELECT COUNT(*) FROM challenges) == 0")
    abstract suspend fun isEmpty(): Boolean

    /**
     * Returns the same Flow as observeAll, which re-emits the whole list after each change to the
     * challenges table.
     */
    fun getAllFlow(): Flow<List<ChallengeEntity>> = observeAll()

    /** Puts [challenges] in place of every stored challenge. */
    @Transaction
    open suspend fun replaceAll(challenges: List<ChallengeEntity>) {
        // Clearing first leaves only the passed rows stored, and an empty list leaves the table
        // empty.
        deleteAll()
        insertAll(challenges)
    }

    @Query("DELETE FROM challenges")
    abstract suspend fun deleteAll()
}
