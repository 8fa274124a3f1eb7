/*
 * Room DAO for the single stored user. It reads that user once or as a Flow, clears the table, and
 * saveUser swaps the stored row for a new one.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elnotor.data.db.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao : BaseDao<UserEntity>() {

    /**
     * Emits the one stored user, or null while there is none.
     */
    @Query("SELECT * FROM ${TableName.USER}")
    abstract fun observeUser(): Flow<UserEntity?>

    @Query("SELECT * FROM ${TableName.USER}")
    abstract suspend fun getUser(): UserEntity?

    @Query("DELETE FROM ${TableName.USER}")
    abstract fun deleteAll()

    @Transaction
    open suspend fun saveUser(entity: UserEntity) {
        deleteAll()
        insertOrUpdate(entity)
    }
}
