/*
 * Binds an entity into an UPDATE of female_workout_recommendation_name keyed on date. The DAO
 * keeps it as deletionOrUpdateAdapter, and its update and updateAll paths pass entities through it
 * inside a transaction.
 */
package com.elnotor.data.local.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

class FemaleWorkoutRecommendationNameDao_Impl$3 extends EntityDeletionOrUpdateAdapter<FemaleWorkoutRecommendationNameEntity> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;

    public FemaleWorkoutRecommendationNameDao_Impl$3(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, PersistenceDatabase persistenceDatabase) {
        super(persistenceDatabase);
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes with
        // an error. The row to change is found by date in the WHERE clause.
        return "UPDATE OR ABORT `female_workout_recommendation_name` SET `date` = ?,`name_id` = ? WHERE `date` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, FemaleWorkoutRecommendationNameEntity femaleWorkoutRecommendationNameEntity) {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        // Parameters 1 and 3 both come from mainWorkoutDate, so SET writes back the same date that
        // WHERE matches and only name_id changes. For example, date D with nameId 5 sets name_id
        // to 5 on the row whose date is D.
        Long fromLocalDate = femaleWorkoutRecommendationNameDao_Impl.dateConverter.fromLocalDate(femaleWorkoutRecommendationNameEntity.mainWorkoutDate);
        if (fromLocalDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, fromLocalDate.longValue());
        }
        statement.bindLong(2, femaleWorkoutRecommendationNameEntity.nameId);
        Long fromLocalDate2 = femaleWorkoutRecommendationNameDao_Impl.dateConverter.fromLocalDate(femaleWorkoutRecommendationNameEntity.mainWorkoutDate);
        // A null converted date binds NULL to the WHERE parameter. In SQL, date = NULL is never
        // true, so no row is updated.
        if (fromLocalDate2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, fromLocalDate2.longValue());
        }
    }
}
