/*
 * Runs one update of the held entity through the DAO's update adapter on __db and returns Unit.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutsDao_Impl$7 implements Callable<Unit> {
    public final CompletedWorkoutsDao_Impl dao;
    public final CompletedWorkoutEntity entity;

    public CompletedWorkoutsDao_Impl$7(CompletedWorkoutsDao_Impl dao, CompletedWorkoutEntity completedWorkoutEntity) {
        this.dao = dao;
        this.entity = completedWorkoutEntity;
    }

    @Override
    public Unit call() throws Exception {
        RoomDatabase _db = this.dao.__db;
        _db.c();
        try {
            this.dao.__updateAdapterOfCompletedWorkoutEntity.e(this.entity);
            // s is reached only after e returns normally; any exception skips the return but still
            // reaches n in the finally block.
            _db.s();
            return Unit.INSTANCE;
        } finally {
            _db.n();
        }
    }
}
