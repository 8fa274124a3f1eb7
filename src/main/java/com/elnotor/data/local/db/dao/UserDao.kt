/*
 * DAO for the stored user. It offers a Flow to watch the user and a suspend read, and upsert keeps
 * the table to a single user by deleting all rows before each save.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao

import com.elnotor.data.local.db.entity.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
public abstract class UserDao : BaseDao<UserEntity>() {
  public abstract fun deleteAll()

  public abstract fun observeUser(): Flow<UserEntity?>

  public abstract suspend fun getUser(): UserEntity?

  // Drops every stored user before saving the given one.
  public open suspend fun upsert(entity: UserEntity) {
    deleteAll()
    super.insertOrUpdate(entity)
  }
}
