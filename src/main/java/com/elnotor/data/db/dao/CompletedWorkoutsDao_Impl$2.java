/*
 * Binds the two values the delete uses to find its row: the entity's workout_id and its converted
 * created_at. The name and main-workout flag take no part in matching, so they may differ from the
 * stored row.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

class CompletedWorkoutsDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> {
    public final CompletedWorkoutsDao_Impl daoImpl;

    public CompletedWorkoutsDao_Impl$2(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.daoImpl = completedWorkoutsDao_Impl;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `completed_workout` WHERE `workout_id` = ? AND `created_at` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
        statement.bindLong(1, entity.workoutId);
        Long _tmp = this.daoImpl.__localDateTimeConverter.toTimestamp(entity.createdAt);
        // A null timestamp binds SQL NULL, and because NULL = NULL is never true in SQL, such an
        // entity deletes no row.
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp.longValue());
        }
    }
}
