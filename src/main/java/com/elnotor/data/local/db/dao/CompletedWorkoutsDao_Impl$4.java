/*
 * Wraps one insert of the held entity in a call sequence on the DAO's database and returns the
 * Long from the insertion adapter's f.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

class CompletedWorkoutsDao_Impl$4 implements Callable<Long> {
    public final CompletedWorkoutsDao_Impl dao;
    public final CompletedWorkoutEntity entity;

    public CompletedWorkoutsDao_Impl$4(CompletedWorkoutsDao_Impl dao, CompletedWorkoutEntity completedWorkoutEntity) {
        this.dao = dao;
        this.entity = completedWorkoutEntity;
    }

    @Override
    public Long call() throws Exception {
        RoomDatabase db = this.dao.__db;
        // db and transactionDb hold the same __db; s runs only if f returns normally, and h runs
        // either way.
        RoomDatabase transactionDb = this.dao.__db;
        db.c();
        try {
            Long id = this.dao.__insertionAdapterOfCompletedWorkoutEntity.f(this.entity);
            transactionDb.s();
            return id;
        } finally {
            transactionDb.h();
        }
    }
}
