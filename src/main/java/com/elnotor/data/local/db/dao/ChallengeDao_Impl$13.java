/*
 * Maps every row of the observed challenges query to a ChallengeEntity list. Columns are read by
 * position, so the mapping depends on the SELECT in observeAll naming id, name, description,
 * fitness_levels, preview, workout_preview, duration, completed, is_active, position and feature
 * in that order. call() closes the cursor each time but does not call d() on the query.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.elnotor.data.local.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ChallengeDao_Impl$13 implements Callable<List<ChallengeEntity>> {
    public final ChallengeDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ChallengeDao_Impl$13(ChallengeDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<ChallengeEntity> call() {
        ChallengeDao_Impl challengeDao_Impl = this.dao;
        Cursor cursor = DBUtil.b(challengeDao_Impl.database, this.query, false);
        try {
            // The list is sized from the row count. An empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                String description = cursor.isNull(2) ? null : cursor.getString(2);
                String fitnessLevels = cursor.getString(3);
                // The getClass() call dereferences the converter field, and the decoding itself
                // goes through the static toFitnessLevels.
                challengeDao_Impl.fitnessLevelConverter.getClass();
                // description (column 2) and feature (column 10) may be null; is_active (column 8)
                // is true for any nonzero value.
                arrayList.add(new ChallengeEntity(id, name, description, FitnessLevelConverter.toFitnessLevels(fitnessLevels), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8) != 0, cursor.getInt(9), cursor.isNull(10) ? null : cursor.getString(10)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    // The query is reused on every flow emission, so it is only released once this callable is collected.
    @Override
    public final void finalize() {
        this.query.d();
    }
}
