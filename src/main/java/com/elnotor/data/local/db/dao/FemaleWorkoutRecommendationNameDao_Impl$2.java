/*
 * Binds an entity the same way as the IGNORE adapter but with INSERT OR REPLACE, so a row that
 * collides on a constraint gives way to the new values. The DAO constructor creates it, but no DAO
 * method here uses it.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

class FemaleWorkoutRecommendationNameDao_Impl$2 extends EntityInsertionAdapter<FemaleWorkoutRecommendationNameEntity> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;

    public FemaleWorkoutRecommendationNameDao_Impl$2(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // In SQLite, REPLACE deletes the conflicting existing row and inserts this one, so the
        // stored name_id becomes the new one.
        return "INSERT OR REPLACE INTO `female_workout_recommendation_name` (`date`,`name_id`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, FemaleWorkoutRecommendationNameEntity femaleWorkoutRecommendationNameEntity) {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        Long fromLocalDate = femaleWorkoutRecommendationNameDao_Impl.dateConverter.fromLocalDate(femaleWorkoutRecommendationNameEntity.mainWorkoutDate);
        // Parameter 1 is the converted date or NULL. Parameter 2 is nameId, so an entity with
        // nameId 3 binds 3.
        if (fromLocalDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, fromLocalDate.longValue());
        }
        statement.bindLong(2, femaleWorkoutRecommendationNameEntity.nameId);
    }
}
