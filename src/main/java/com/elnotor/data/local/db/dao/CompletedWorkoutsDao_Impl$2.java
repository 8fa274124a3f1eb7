/*
 * Supplies the delete statement and binding that remove a completed_workout row matched by the
 * entity's workout_id and created_at pair.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.time.LocalDateTime;

class CompletedWorkoutsDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> {
    public final CompletedWorkoutsDao_Impl dao;

    public CompletedWorkoutsDao_Impl$2(CompletedWorkoutsDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Only the two key columns are bound; workout_name and is_main_workout play no part in
        // choosing the row.
        return "DELETE FROM `completed_workout` WHERE `workout_id` = ? AND `created_at` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
        statement.bindLong(1, (long) entity.workoutId);
        LocalDateTime localDateTime = entity.createdAt;
        this.dao.__localDateTimeConverter.getClass();
        Long _tmp = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        // If the converter returns null, created_at = NULL is never true in SQL, so the statement
        // deletes nothing.
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp.longValue());
        }
    }
}
