package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.ChallengeEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChallengeDao : BaseDao<ChallengeEntity>() {

    /**
     * Returns null when no challenge has this id.
     */
    @Query("SELECT * FROM challenge_table WHERE id = :id")
    abstract suspend fun getById(id: Int): ChallengeEntity?

    @Query("SELECT * FROM challenge_table")
    abstract fun observeAll(): Flow<List<ChallengeEntity>>

    @Query("SELECT * FROM challenge_table")
    abstract suspend fun getAll(): List<ChallengeEntity>

    /**
     * Removes every row; observeAll then emits an empty list.
     */
    @Query("DELETE FROM challenge_table")
    abstract suspend fun deleteAll()
}
