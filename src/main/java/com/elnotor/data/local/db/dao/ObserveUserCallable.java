/*
 * Maps the first row of the users query into a UserEntity, or null when there is none. It is the
 * callable behind the Flow from UserDao_Impl.observeUser, which passes it to CoroutinesRoom.a with
 * the users table name. Each call() opens and closes its own Cursor. Calling d() on the query is
 * left to finalize, when the garbage collector reclaims this object.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.elnotor.data.local.db.converter.IntListConverter;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.converter.ProblemZonesConverter;
import com.elnotor.data.local.db.entity.UserEntity;

import java.util.concurrent.Callable;

class ObserveUserCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final UserDao_Impl dao;

    @Override
    public final void finalize() {
        // The collector calls finalize at most once, at no fixed moment and possibly never, so d()
        // never runs before this callable is unreachable.
        this.statement.d();
    }

    public ObserveUserCallable(UserDao_Impl userDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = userDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.b(this.dao.database, this.statement, false);
        try {
            // Must match GetUserCallable and the SELECT order in observeUser. Index 30,
            // created_at, is read as a Long and handed to LocalDateTimeConverter. Index 31,
            // health_concerns, goes through ProblemZonesConverter, as indexes 2 and 3 do.
            return cursor.moveToFirst() ? new UserEntity(cursor.getInt(0), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), ProblemZonesConverter.toProblemZones(cursor.isNull(2) ? null : cursor.getString(2)), ProblemZonesConverter.toProblemZones(cursor.isNull(3) ? null : cursor.getString(3)), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : Float.valueOf(cursor.getFloat(7)), cursor.isNull(8) ? null : Float.valueOf(cursor.getFloat(8)), cursor.isNull(9) ? null : Float.valueOf(cursor.getFloat(9)), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.getInt(13), cursor.getInt(14), cursor.getInt(15) != 0, cursor.getInt(16), cursor.getInt(17) != 0, IntListConverter.toIntList(cursor.isNull(18) ? null : cursor.getString(18)), cursor.getInt(19) != 0, cursor.isNull(20) ? null : cursor.getString(20), cursor.isNull(21) ? null : Boolean.valueOf(cursor.getInt(21) != 0), cursor.isNull(22) ? null : cursor.getString(22), cursor.isNull(23) ? null : Boolean.valueOf(cursor.getInt(23) != 0), cursor.isNull(24) ? null : Integer.valueOf(cursor.getInt(24)), cursor.isNull(25) ? null : cursor.getString(25), cursor.isNull(26) ? null : cursor.getString(26), cursor.isNull(27) ? null : cursor.getString(27), cursor.isNull(28) ? null : Integer.valueOf(cursor.getInt(28)), cursor.isNull(29) ? null : Integer.valueOf(cursor.getInt(29)), LocalDateTimeConverter.toLocalDateTime(cursor.isNull(30) ? null : Long.valueOf(cursor.getLong(30))), ProblemZonesConverter.toProblemZones(cursor.isNull(31) ? null : cursor.getString(31))) : null;
        } finally {
            // Runs even if building the entity throws, so no run leaves its cursor open.
            cursor.close();
        }
    }
}
