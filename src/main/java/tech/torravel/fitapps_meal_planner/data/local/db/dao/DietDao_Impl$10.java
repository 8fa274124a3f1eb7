/*
 * Reads every diets row from the observeDiets query into a list of DietEntity objects each time
 * the owning flow re-runs the query. The cursor is opened on the DAO's database, walked row by row
 * and closed in the finally block. The shared query object is released only when this callable is
 * finalized.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$10 implements Callable {
    public final DietDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            // columns are read by their position in the SELECT list
            List<DietEntity> dietEntityList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Index 0 is diet_id and index 11 is avoid, matching the column order of the
                // SELECT in observeDiets; reordering that list would shift every read below.
                int dietId = cursor.getInt(0);
                String serviceName = cursor.isNull(1) ? null : cursor.getString(1);
                String name = cursor.isNull(2) ? null : cursor.getString(2);
                String description = cursor.isNull(3) ? null : cursor.getString(3);
                String cover = cursor.isNull(4) ? null : cursor.getString(4);
                int protein = cursor.getInt(5);
                int carbs = cursor.getInt(6);
                int fat = cursor.getInt(7);
                String updatedAt = cursor.isNull(8) ? null : cursor.getString(8);
                int _tmp = cursor.getInt(9);
                boolean isActive = _tmp != 0;
                String about = cursor.isNull(10) ? null : cursor.getString(10);

                String _tmp2 = cursor.isNull(11) ? null : cursor.getString(11);
                // The CSV text written by the insert and update adapters is split back into a list
                // here.
                List<String> avoid = StringListConverter.fromCsv(_tmp2);

                dietEntityList.add(new DietEntity(dietId, serviceName, name, description, cover, protein, carbs, fat, updatedAt, isActive, about, avoid));
            }
            return dietEntityList;
        } finally {
            cursor.close();
        }
    }

    public final void finalize() {
        query.release();
    }

    public DietDao_Impl$10(DietDao_Impl impl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = impl;
        query = roomSQLiteQuery;
    }
}
