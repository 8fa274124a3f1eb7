/*
 * Loads at most one challenge for getById. Because the query is SELECT *, each column index comes
 * from CursorUtil.b given the column name, before any row is read, so the reads do not rely on the
 * table's column order. In finally, the cursor is closed and d() is called on the query once per
 * call, whether or not a row was found and whether or not the mapping threw.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elnotor.data.local.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.concurrent.Callable;

class ChallengeDao_Impl$14 implements Callable<ChallengeEntity> {
    public final ChallengeDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ChallengeDao_Impl$14(ChallengeDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final ChallengeEntity call() {
        ChallengeDao_Impl challengeDao_Impl = this.dao;
        RoomDatabase roomDatabase = challengeDao_Impl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.b(roomDatabase, roomSQLiteQuery, false);
        try {
            // All eleven names must match the table's column names exactly. CursorUtil.b runs once
            // per name, before moveToFirst.
            int idIndex = CursorUtil.b(cursor, "id");
            int nameIndex = CursorUtil.b(cursor, "name");
            int descriptionIndex = CursorUtil.b(cursor, "description");
            int fitnessLevelsIndex = CursorUtil.b(cursor, "fitness_levels");
            int previewIndex = CursorUtil.b(cursor, "preview");
            int workoutPreviewIndex = CursorUtil.b(cursor, "workout_preview");
            int durationIndex = CursorUtil.b(cursor, "duration");
            int completedIndex = CursorUtil.b(cursor, "completed");
            int isActiveIndex = CursorUtil.b(cursor, "is_active");
            int positionIndex = CursorUtil.b(cursor, "position");
            int featureIndex = CursorUtil.b(cursor, "feature");
            // This stays null when the cursor has no rows, so an id that is not stored resolves to
            // null.
            ChallengeEntity challengeEntity = null;
            // Only the first row is mapped, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String name = cursor.getString(nameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String fitnessLevels = cursor.getString(fitnessLevelsIndex);
                // As in the list mapper, the converter field is dereferenced and decoding uses the
                // static toFitnessLevels. Nullable columns get an isNull check, and is_active
                // becomes true for any nonzero int.
                challengeDao_Impl.fitnessLevelConverter.getClass();
                challengeEntity = new ChallengeEntity(id, name, description, FitnessLevelConverter.toFitnessLevels(fitnessLevels), cursor.getString(previewIndex), cursor.getString(workoutPreviewIndex), cursor.getInt(durationIndex), cursor.getInt(completedIndex), cursor.getInt(isActiveIndex) != 0, cursor.getInt(positionIndex), cursor.isNull(featureIndex) ? null : cursor.getString(featureIndex));
            }
            return challengeEntity;
        } finally {
            cursor.close();
            roomSQLiteQuery.d();
        }
    }
}
