/*
 * throw null produces a NullPointerException on each call; nothing in the DAO is touched.
 */
package com.elnotor.data.db.dao;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.concurrent.Callable;

// Unused stub; calling it always throws.
class CompletedWorkoutsDao_Impl$8 implements Callable<CompletedWorkoutEntity> {
    @Override
    public final CompletedWorkoutEntity call() {
        throw null;
    }
}
