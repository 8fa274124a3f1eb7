/*
 * Updates a list of entities by date through deletionOrUpdateAdapter in one transaction and
 * returns Unit. The DAO's updateAll builds this callable from its ArrayList argument.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class FemaleWorkoutRecommendationNameDao_Impl$9 implements Callable<Unit> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;
    public final List entities;

    public FemaleWorkoutRecommendationNameDao_Impl$9(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, ArrayList arrayList) {
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        RoomDatabase roomDatabase = femaleWorkoutRecommendationNameDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // Each entity updates the row for its own date. Because all of them run in one
            // transaction, an exception partway through skips setTransactionSuccessful below. An
            // empty list runs no UPDATE.
            femaleWorkoutRecommendationNameDao_Impl.deletionOrUpdateAdapter.handleMultiple(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.n();
        }
    }
}
