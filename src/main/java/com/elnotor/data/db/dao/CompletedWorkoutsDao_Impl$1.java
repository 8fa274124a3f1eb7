/*
 * Binds one CompletedWorkoutEntity to the four-placeholder insert into completed_workout for
 * Room's insertion adapter, taking the date converter from the owning DAO. With OR IGNORE, a row
 * that would break a uniqueness constraint is skipped instead of raising an error.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

class CompletedWorkoutsDao_Impl$1 extends EntityInsertionAdapter<CompletedWorkoutEntity> {
    /**
     * Held only to reach the DAO's shared LocalDateTimeConverter while binding.
     */
    public final CompletedWorkoutsDao_Impl daoImpl;

    public CompletedWorkoutsDao_Impl$1(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.daoImpl = completedWorkoutsDao_Impl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `completed_workout` (`workout_id`,`workout_name`,`created_at`,`is_main_workout`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
        // Placeholder positions follow the column order in the query: 1 workout_id, 2
        // workout_name, 3 created_at, 4 is_main_workout.
        statement.bindLong(1, entity.workoutId);
        if (entity.workoutName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.workoutName);
        }
        Long _tmp = this.daoImpl.__localDateTimeConverter.toTimestamp(entity.createdAt);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp.longValue());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(4, entity.isMainWorkout ? 1L : 0L);
    }
}
