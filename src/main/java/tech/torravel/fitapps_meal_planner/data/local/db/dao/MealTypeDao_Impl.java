/*
 * Carries out the MealTypeDao and inherited BaseDao calls against the MealTypeEntity table, keyed
 * by slug and locale. The constructor prepares one insert adapter, one update adapter and one
 * shared DELETE statement, all on the same RoomDatabase. Every method hands a Callable to
 * CoroutinesRoom.execute, which suspends the caller until Room has run it. Writes are wrapped in
 * beginTransaction and endTransaction and commit only once setTransactionSuccessful is reached, so
 * an exception rolls back the whole call. getAll is the only read and maps each cursor row to a
 * MealTypeEntity.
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

import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity;

/**
 * Implementation of MealTypeDao over the `MealTypeEntity` table, keyed by slug and locale.
 */
public final class MealTypeDao_Impl extends MealTypeDao {
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR IGNORE: a row whose (slug, locale) is already stored is skipped and its
     * stored localizedName kept. Changing a name therefore takes update, not insert.
     */
    private final EntityInsertionAdapter<MealTypeEntity> __insertionAdapterOfMealTypeEntity;
    private final EntityDeletionOrUpdateAdapter<MealTypeEntity> __updateAdapterOfMealTypeEntity;
    /**
     * One compiled DELETE statement, acquired and released by deleteAll on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MealTypeDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMealTypeEntity = new EntityInsertionAdapter<MealTypeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `MealTypeEntity` (`slug`,`localizedName`,`locale`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MealTypeEntity entity) {
                // Placeholders 1 to 3 follow the column list order: slug, localizedName, locale.
                statement.bindString(1, entity.getSlug());
                statement.bindString(2, entity.getLocalizedName());
                statement.bindString(3, entity.getLocale());
            }
        };
        this.__updateAdapterOfMealTypeEntity = new EntityDeletionOrUpdateAdapter<MealTypeEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `MealTypeEntity` SET `slug` = ?,`localizedName` = ?,`locale` = ? WHERE `slug` = ? AND `locale` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MealTypeEntity entity) {
                statement.bindString(1, entity.getSlug());
                statement.bindString(2, entity.getLocalizedName());
                statement.bindString(3, entity.getLocale());
                // Placeholders 4 and 5 are the WHERE key, taken from the same entity as 1 and 3.
                // The key columns are written back unchanged and only localizedName can change.
                // For example, (lunch, Lunch, en) to (lunch, Midday, en) updates one row, while an
                // unstored (slug, locale) updates none and raises no error.
                statement.bindString(4, entity.getSlug());
                statement.bindString(5, entity.getLocale());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM MealTypeEntity";
            }
        };
    }

    @Override
    public Object insert(final MealTypeEntity item, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the new rowid, or -1 when OR IGNORE skipped the row because its key
                    // already exists.
                    final Long _result = __insertionAdapterOfMealTypeEntity.insertAndReturnId(item);
                    // Reached only if the insert did not throw. endTransaction in the finally then
                    // commits, or rolls back after an exception.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends MealTypeEntity> items, final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            @NonNull
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns one id per item, in order. An item whose key is already stored, or
                    // repeats an earlier item, gives -1: two (breakfast, en) items on an empty
                    // table give [rowid, -1].
                    final List<Long> _result = __insertionAdapterOfMealTypeEntity.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final MealTypeEntity item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row count from handle is discarded, so the caller cannot tell
                    // whether any row matched.
                    __updateAdapterOfMealTypeEntity.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateAll(final ArrayList<MealTypeEntity> items, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All items share one transaction, so they are committed together or not at
                    // all.
                    __updateAdapterOfMealTypeEntity.handleMultiple(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<MealTypeEntity>> $completion) {
        final String _sql = "SELECT * FROM MealTypeEntity";
        // The query takes no arguments. The pooled query is handed back by release in the finally
        // inside call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means a plain read outside a transaction. The cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MealTypeEntity>>() {
            @Override
            @NonNull
            public List<MealTypeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the row loop. A missing
                    // column throws instead of reading the wrong index.
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    // Sized from the row count. An empty table gives an empty list, never null.
                    final List<MealTypeEntity> _result = new ArrayList<MealTypeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // All three columns are NOT NULL, so getString yields non-null values for
                        // the constructor.
                        _result.add(new MealTypeEntity(_cursor.getString(_cursorIndexOfSlug),
                                _cursor.getString(_cursorIndexOfLocalizedName), _cursor.getString(_cursorIndexOfLocale)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when mapping a row throws.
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
                // acquire hands out the shared compiled statement. The release in the outer
                // finally returns it even when the delete fails, so the next deleteAll can reuse
                // it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // Removes every row for every locale.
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
