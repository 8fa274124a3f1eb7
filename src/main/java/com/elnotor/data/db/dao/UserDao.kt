package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.elnotor.data.db.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao : BaseDao<UserEntity>() {

    @Query("SELECT * FROM ${TableName.USER}")
    abstract fun observeAll(): Flow<List<UserEntity>>

    @Query("SELECT * FROM ${TableName.USER}")
    abstract suspend fun getAll(): List<UserEntity>

    @Query("DELETE FROM ${TableName.USER}")
    abstract fun deleteAll()

    /**
     * deleteAll and the insert run in one transaction, so either both apply or neither does. On
     * success the table holds only this entity.
     */
    @Transaction
    suspend fun replace(entity: UserEntity) {
        // deleteAll is not suspend and runs directly inside the transaction.
        deleteAll()
        insertOrUpdate(entity)
    }
}
