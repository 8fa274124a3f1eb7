/*
 * Declares access to user progress rows: a lookup by id, a full list and bulk insert and delete.
 * observeBetween returns a Flow of one nullable row for a from–to range.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao

import com.elnotor.data.db.entity.UserProgressEntity

import kotlinx.coroutines.flow.Flow

@Dao
public abstract class UserProgressDao {
  public abstract suspend fun getById(id: Long): UserProgressEntity?

  public abstract suspend fun deleteAll()

  public abstract suspend fun getAll(): List<UserProgressEntity>?

  public abstract fun observeBetween(from: Long, to: Long): Flow<UserProgressEntity?>

  public abstract suspend fun insertAll(list: List<UserProgressEntity>)
}
