/*
 * Room DAO for the challenges table. The constructor builds the insert adapter, the update adapter
 * and the shared delete-all statement against one database, and all calls on this instance share
 * them. Each public method wraps one of the numbered Callable classes and hands it to
 * CoroutinesRoom. Writes go through execute with its transaction flag set, and one-shot reads go
 * through execute with a CancellationSignal. observeAll uses createFlow, which reruns its reader
 * whenever the challenges table changes.
 */
package com.elnotor.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.FitnessLevelConverter;
import com.elnotor.data.db.entity.ChallengeEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ChallengeDao_Impl extends ChallengeDao {
  /**
   * The Callable classes read this field directly to open transactions and run queries.
   */
  public final RoomDatabase database;

  /**
   * The insert and insertAll callables share this adapter; its INSERT OR IGNORE skips conflicting
   * rows.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * Holds the UPDATE adapter, so update rewrites a matching row rather than deleting it.
   */
  public final EntityDeletionOrUpdateAdapter deleteOrUpdateAdapter;

  /**
   * Pooled DELETE statement that deleteAll acquires and releases on each call.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public final FitnessLevelConverter fitnessLevelConverter = new FitnessLevelConverter();

  public ChallengeDao_Impl(final PersistenceDatabase __db) {
    this.database = __db;
    this.insertAdapter = new ChallengeDao_Impl$1(this, __db);
    // The delete adapter is created but not kept.
    new ChallengeDao_Impl$2(__db);
    this.deleteOrUpdateAdapter = new ChallengeDao_Impl$3(this, __db);
    this.deleteAllStatement = new ChallengeDao_Impl$4(__db);
  }

  @Override
  public final Object insert(final ChallengeEntity auth, final Continuation $completion) {
    final ChallengeEntity entity = (ChallengeEntity) auth;
    final ChallengeDao_Impl$5 callable = new ChallengeDao_Impl$5(this, entity);
    // The true flag makes Room run the callable as a transaction, and the resulting row id is
    // delivered through the continuation.
    return CoroutinesRoom.execute(database, true, callable, $completion);
  }

  /**
   * The list is copied into an ArrayList before any work is queued.
   */
  @Override
  public final Object insertAll(final List plans, final Continuation $completion) {
    // Because of the copy, later changes to the caller's list do not change which rows get
    // inserted.
    final ChallengeDao_Impl$6 callable = new ChallengeDao_Impl$6(this, new ArrayList(plans));
    return CoroutinesRoom.execute(database, true, callable, $completion);
  }

  @Override
  public final Object update(final ChallengeEntity auth, final Continuation $completion) {
    final ChallengeEntity entity = (ChallengeEntity) auth;
    final ChallengeDao_Impl$8 callable = new ChallengeDao_Impl$8(this, entity);
    return CoroutinesRoom.execute(database, true, callable, $completion);
  }

  @Override
  public final Object deleteAll(final Continuation $completion) {
    final ChallengeDao_Impl$10 callable = new ChallengeDao_Impl$10(this);
    return CoroutinesRoom.execute(database, true, callable, $completion);
  }

  @Override
  public final Flow observeAll() {
    // Passing the table name to createFlow makes any write to challenges trigger a fresh list. The
    // query is acquired once here and is released only when the reader is finalized.
    final String _sql = "SELECT `challenges`.`id` AS `id`, `challenges`.`name` AS `name`, `challenges`.`description` AS `description`, `challenges`.`fitness_levels` AS `fitness_levels`, `challenges`.`preview` AS `preview`, `challenges`.`workout_preview` AS `workout_preview`, `challenges`.`duration` AS `duration`, `challenges`.`completed` AS `completed`, `challenges`.`is_active` AS `is_active`, `challenges`.`position` AS `position`, `challenges`.`feature` AS `feature` FROM challenges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final ChallengeDao_Impl$13 callable = new ChallengeDao_Impl$13(this, _statement);
    return CoroutinesRoom.createFlow(database, false, new String[] {"challenges"}, callable);
  }

  @Override
  public final Object getById(final int id, final Continuation $completion) {
    // SELECT * works here because ChallengeDao_Impl$14 looks columns up by name rather than by
    // position.
    final String _sql = "SELECT * FROM challenges WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 fills the single placeholder, so for example id 7 runs WHERE id = 7.
    _statement.bindLong(_argIndex, id);
    // The CancellationSignal lets Room stop the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final ChallengeDao_Impl$14 callable = new ChallengeDao_Impl$14(this, _statement);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, $completion);
  }

  @Override
  public final Object isEmpty(final Continuation $completion) {
    // The comparison yields 1 for an empty table and 0 otherwise, which ChallengeDao_Impl$12 turns
    // into true or false.
    final String _sql = "SELECT (SELECT COUNT(*) FROM challenges) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final ChallengeDao_Impl$12 callable = new ChallengeDao_Impl$12(this, _statement);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, $completion);
  }

  /**
   * Every stored challenge, read once with the same columns that observeAll reads.
   */
  @Override
  public final Object getAll(final Continuation $completion) {
    final String _sql = "SELECT `challenges`.`id` AS `id`, `challenges`.`name` AS `name`, `challenges`.`description` AS `description`, `challenges`.`fitness_levels` AS `fitness_levels`, `challenges`.`preview` AS `preview`, `challenges`.`workout_preview` AS `workout_preview`, `challenges`.`duration` AS `duration`, `challenges`.`completed` AS `completed`, `challenges`.`is_active` AS `is_active`, `challenges`.`position` AS `position`, `challenges`.`feature` AS `feature` FROM challenges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This reuses the positional reader from observeAll, so both SELECT strings must keep the same
    // column order.
    final ChallengeDao_Impl$13 callable = new ChallengeDao_Impl$13(this, _statement);
    return CoroutinesRoom.execute(database, false, _cancellationSignal, callable, $completion);
  }
}
