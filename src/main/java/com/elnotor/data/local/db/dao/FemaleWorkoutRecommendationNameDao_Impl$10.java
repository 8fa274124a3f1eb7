/*
 * Runs a prepared SELECT on the DAO's database and maps at most the first result row into a
 * FemaleWorkoutRecommendationNameEntity, or returns null when there is none. The DAO's getByDate
 * builds the query with its date bound and hands this callable on together with a cancellation
 * signal.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import tech.torravel.fitapps_core.extention.DateConvertUtils;

class FemaleWorkoutRecommendationNameDao_Impl$10 implements Callable<FemaleWorkoutRecommendationNameEntity> {
    public final FemaleWorkoutRecommendationNameDao_Impl dao;
    /**
     * Query already carrying its bound date, as built by getByDate.
     */
    public final RoomSQLiteQuery query;

    public FemaleWorkoutRecommendationNameDao_Impl$10(FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = femaleWorkoutRecommendationNameDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final FemaleWorkoutRecommendationNameEntity call() {
        FemaleWorkoutRecommendationNameDao_Impl femaleWorkoutRecommendationNameDao_Impl = this.dao;
        RoomDatabase roomDatabase = femaleWorkoutRecommendationNameDao_Impl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Column positions are looked up by name, so the mapping does not depend on the column
            // order that SELECT * returns.
            int dateIndex = CursorUtil.b(cursor, "date");
            int nameIdIndex = CursorUtil.b(cursor, "name_id");
            FemaleWorkoutRecommendationNameEntity femaleWorkoutRecommendationNameEntity = null;
            // Only the first row is read. If the cursor is empty, the entity stays null and null
            // is returned.
            if (cursor.moveToFirst()) {
                Long storedDate = cursor.isNull(dateIndex) ? null : Long.valueOf(cursor.getLong(dateIndex));
                femaleWorkoutRecommendationNameDao_Impl.dateConverter.getClass();
                LocalDate date = storedDate != null ? DateConvertUtils.toLocalDate(storedDate.longValue()) : null;
                // A NULL date column gives a null LocalDate, so the read stops with
                // IllegalStateException instead of building an entity with no date.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                femaleWorkoutRecommendationNameEntity = new FemaleWorkoutRecommendationNameEntity(date, cursor.getInt(nameIdIndex));
            }
            return femaleWorkoutRecommendationNameEntity;
        } finally {
            // The cursor is closed even when the mapping throws.
            cursor.close();
            roomSQLiteQuery.d();
        }
    }
}
