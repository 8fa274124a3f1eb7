/*
 * Supplies the insert statement and the per-entity binding used when a CompletedWorkoutEntity is
 * written to completed_workout; the dao field gives bind access to the DAO's shared date
 * converter.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.time.LocalDateTime;

class CompletedWorkoutsDao_Impl$1 extends EntityInsertionAdapter<CompletedWorkoutEntity> {
    public final CompletedWorkoutsDao_Impl dao;

    public CompletedWorkoutsDao_Impl$1(CompletedWorkoutsDao_Impl dao, PersistenceDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness or key constraint instead of
        // raising an error; the four placeholders follow the column list order.
        return "INSERT OR IGNORE INTO `completed_workout` (`workout_id`,`workout_name`,`created_at`,`is_main_workout`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, CompletedWorkoutEntity entity) {
        statement.bindLong(1, (long) entity.workoutId);
        if (entity.workoutName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.workoutName);
        }
        // createdAt is stored as whatever long the converter returns, so range queries on
        // created_at must pass bounds on that same scale.
        LocalDateTime localDateTime = entity.createdAt;
        this.dao.__localDateTimeConverter.getClass();
        Long _tmp = LocalDateTimeConverter.fromLocalDateTime(localDateTime);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp.longValue());
        }
        statement.bindLong(4, entity.isMainWorkout ? 1 : 0);
    }
}
