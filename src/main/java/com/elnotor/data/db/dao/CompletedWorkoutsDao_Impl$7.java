/*
 * Applies the update adapter to one entity inside a database transaction and returns Unit so the
 * suspending caller gets a value. A failure in handle skips setTransactionSuccessful, so
 * endTransaction rolls the change back.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CompletedWorkoutsDao_Impl$7 implements Callable<Unit> {
    public final CompletedWorkoutsDao_Impl daoImpl;
    public final CompletedWorkoutEntity entity;

    public CompletedWorkoutsDao_Impl$7(CompletedWorkoutsDao_Impl completedWorkoutsDao_Impl, CompletedWorkoutEntity completedWorkoutEntity) {
        this.daoImpl = completedWorkoutsDao_Impl;
        this.entity = completedWorkoutEntity;
    }

    @Override
    public final Unit call() {
        this.daoImpl.__db.beginTransaction();
        try {
            // handle returns the number of changed rows, which is dropped here, so an entity
            // matching no row ends without error.
            this.daoImpl.__updateAdapterOfCompletedWorkoutEntity.handle(this.entity);
            this.daoImpl.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.daoImpl.__db.endTransaction();
        }
    }
}
