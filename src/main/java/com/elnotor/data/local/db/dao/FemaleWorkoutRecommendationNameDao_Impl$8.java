/*
 * Updates one entity through the DAO's deletionOrUpdateAdapter inside a transaction and returns
 * Unit. The DAO's update method builds this callable, and the row changed is the one whose date
 * equals the entity's date.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.RoomDatabase;

import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class FemaleWorkoutRecommendationNameDao_Impl$8 implements Callable<Unit> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;
    public final FemaleWorkoutRecommendationNameEntity entity;

    public FemaleWorkoutRecommendationNameDao_Impl$8(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, FemaleWorkoutRecommendationNameEntity femaleWorkoutRecommendationNameEntity) {
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
        this.entity = femaleWorkoutRecommendationNameEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        RoomDatabase roomDatabase = femaleWorkoutRecommendationNameDao_Impl.database;
        roomDatabase.beginTransaction();
        try {
            // Runs the UPDATE bound from this entity. A date that matches no row changes nothing
            // and does not throw.
            femaleWorkoutRecommendationNameDao_Impl.deletionOrUpdateAdapter.handle(this.entity);
            // Reached only if handle returns normally.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.n();
        }
    }
}
