/*
 * Loads the single diet selected by observeDietById, or null when no row has the bound diet_id.
 * The query is SELECT *, so its column order comes from the table rather than from a written list.
 * Column positions are therefore looked up by name once, before any row is read. The cursor is
 * closed whether or not reading succeeds, and the bound query is released when this callable is
 * finalized.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity;

class DietDao_Impl$11 implements Callable {
    public final DietDao_Impl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            // Each lookup throws if the column is absent from the result, so a table lacking any
            // of these twelve columns fails here before any row is read.
            int _cursorIndexOfDietId = CursorUtil.getColumnIndexOrThrow(cursor, "diet_id");
            int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(cursor, "service_name");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(cursor, "protein");
            int _cursorIndexOfCarbs = CursorUtil.getColumnIndexOrThrow(cursor, "carbs");
            int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(cursor, "fat");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
            int _cursorIndexOfAvoid = CursorUtil.getColumnIndexOrThrow(cursor, "avoid");

            DietEntity dietEntity = null;
            // Only the first row is read and any further rows are ignored; an empty result leaves
            // dietEntity null, and that null is what the flow emits.
            if (cursor.moveToFirst()) {
                int dietId = cursor.getInt(_cursorIndexOfDietId);
                String serviceName = cursor.isNull(_cursorIndexOfServiceName) ? null : cursor.getString(_cursorIndexOfServiceName);
                String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                String description = cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription);
                String cover = cursor.isNull(_cursorIndexOfCover) ? null : cursor.getString(_cursorIndexOfCover);
                int protein = cursor.getInt(_cursorIndexOfProtein);
                int carbs = cursor.getInt(_cursorIndexOfCarbs);
                int fat = cursor.getInt(_cursorIndexOfFat);
                String updatedAt = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
                // The adapters store 1 or 0 here; any non-zero value reads as true, so 1 gives
                // true and 0 gives false.
                boolean isActive = cursor.getInt(_cursorIndexOfIsActive) != 0;
                String about = cursor.isNull(_cursorIndexOfAbout) ? null : cursor.getString(_cursorIndexOfAbout);
                String _tmp = cursor.isNull(_cursorIndexOfAvoid) ? null : cursor.getString(_cursorIndexOfAvoid);
                // A NULL avoid column reaches fromCsv as null, and the converter decides what list
                // that becomes.
                List<String> avoid = StringListConverter.fromCsv(_tmp);
                dietEntity = new DietEntity(dietId, serviceName, name, description, cover, protein, carbs, fat, updatedAt, isActive, about, avoid);
            }
            return dietEntity;
        } finally {
            cursor.close();
        }
    }

    public final void finalize() {
        query.release();
    }

    public DietDao_Impl$11(DietDao_Impl impl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = impl;
        query = roomSQLiteQuery;
    }
}
