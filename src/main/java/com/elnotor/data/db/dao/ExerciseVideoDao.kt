package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.ExerciseVideoEntity

/**
 * Queries on the exercise_video table; the write methods come from BaseDao.
 */
@Dao
public abstract class ExerciseVideoDao : BaseDao<ExerciseVideoEntity>() {
    @Query("SELECT * FROM exercise_video WHERE exercise_id in (:ids)")
    public abstract suspend fun getByIds(ids: List<Int>): List<ExerciseVideoEntity>

    /**
     * Not suspend, so it blocks the caller. Takes an exercise id; returns null when no row has it.
     */
    @Query("SELECT * FROM exercise_video WHERE exercise_id=:id")
    public abstract fun getById(id: Int): ExerciseVideoEntity?

    @Query("DELETE FROM exercise_video")
    public abstract fun deleteAll()
}
