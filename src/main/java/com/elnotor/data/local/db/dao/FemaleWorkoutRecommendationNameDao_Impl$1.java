/*
 * Binds one FemaleWorkoutRecommendationNameEntity into a single-row INSERT OR IGNORE for the
 * female_workout_recommendation_name table, converting its date through the owning DAO's
 * dateConverter. The DAO keeps this adapter as its insertionAdapter, so its insert and insertAll
 * paths both go through it.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

class FemaleWorkoutRecommendationNameDao_Impl$1 extends EntityInsertionAdapter<FemaleWorkoutRecommendationNameEntity> {
    /**
     * Owning DAO, read on each bind to reach its dateConverter.
     */
    public final FemaleWorkoutRecommendationNameDao_Impl dao;

    public FemaleWorkoutRecommendationNameDao_Impl$1(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped without an error instead of
        // failing the statement.
        return "INSERT OR IGNORE INTO `female_workout_recommendation_name` (`date`,`name_id`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, FemaleWorkoutRecommendationNameEntity femaleWorkoutRecommendationNameEntity) {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        Long fromLocalDate = femaleWorkoutRecommendationNameDao_Impl.dateConverter.fromLocalDate(femaleWorkoutRecommendationNameEntity.mainWorkoutDate);
        // A null conversion result is bound as SQL NULL in parameter 1. Parameter 2 is always
        // nameId, so an entity with nameId 7 binds 7.
        if (fromLocalDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, fromLocalDate.longValue());
        }
        statement.bindLong(2, femaleWorkoutRecommendationNameEntity.nameId);
    }
}
