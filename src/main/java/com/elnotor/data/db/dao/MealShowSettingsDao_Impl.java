/*
 * Stores and reads per-date meal display settings in the `meal_settings` table through Room. Each
 * row is keyed by `setting_date`, holds a meals list kept as CSV text, and carries a last-sync
 * timestamp. The constructor builds the insert, update and delete statements once, and each
 * suspend method hands a Callable to `CoroutinesRoom.execute`, which runs it on a Room executor
 * and resumes the continuation with its result. Every write runs between `beginTransaction` and
 * `endTransaction` and calls `setTransactionSuccessful` only after the statement returns, so an
 * exception rolls the work back. The three converter fields are shared by every bind and read, so
 * the stored forms written here are exactly what `findByDate` parses back.
 */
package com.elnotor.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.LocalDateConverter;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.MealShowSettingsEntity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MealShowSettingsDao_Impl extends MealShowSettingsDao {
  // The database every adapter and statement is built on; it also provides the transactions that
  // wrap each write below.
  public final RoomDatabase database;

  // Shared by `insert` and `insertAll`, so both follow the same conflict rule set by its OR IGNORE
  // query.
  public final EntityInsertionAdapter<MealShowSettingsEntity> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<MealShowSettingsEntity> updateAdapter;

  // Reused across calls: each `acquire` must be matched by a `release`, or the shared statement is
  // never returned for the next delete.
  public final SharedSQLiteStatement deleteByDateStatement;

  // Converter instances are created once per DAO and used by every adapter's `bind` and by
  // `findByDate`, so writing and reading always use the same encoding.
  public final LocalDateConverter localDateConverter = new LocalDateConverter();

  public final StringListConverter stringListConverter = new StringListConverter();

  public final LocalDateTimeConverter localDateTimeConverter = new LocalDateTimeConverter();

  public MealShowSettingsDao_Impl(PersistenceDatabase __db) {
    this.database = __db;
    // The replacing adapter is created but never kept or used.
    new EntityInsertionAdapter<MealShowSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meal_settings` (`setting_date`,`meals`,`last_sync_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MealShowSettingsEntity entity) {
        Long _tmp = localDateConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final String _tmp_1 = stringListConverter.toCsv(entity.getMeals());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final Long _tmp_2 = localDateTimeConverter.dateTimeToLong(entity.getLastSyncDate());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
    this.insertAdapter = new EntityInsertionAdapter<MealShowSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, SQLite skips a row that violates a constraint instead of failing the
        // call, so an insert that conflicts leaves the existing row unchanged.
        return "INSERT OR IGNORE INTO `meal_settings` (`setting_date`,`meals`,`last_sync_date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MealShowSettingsEntity entity) {
        // Placeholders bind in the column-list order (`setting_date`, `meals`, `last_sync_date`),
        // and whenever a converter yields null the slot is bound as SQL NULL.
        Long _tmp = localDateConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final String _tmp_1 = stringListConverter.toCsv(entity.getMeals());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final Long _tmp_2 = localDateTimeConverter.dateTimeToLong(entity.getLastSyncDate());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MealShowSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which ends the surrounding transaction
        // without marking it successful, so the change is rolled back.
        return "UPDATE OR ABORT `meal_settings` SET `setting_date` = ?,`meals` = ?,`last_sync_date` = ? WHERE `setting_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MealShowSettingsEntity entity) {
        Long _tmp = localDateConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final String _tmp_1 = stringListConverter.toCsv(entity.getMeals());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        final Long _tmp_2 = localDateTimeConverter.dateTimeToLong(entity.getLastSyncDate());
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
        // Position 4 binds the same entity date again for the WHERE clause, so the SET of
        // `setting_date` writes back the value it matched on. An entity dated D updates only the
        // row for D and cannot move a row to another date.
        Long _tmp_3 = localDateConverter.dateToLong(entity.getDate());
        if (_tmp_3 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_3);
        }
      }
    };
    this.deleteByDateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row for the given date. A null date binds
        // NULL, so the comparison matches no rows.
        return "DELETE FROM meal_settings WHERE setting_date = ?";
      }
    };
  }

  @Override
  public Object insert(final MealShowSettingsEntity entity,
      final Continuation<? super Long> $completion) {
    // The `true` argument asks Room to run the Callable on its transaction executor, matching the
    // explicit transaction opened inside.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Under OR IGNORE, a row that was skipped does not yield a new row id, so callers should
          // not read the returned id as proof that a row was written.
          final Long _result = insertAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends MealShowSettingsEntity> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // All items are inserted inside one transaction, and the ids come back in the same order
          // as `items`. If any bind or insert throws, every row from this call is rolled back.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(items);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final MealShowSettingsEntity entity,
      final Continuation<? super Unit> $completion) {
    // Runs the insert-or-update logic inside a single database transaction.
    return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this, 2,entity), $completion);
  }

  @Override
  public Object update(final MealShowSettingsEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // An entity whose date matches no row updates nothing and raises no error. The
          // affected-row count returned by `handle` is discarded.
          updateAdapter.handle(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAll(final ArrayList<MealShowSettingsEntity> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Every item is updated inside the same transaction, so one failing item undoes the
          // updates already applied for the earlier items in the list.
          updateAdapter.handleMultiple(items);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByDate(final LocalDate date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. Binding follows the
        // same null-to-NULL rule the adapters use.
        final SupportSQLiteStatement _stmt = deleteByDateStatement.acquire();
        Long _tmp = localDateConverter.dateToLong(date);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          // The outer finally releases the statement even when the execute or `endTransaction`
          // throws, so the shared statement stays reusable.
          deleteByDateStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findByDate(final LocalDate date,
      final Continuation<? super MealShowSettingsEntity> $completion) {
    final String _sql = "SELECT * FROM meal_settings WHERE setting_date=?";
    // The statement is bound on the calling thread before the Callable runs, and the argument
    // count 1 matches the single placeholder in `_sql`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    Long _tmp = localDateConverter.dateToLong(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // The signal lets Room cancel the running query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<MealShowSettingsEntity>() {
      @Override
      public MealShowSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          // `getColumnIndexOrThrow` fails if `SELECT *` no longer returns a column with this name,
          // so renaming a column requires changing these lookups.
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "setting_date");
          final int _cursorIndexOfMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "meals");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final MealShowSettingsEntity _result;
          // Only the first row is read. For a date with no row the method returns null, and if
          // several rows share the date, the rest are ignored.
          if (_cursor.moveToFirst()) {
            final LocalDate _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final LocalDate _tmp_1 = localDateConverter.longToDate(_tmp);
            // A column value that the converter maps to null cannot fill the non-null entity
            // field, so the read throws instead of building a partial entity.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _tmpDate = _tmp_1;
            }
            final List<String> _tmpMeals;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMeals)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMeals);
            }
            // The meals text is parsed back with the same converter that produced it in `bind`,
            // and a null result throws just like the date columns.
            final List<String> _tmp_3 = stringListConverter.fromCsv(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpMeals = _tmp_3;
            }
            final LocalDateTime _tmpLastSyncDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfLastSyncDate);
            }
            final LocalDateTime _tmp_5 = localDateTimeConverter.longToDateTime(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
            } else {
              _tmpLastSyncDate = _tmp_5;
            }
            _result = new MealShowSettingsEntity(_tmpDate,_tmpMeals,_tmpLastSyncDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query happens in finally, so both run whether
          // the mapping returns or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
