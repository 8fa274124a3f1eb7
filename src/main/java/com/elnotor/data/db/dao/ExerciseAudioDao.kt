/*
 * Declares Room reads for exercise audio rows, by a list of exercise ids or by one exercise id
 * plus a type; the write methods come from BaseDao.
 */
package com.elnotor.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.elnotor.data.db.entity.ExerciseAudioEntity

@Dao
public abstract class ExerciseAudioDao : BaseDao<ExerciseAudioEntity>() {
    @Query("SELECT * FROM exercise_audio WHERE exercise_id IN (:ids)")
    public abstract suspend fun getByExerciseIds(ids: List<Int>): List<ExerciseAudioEntity>

    /**
     * This method is not suspend, so it blocks the caller, and it returns null when no row
     * matches.
     */
    @Query("SELECT * FROM exercise_audio WHERE exercise_id=:exerciseId AND type=:type")
    public abstract fun getByExerciseAndType(exerciseId: Int, type: Int): ExerciseAudioEntity?
}
