/*
 * Room DAO for challenge rows that adds reads and a full clear to the upsert helpers inherited
 * from BaseDao. observeAll returns a Flow that emits the whole table again after changes, while
 * getAll returns a single snapshot.
 */
package com.elnotor.data.local.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.ChallengeEntity
import kotlinx.coroutines.flow.Flow

@StabilityInferred
@Dao
abstract class ChallengeDao : BaseDao<ChallengeEntity>() {

    @Query("SELECT * FROM ${ChallengeEntity.TABLE_NAME}")
    abstract suspend fun getAll(): List<ChallengeEntity>

    @Query("SELECT * FROM ${ChallengeEntity.TABLE_NAME}")
    abstract fun observeAll(): Flow<List<ChallengeEntity>>

    /**
     * Null when no challenge has this id.
     */
    @Query("SELECT * FROM ${ChallengeEntity.TABLE_NAME} WHERE ${ChallengeEntity.Fields.ID} = :id")
    abstract suspend fun getById(id: Int): ChallengeEntity?

    @Query("DELETE FROM ${ChallengeEntity.TABLE_NAME}")
    abstract suspend fun deleteAll()
}
