/*
 * Declares Room queries on exercise_audio: a blocking lookup by exercise id and type, and a
 * suspend lookup for many exercise ids.
 */
package com.elnotor.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.ExerciseAudioEntity

@Dao
public abstract class ExerciseAudioDao : BaseDao<ExerciseAudioEntity>() {
  /**
   * Not suspend; it returns null when no row matches both values.
   */
  @Query("SELECT * FROM exercise_audio WHERE exercise_id=:exerciseId AND type=:type")
  public abstract fun getByExerciseIdAndType(exerciseId: Int, type: Int): ExerciseAudioEntity?

  @Query("SELECT * FROM exercise_audio WHERE exercise_id IN (:exerciseIds)")
  public abstract suspend fun getByExerciseIds(exerciseIds: List<Int>): List<ExerciseAudioEntity>
}
