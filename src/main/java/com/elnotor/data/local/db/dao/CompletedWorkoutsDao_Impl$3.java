/*
 * Supplies the update statement and binding that rewrite all four columns of the completed_workout
 * row found by the entity's own workout_id and created_at.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.time.LocalDateTime;

class CompletedWorkoutsDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> {
    public final CompletedWorkoutsDao_Impl dao;

    public CompletedWorkoutsDao_Impl$3(CompletedWorkoutsDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes SQLite stop the statement and undo its changes when a constraint is
        // broken, raising an error instead of skipping the row.
        return "UPDATE OR ABORT `completed_workout` SET `workout_id` = ?,`workout_name` = ?,`created_at` = ?,`is_main_workout` = ? WHERE `workout_id` = ? AND `created_at` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
        statement.bindLong(1, (long) entity.workoutId);
        if (entity.workoutName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.workoutName);
        }
        LocalDateTime localDateTime = entity.createdAt;
        this.dao.__localDateTimeConverter.getClass();
        Long _tmp = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp.longValue());
        }
        statement.bindLong(4, entity.isMainWorkout ? 1 : 0);
        // Placeholders 5 and 6 repeat the values bound to 1 and 3, so an entity whose createdAt
        // differs from the stored value matches no row and nothing changes.
        statement.bindLong(5, (long) entity.workoutId);
        this.dao.__localDateTimeConverter.getClass();
        // The same localDateTime is converted a second time for the WHERE clause, so both clauses
        // carry one value.
        Long _tmp2 = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        if (_tmp2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp2.longValue());
        }
    }
}
