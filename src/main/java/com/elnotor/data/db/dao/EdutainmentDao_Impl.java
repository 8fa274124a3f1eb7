/*
 * Room DAO for edutainment_articles. Writes go through CoroutinesRoom.execute marked as
 * transactions, one-shot reads go through execute with a CancellationSignal, and observed reads go
 * through createFlow keyed on the edutainment_articles table. Each public method builds a Callable
 * that holds this instance and its arguments. Those Callables reach back into the database,
 * adapters, converter and prepared statements kept in the fields here. Query parameters are bound
 * before dispatch, so argument values are fixed when the method is called.
 */
package com.elnotor.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.entity.EdutainmentArticleEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EdutainmentDao_Impl extends EdutainmentDao {
  public final RoomDatabase __db;

  // Used by insert and insertAll; it is built with this so its bind can reach the converter.
  public final EntityInsertionAdapter<EdutainmentArticleEntity> __insertionAdapterOfEdutainmentArticleEntity;

  public final EntityDeletionOrUpdateAdapter<EdutainmentArticleEntity> __updateAdapterOfEdutainmentArticleEntity;

  // Field initializers run before the constructor body, so the converter already exists when this
  // is handed to the adapters.
  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Shared by every updateReadAt call; it is acquired and released around each run.
  public final SharedSQLiteStatement __preparedStmtOfSetOpenDate;

  public final SharedSQLiteStatement __preparedStmtOfSetFullyRead;

  // Used by markRead; it only fills a NULL last_shown_date_time.
  public final SharedSQLiteStatement __preparedStmtOfSetLastShownDate;

  public EdutainmentDao_Impl(final PersistenceDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEdutainmentArticleEntity = new EdutainmentDao_Impl$1(this, __db);
    // The delete adapter is created but never kept.
    new EdutainmentDao_Impl$2(__db);
    this.__updateAdapterOfEdutainmentArticleEntity = new EdutainmentDao_Impl$3(this, __db);
    this.__preparedStmtOfSetOpenDate = new EdutainmentDao_Impl$4(__db);
    this.__preparedStmtOfSetFullyRead = new EdutainmentDao_Impl$5(__db);
    this.__preparedStmtOfSetLastShownDate = new EdutainmentDao_Impl$6(__db);
  }

  // Runs as a write transaction; the continuation receives the row id from the insert callable.
  @Override
  public final Object insert(final EdutainmentArticleEntity o, final Continuation $completion) {
    final EdutainmentArticleEntity entity = (EdutainmentArticleEntity) o;
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$7(this, entity), $completion);
  }

  @Override
  public final Object insertAll(final List articles, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$8(this, articles), $completion);
  }

  // The result is Unit, and the affected-row count from the adapter is discarded.
  @Override
  public final Object update(final EdutainmentArticleEntity o, final Continuation $completion) {
    final EdutainmentArticleEntity entity = (EdutainmentArticleEntity) o;
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$10(this, entity), $completion);
  }

  // Writes time into open_date for articleId through the shared open-date statement.
  @Override
  public final Object updateReadAt(final String articleId, final LocalDateTime time,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$12(this, time, articleId), $completion);
  }

  // Records time as last_shown_date_time for articleId, only when no time is stored yet.
  @Override
  public final Object markRead(final String articleId, final LocalDateTime time,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$14(this, time, articleId), $completion);
  }

  // Builds an UPDATE that sets last_shown_date_time to time for every id in ids.
  @Override
  public final Object deleteExcept(final ArrayList ids, final LocalDateTime time,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$20(this, ids, time), $completion);
  }

  // Sets is_fully_read to 1; no time is recorded.
  @Override
  public final Object markFullyRead(final String articleId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new EdutainmentDao_Impl$13(this, articleId), $completion);
  }

  @Override
  public final Object getAll(final Continuation $completion) {
    // The getAll callable reads this column order by position 0 to 8, so reordering the SELECT
    // breaks the mapping.
    final String _sql = "SELECT `edutainment_articles`.`contentful_id` AS `contentful_id`, `edutainment_articles`.`preview` AS `preview`, `edutainment_articles`.`title` AS `title`, `edutainment_articles`.`tag` AS `tag`, `edutainment_articles`.`open_date` AS `open_date`, `edutainment_articles`.`last_shown_date_time` AS `last_shown_date_time`, `edutainment_articles`.`added_date` AS `added_date`, `edutainment_articles`.`trigger_name` AS `trigger_name`, `edutainment_articles`.`is_fully_read` AS `is_fully_read` FROM edutainment_articles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query if the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EdutainmentDao_Impl$15(this, _statement), $completion);
  }

  @Override
  public final Object getById(final String id, final Continuation $completion) {
    final String _sql = "SELECT * FROM edutainment_articles WHERE contentful_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EdutainmentDao_Impl$18(this, _statement), $completion);
  }

  @Override
  public final Flow observeByCategories(final List tags) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM edutainment_articles WHERE contentful_id IN (");
    final int _inputSize = tags.size();
    // One placeholder per element: for three tags the SQL ends "IN (?,?,?)" and the argument count
    // is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element of tags is matched against contentful_id and bound in list order from position
    // 1.
    for (String _item : (List<String>) tags) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The flow re-queries whenever edutainment_articles changes, and the callable keeps _statement
    // for those reruns.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"edutainment_articles"}, new EdutainmentDao_Impl$16(this, _statement));
  }

  @Override
  public final Flow observeSince(final LocalDateTime dateTime) {
    // Keeps rows added after dateTime that are not fully read, putting unopened rows before opened
    // ones and the newest added first within each group. For example, A (unopened, added t2), B
    // (opened, added t3) and C (unopened, added t1) come out as A, C, B.
    final String _sql = "\n        SELECT * FROM edutainment_articles\n        WHERE added_date > ? AND is_fully_read = 0\n        ORDER BY \n            CASE WHEN open_date IS NULL THEN 0 ELSE 1 END, -- wereOpened = false first\n            added_date DESC -- Then sort by addedDate within each group\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    __localDateTimeConverter.getClass();
    final Long _tmp = LocalDateTimeConverter.toTimestamp(dateTime);
    // A null dateTime binds NULL, and "added_date > NULL" is never true in SQL, so the flow then
    // emits empty lists.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"edutainment_articles"}, new EdutainmentDao_Impl$17(this, _statement));
  }

  @Override
  public final Object isEmpty(final Continuation $completion) {
    // The outer SELECT yields 1 for an empty table and 0 otherwise, as a one-row, one-column
    // result.
    final String _sql = "SELECT (SELECT COUNT(*) FROM edutainment_articles) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new EdutainmentDao_Impl$19(this, _statement), $completion);
  }
}
