/*
 * Implements the completed workout DAO on one RoomDatabase shared by every method. The constructor
 * builds the statement helpers once; the kept insert and update adapters point back at this object
 * to use its converter. saveWorkout, saveWorkouts and update wrap small Callable classes and pass
 * them to CoroutinesRoom.c with the caller's continuation. The date-based delete and select run
 * directly in the calling method.
 */
package com.elnotor.data.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.entity.CompletedWorkoutEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import tech.torravel.fitapps_database_helper.converter.StringListConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompletedWorkoutDao_Impl extends CompletedWorkoutDao {
  // Shared by every method and handed to every helper, so all statements target the same database.
  public final RoomDatabase __db;

  // Insert adapter used by the save callables; its d binds all eighteen columns.
  public final EntityInsertionAdapter<CompletedWorkoutEntity> __insertionAdapterOfCompletedWorkoutEntity;

  // Update adapter whose statement matches rows on id.
  public final EntityDeletionOrUpdateAdapter<CompletedWorkoutEntity> __updateAdapterOfCompletedWorkoutEntity;

  // Reusable date-equality DELETE that deleteByWorkoutId binds its argument into.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter serves both directions: the adapters call listToString when binding, and
  // getByWorkoutId calls stringToList when reading.
  public final StringListConverter converter = new StringListConverter();

  public CompletedWorkoutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Passing this lets the adapter read converter later, when d binds each entity.
    this.__insertionAdapterOfCompletedWorkoutEntity = new CompletedWorkoutDao_Impl$1(this, __db);
    // The deletion adapter and the "date<" statement are built but not kept.
    new CompletedWorkoutDao_Impl$2(__db);
    this.__updateAdapterOfCompletedWorkoutEntity = new CompletedWorkoutDao_Impl$3(this, __db);
    this.__preparedStmtOfDelete = new CompletedWorkoutDao_Impl$4(__db);
    new CompletedWorkoutDao_Impl$5(__db);
  }

  // The Object return and Continuation parameter are the Java shape of a Kotlin suspend function;
  // the work itself lives in the $6 callable, which returns the insert adapter's value.
  @Override
  public Object saveWorkout(final CompletedWorkoutEntity entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.c(__db, new CompletedWorkoutDao_Impl$6(this, entity), continuation);
  }

  // List form of saveWorkout: $7 passes all entities to the adapter together, and the result is
  // its list of longs.
  @Override
  public Object saveWorkouts(final List<CompletedWorkoutEntity> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.c(__db, new CompletedWorkoutDao_Impl$7(this, entities), continuation);
  }

  // Delegates to $9, which hands the entity to the update adapter and yields Unit.
  @Override
  public Object update(final CompletedWorkoutEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(__db, new CompletedWorkoutDao_Impl$9(this, entity), continuation);
  }

  // Removes every row whose date equals the argument. The inner finally pairs h with c even if the
  // statement fails; the outer finally passes the statement to release even if c throws.
  @Override
  public void deleteByWorkoutId(final long date) {
    __db.b();
    SupportSQLiteStatement _stmt = __preparedStmtOfDelete.a();
    _stmt.bindLong(1, date);
    try {
      __db.c();
      try {
        _stmt.V();
        __db.t();
      } finally {
        __db.h();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every completed_workout row with the given date as entities; no match yields an empty
  // list, never null.
  @Override
  public ArrayList<CompletedWorkoutEntity> getByWorkoutId(final long date) {
    final String _sql = "SELECT * FROM completed_workout WHERE date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.b();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so each row read uses plain
      // indexes and does not depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfWorkoutId = CursorUtil.b(_cursor, "workout_id");
      final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
      final int _cursorIndexOfHash = CursorUtil.b(_cursor, "hash");
      final int _cursorIndexOfTime = CursorUtil.b(_cursor, "workout_time");
      final int _cursorIndexOfType = CursorUtil.b(_cursor, "workout_type");
      final int _cursorIndexOfMethod = CursorUtil.b(_cursor, "workout_method");
      final int _cursorIndexOfHasEquipments = CursorUtil.b(_cursor, "has_equipments");
      final int _cursorIndexOfHasWarmUp = CursorUtil.b(_cursor, "warm_up_enabled");
      final int _cursorIndexOfHasCoolDown = CursorUtil.b(_cursor, "cool_down_enabled");
      final int _cursorIndexOfCategory = CursorUtil.b(_cursor, "category");
      final int _cursorIndexOfDifficulty = CursorUtil.b(_cursor, "difficulty");
      final int _cursorIndexOfTargetAreas = CursorUtil.b(_cursor, "target_areas");
      final int _cursorIndexOfPreview = CursorUtil.b(_cursor, "preview");
      final int _cursorIndexOfWorkoutPreview = CursorUtil.b(_cursor, "workout_preview");
      final int _cursorIndexOfChallengeId = CursorUtil.b(_cursor, "challenge_id");
      final int _cursorIndexOfChallengePosition = CursorUtil.b(_cursor, "challenge_position");
      final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
      final ArrayList<CompletedWorkoutEntity> _result = new ArrayList<CompletedWorkoutEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CompletedWorkoutEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpWorkoutId;
        _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpHash;
        // Nullable text columns are checked with isNull first, which keeps a NULL as a Java null
        // instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final boolean _tmpHasEquipments;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasEquipments);
        // Any nonzero stored integer reads back as true: 1 or 2 both give true, and only 0 gives
        // false, matching the 1 or 0 written by the adapters.
        _tmpHasEquipments = _tmp != 0;
        final boolean _tmpHasWarmUp;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasWarmUp);
        _tmpHasWarmUp = _tmp_1 != 0;
        final boolean _tmpHasCoolDown;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasCoolDown);
        _tmpHasCoolDown = _tmp_2 != 0;
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpDifficulty;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmpDifficulty = null;
        } else {
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTargetAreas)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTargetAreas);
        }
        final List<String> _tmpTargetAreas;
        // A NULL target_areas column still reaches stringToList as null; if the converter returns
        // null, the whole read stops with IllegalStateException because the entity needs a
        // non-null list.
        final List<String> _tmp_4 = converter.stringToList(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        } else {
          _tmpTargetAreas = _tmp_4;
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpWorkoutPreview;
        if (_cursor.isNull(_cursorIndexOfWorkoutPreview)) {
          _tmpWorkoutPreview = null;
        } else {
          _tmpWorkoutPreview = _cursor.getString(_cursorIndexOfWorkoutPreview);
        }
        final Integer _tmpChallengeId;
        // getInt cannot return null, so this isNull check is what keeps a missing challenge id as
        // a null Integer.
        if (_cursor.isNull(_cursorIndexOfChallengeId)) {
          _tmpChallengeId = null;
        } else {
          _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        }
        final Integer _tmpChallengePosition;
        if (_cursor.isNull(_cursorIndexOfChallengePosition)) {
          _tmpChallengePosition = null;
        } else {
          _tmpChallengePosition = _cursor.getInt(_cursorIndexOfChallengePosition);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Arguments follow the order of the lookups above; adding a column means updating both the
        // lookups and this call.
        _item = new CompletedWorkoutEntity(_tmpId,_tmpWorkoutId,_tmpDate,_tmpHash,_tmpTime,_tmpType,_tmpMethod,_tmpHasEquipments,_tmpHasWarmUp,_tmpHasCoolDown,_tmpCategory,_tmpDifficulty,_tmpTargetAreas,_tmpPreview,_tmpWorkoutPreview,_tmpChallengeId,_tmpChallengePosition,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and calling e on the query happen in finally, so they run even when
      // reading a row throws.
      _cursor.close();
      _statement.e();
    }
  }
}
