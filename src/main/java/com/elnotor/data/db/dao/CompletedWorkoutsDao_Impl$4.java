/*
 * Inserts one entity inside a database transaction and returns the row id given by the insertion
 * adapter. If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
 * finally block rolls the transaction back.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

class CompletedWorkoutsDao_Impl$4 implements Callable<Long> {
    public final CompletedWorkoutsDao_Impl daoImpl;
    public final CompletedWorkoutEntity entity;

    public CompletedWorkoutsDao_Impl$4(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, CompletedWorkoutEntity completedWorkoutEntity) {
        this.daoImpl = completedWorkoutsDao_Impl;
        this.entity = completedWorkoutEntity;
    }

    @Override
    public final Long call() {
        this.daoImpl.__db.beginTransaction();
        try {
            // With OR IGNORE, a row that is skipped comes back as -1 instead of an error.
            Long _result = this.daoImpl.__insertionAdapterOfCompletedWorkoutEntity.insertAndReturnId(this.entity);
            this.daoImpl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.daoImpl.__db.endTransaction();
        }
    }
}
