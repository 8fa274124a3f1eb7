/*
 * Binds an entity to an update that rewrites all four columns of the completed_workout row matched
 * by workout_id and created_at. Placeholders 1 to 4 carry the new values and 5 and 6 the match
 * key, all from the same entity, so the key columns get rewritten with the very values they were
 * matched on.
 */
package com.elnotor.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

class CompletedWorkoutsDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> {
    public final CompletedWorkoutsDao_Impl daoImpl;

    public CompletedWorkoutsDao_Impl$3(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.daoImpl = completedWorkoutsDao_Impl;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception and undo its
        // own change.
        return "UPDATE OR ABORT `completed_workout` SET `workout_id` = ?,`workout_name` = ?,`created_at` = ?,`is_main_workout` = ? WHERE `workout_id` = ? AND `created_at` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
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
        statement.bindLong(4, entity.isMainWorkout ? 1L : 0L);
        statement.bindLong(5, entity.workoutId);
        // The timestamp is converted again for the WHERE clause; for example, an entity with id 7
        // updates only a row whose workout_id is 7 and whose created_at equals the entity's
        // converted time.
        Long _tmp_1 = this.daoImpl.__localDateTimeConverter.toTimestamp(entity.createdAt);
        if (_tmp_1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp_1.longValue());
        }
    }
}
