package com.elnotor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.ExerciseVideoEntity

@Dao
public abstract class ExerciseVideoDao : BaseDao<ExerciseVideoEntity>() {
  /**
   * This is not suspend. It takes an exercise id and returns null when no row has it.
   */
  @Query("SELECT * FROM exercise_video WHERE exercise_id = :id")
  public abstract fun getById(id: Int): ExerciseVideoEntity?

  @Query("SELECT * FROM exercise_video WHERE exercise_id IN (:ids)")
  public abstract suspend fun getByIds(ids: List<Int>): List<ExerciseVideoEntity>

  /**
   * There is no WHERE clause, so every row in exercise_video is removed.
   */
  @Query("DELETE FROM exercise_video")
  public abstract fun deleteAll()
}
