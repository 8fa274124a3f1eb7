/*
 * Inserts a list of entities through insertionAdapter in one transaction and returns one row id
 * per entity, in list order. The DAO's insertAll builds this callable.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

class FemaleWorkoutRecommendationNameDao_Impl$5 implements Callable<List<Long>> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;
    /**
     * Raw List, so its elements must be FemaleWorkoutRecommendationNameEntity for the adapter's
     * bind.
     */
    public final List entities;

    public FemaleWorkoutRecommendationNameDao_Impl$5(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, List list) {
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final List<Long> call() {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        RoomDatabase roomDatabase = femaleWorkoutRecommendationNameDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // All inserts share this one transaction, so an exception from any of them skips
            // setTransactionSuccessful below.
            List<Long> ids = femaleWorkoutRecommendationNameDao_Impl.insertionAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.n();
        }
    }
}
