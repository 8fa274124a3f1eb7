/*
 * Carries out UserPlannedMealsDao's reads and writes on the UserPlannedMealsEntity table through
 * one RoomDatabase. The constructor prepares an insert adapter, an update adapter and a reusable
 * delete-all statement. Both adapters bind an entity's date, mealType, recipeId and position.
 * Writes go through CoroutinesRoom.execute in transaction mode, each inside begin,
 * setTransactionSuccessful and end, so a throw leaves nothing changed. getByDate reads outside a
 * transaction, binds its one date argument and builds each entity straight from the cursor's
 * columns.
 */
package tech.torravel.fitapps_meal_planner.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity;

/**
 * Implementation of UserPlannedMealsDao over the `UserPlannedMealsEntity` table. A row is keyed by
 * its date, meal type and position.
 */
public final class UserPlannedMealsDao_Impl extends UserPlannedMealsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UserPlannedMealsEntity> __insertionAdapterOfUserPlannedMealsEntity;
    private final EntityDeletionOrUpdateAdapter<UserPlannedMealsEntity> __updateAdapterOfUserPlannedMealsEntity;
    /**
     * One compiled DELETE kept for the DAO's whole life; deleteAll borrows it with acquire and
     * must hand it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserPlannedMealsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserPlannedMealsEntity = new EntityInsertionAdapter<UserPlannedMealsEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR IGNORE, a meal whose date, meal type and position are already planned is
                // skipped and the stored recipe is kept, so an insert never replaces a slot;
                // update is the way to change one.
                return "INSERT OR IGNORE INTO `UserPlannedMealsEntity` (`date`,`mealType`,`recipeId`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserPlannedMealsEntity entity) {
                statement.bindString(1, entity.getDate());
                statement.bindString(2, entity.getMealType());
                // recipeId and position are ints bound as longs; getByDate reads them back with
                // getInt.
                statement.bindLong(3, entity.getRecipeId());
                statement.bindLong(4, entity.getPosition());
            }
        };
        this.__updateAdapterOfUserPlannedMealsEntity = new EntityDeletionOrUpdateAdapter<UserPlannedMealsEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR ABORT, a constraint violation throws and rolls the surrounding
                // transaction back; a slot with no stored row updates nothing and raises no error.
                return "UPDATE OR ABORT `UserPlannedMealsEntity` SET `date` = ?,`mealType` = ?,`recipeId` = ?,`position` = ? WHERE `date` = ? AND `mealType` = ? AND `position` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserPlannedMealsEntity entity) {
                statement.bindString(1, entity.getDate());
                statement.bindString(2, entity.getMealType());
                statement.bindLong(3, entity.getRecipeId());
                statement.bindLong(4, entity.getPosition());
                // Indices 5 to 7 form the WHERE key and come from the same entity as 1, 2 and 4.
                // The row is therefore found by its own date, meal type and position, and only
                // recipeId can change. For example, an entity (d, "lunch", 42, 0) sets recipeId 42
                // on the row at d, "lunch", 0.
                statement.bindString(5, entity.getDate());
                statement.bindString(6, entity.getMealType());
                statement.bindLong(7, entity.getPosition());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM UserPlannedMealsEntity";
            }
        };
    }

    @Override
    public Object insert(final UserPlannedMealsEntity item, final Continuation<? super Long> $completion) {
        // The flag true runs the Callable on Room's transaction executor; its result, the new row
        // id, resumes the caller.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfUserPlannedMealsEntity.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // This runs on every path, so a throw before setTransactionSuccessful ends the
                    // transaction without a commit.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends UserPlannedMealsEntity> items, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // One transaction covers the whole list. An item that throws rolls back every
                    // earlier insert, while a skipped duplicate does not throw and the rest still
                    // go in. The ids come back in the order of the items.
                    final List<Long> _result = __insertionAdapterOfUserPlannedMealsEntity.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final UserPlannedMealsEntity item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The count of updated rows that handle returns is dropped; the caller gets
                    // Unit either way.
                    __updateAdapterOfUserPlannedMealsEntity.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAll(final ArrayList<UserPlannedMealsEntity> items, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All updates share one transaction, so an abort on any item undoes the
                    // updates made before it.
                    __updateAdapterOfUserPlannedMealsEntity.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByDate(final String date, final Continuation<? super List<UserPlannedMealsEntity>> $completion) {
        // Rows sort by mealType as text, then by position. Stored ("lunch",1), ("breakfast",2) and
        // ("breakfast",0) come back as breakfast 0, breakfast 2, lunch 1.
        final String _sql = "SELECT * FROM UserPlannedMealsEntity WHERE date = ? ORDER BY mealType, position";
        // Acquired before execute with room for one argument, and released only in the Callable's
        // finally, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, date);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The flag false makes this a plain read outside a transaction; the cancellation signal is
        // handed to Room together with the Callable.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserPlannedMealsEntity>>() {
            @Override
            @NonNull
            public List<UserPlannedMealsEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws here rather than on each row, and the column order of SELECT * does
                    // not matter.
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "mealType");
                    final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    // Sized from the row count; a date with no planned meals gives an empty list,
                    // not null.
                    final List<UserPlannedMealsEntity> _result = new ArrayList<UserPlannedMealsEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpMealType = _cursor.getString(_cursorIndexOfMealType);
                        final int _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
                        final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _result.add(new UserPlannedMealsEntity(_tmpDate, _tmpMealType, _tmpRecipeId, _tmpPosition));
                    }
                    return _result;
                } finally {
                    // Both run after the last row or after a throw: first the cursor is closed,
                    // then the query object goes back to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction and given back in the outer
                // finally after it ends, so a throw from begin or execute still returns it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Deletes the planned meals of every date at once; the count of deleted
                        // rows is dropped.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }
}
