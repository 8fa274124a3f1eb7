/*
 * Inserts one entity through the DAO's insertionAdapter inside a database transaction and returns
 * its row id. The DAO's insert method builds this callable and passes it on with its continuation.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

import java.util.concurrent.Callable;

class FemaleWorkoutRecommendationNameDao_Impl$4 implements Callable<Long> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;
    public final FemaleWorkoutRecommendationNameEntity entity;

    public FemaleWorkoutRecommendationNameDao_Impl$4(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, FemaleWorkoutRecommendationNameEntity femaleWorkoutRecommendationNameEntity) {
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
        this.entity = femaleWorkoutRecommendationNameEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        RoomDatabase roomDatabase = femaleWorkoutRecommendationNameDao_Impl.database;
        RoomDatabase roomDatabase2 = femaleWorkoutRecommendationNameDao_Impl.database;
        // beginTransaction comes before the try, so a failure to begin never reaches the finally
        // block.
        roomDatabase.beginTransaction();
        try {
            // Under INSERT OR IGNORE, a row skipped on conflict is not inserted, and the executed
            // insert then reports -1 instead of a new row id.
            Long id = femaleWorkoutRecommendationNameDao_Impl.insertionAdapter.insertAndReturnId(this.entity);
            // Reached only when the insert returns normally. An exception skips it.
            roomDatabase2.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase2.h();
        }
    }
}
