/*
 * Implements UserDao over Room. Each suspend operation wraps its SQL work in a Callable and hands
 * it, with the caller's Continuation, to a CoroutinesRoom or RoomDatabaseKt helper. deleteAll
 * instead runs synchronously on the calling thread. The constructor builds the adapters and the
 * shared delete statement once. The callables reach back into this instance's public database and
 * adapter fields to do their work. Both reads use the same SELECT of all 32 columns with LIMIT 1,
 * so they never return more than one row.
 */
package com.elnotor.data.local.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.local.db.PersistenceDatabase;
import com.elnotor.data.local.db.converter.IntListConverter;
import com.elnotor.data.local.db.converter.LocalDateTimeConverter;
import com.elnotor.data.local.db.converter.ProblemZonesConverter;
import com.elnotor.data.local.db.entity.UserEntity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Holds the PersistenceDatabase given to the constructor; every callable and deleteAll reach the
  // database through this field.
  public final RoomDatabase database;

  // Driven by InsertUserCallable. Its SQL is INSERT OR IGNORE, so SQLite skips a row that breaks a
  // primary-key or unique constraint instead of failing.
  public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Driven by UpdateUserCallable; its UPDATE OR ABORT statement finds the row by id.
  public final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // One statement object for every deleteAll call: it is taken through a() and passed back to c()
  // in a finally.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final ProblemZonesConverter __problemZonesConverter = new ProblemZonesConverter();

  public final IntListConverter __intListConverter = new IntListConverter();

  public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // All adapters and the statement receive the same database, and the insertion and update
  // adapters also get this DAO. All of these fields are final, so they are set only here.
  public UserDao_Impl(final PersistenceDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfUserEntity = new UserEntityInsertionAdapter(this, __db);
    // The delete adapter is created but not kept.
    new UserEntityDeletionAdapter(__db);
    this.__updateAdapterOfUserEntity = new UserEntityUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new DeleteAllUsersStatement(__db);
  }

  // Gives the transaction block access to the inherited upsert.
  public static Object callSuperUpsert(UserDao_Impl impl, UserEntity entity, Continuation continuation) {
    return impl.super$upsert(entity, continuation);
  }

  // Casts the Object to UserEntity, so any other type throws ClassCastException before the
  // database is touched. InsertUserCallable supplies the Long from the adapter.
  @Override
  public final Object insert(final Object user, final Continuation continuation) {
    UserEntity entity = (UserEntity) user;
    return CoroutinesRoom.c(database, new InsertUserCallable(this, entity), continuation);
  }

  // Same cast rule as insert; the callable's result is Unit.INSTANCE.
  @Override
  public final Object update(final Object user, final Continuation continuation) {
    UserEntity entity = (UserEntity) user;
    return CoroutinesRoom.c(database, new UpdateUserCallable(this, entity), continuation);
  }

  // Calls database b() first, then takes the shared statement. T() and s() run after c(), with h()
  // in an inner finally. The outer finally hands the statement back through c(_stmt) even when
  // c(), T(), s() or h() throws.
  @Override
  public final void deleteAll() {
    this.database.b();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.a();
    try {
      this.database.c();
      try {
        _stmt.T();
        this.database.s();
      } finally {
        this.database.h();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.c(_stmt);
    }
  }

  // A new query object is built for each call and wrapped in ObserveUserCallable for
  // CoroutinesRoom.a, along with the users table name. With LIMIT 1 and no ORDER BY, the SQL does
  // not fix which row comes back if the table holds several.
  @Override
  public final Flow observeUser() {
    final String _sql = "SELECT `users`.`id` AS `id`, `users`.`birthday` AS `birthday`, `users`.`problem_zones` AS `problem_zones`, `users`.`training_locations` AS `training_locations`, `users`.`goal` AS `goal`, `users`.`gender` AS `gender`, `users`.`units` AS `units`, `users`.`weight` AS `weight`, `users`.`target_weight` AS `target_weight`, `users`.`height` AS `height`, `users`.`fitnessLevel` AS `fitnessLevel`, `users`.`email` AS `email`, `users`.`name` AS `name`, `users`.`workouts_completed` AS `workouts_completed`, `users`.`workouts_completion_target` AS `workouts_completion_target`, `users`.`has_password` AS `has_password`, `users`.`platform` AS `platform`, `users`.`guides_purchased` AS `guides_purchased`, `users`.`workout_days` AS `workout_days`, `users`.`consent_marketing` AS `consent_marketing`, `users`.`payment_platform` AS `payment_platform`, `users`.`is_freemium` AS `is_freemium`, `users`.`validation_status` AS `validation_status`, `users`.`is_new_plan` AS `is_new_plan`, `users`.`ab_control` AS `ab_control`, `users`.`w2a_branch` AS `w2a_branch`, `users`.`w2a_test_name` AS `w2a_test_name`, `users`.`w2a_ab_test_name` AS `w2a_ab_test_name`, `users`.`active_challenge_id` AS `active_challenge_id`, `users`.`weekly_goal` AS `weekly_goal`, `users`.`created_at` AS `created_at`, `users`.`health_concerns` AS `health_concerns` FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    return CoroutinesRoom.a(database, false, new String[] {"users"}, new ObserveUserCallable(this, _statement));
  }

  // A fresh query and CancellationSignal are made for each call, and GetUserCallable calls d() on
  // that query after its read. The result is a UserEntity, or null for an empty table.
  @Override
  public final Object getUser(final Continuation continuation) {
    final String _sql = "SELECT `users`.`id` AS `id`, `users`.`birthday` AS `birthday`, `users`.`problem_zones` AS `problem_zones`, `users`.`training_locations` AS `training_locations`, `users`.`goal` AS `goal`, `users`.`gender` AS `gender`, `users`.`units` AS `units`, `users`.`weight` AS `weight`, `users`.`target_weight` AS `target_weight`, `users`.`height` AS `height`, `users`.`fitnessLevel` AS `fitnessLevel`, `users`.`email` AS `email`, `users`.`name` AS `name`, `users`.`workouts_completed` AS `workouts_completed`, `users`.`workouts_completion_target` AS `workouts_completion_target`, `users`.`has_password` AS `has_password`, `users`.`platform` AS `platform`, `users`.`guides_purchased` AS `guides_purchased`, `users`.`workout_days` AS `workout_days`, `users`.`consent_marketing` AS `consent_marketing`, `users`.`payment_platform` AS `payment_platform`, `users`.`is_freemium` AS `is_freemium`, `users`.`validation_status` AS `validation_status`, `users`.`is_new_plan` AS `is_new_plan`, `users`.`ab_control` AS `ab_control`, `users`.`w2a_branch` AS `w2a_branch`, `users`.`w2a_test_name` AS `w2a_test_name`, `users`.`w2a_ab_test_name` AS `w2a_ab_test_name`, `users`.`active_challenge_id` AS `active_challenge_id`, `users`.`weekly_goal` AS `weekly_goal`, `users`.`created_at` AS `created_at`, `users`.`health_concerns` AS `health_concerns` FROM users LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(database, _cancellationSignal, new GetUserCallable(this, _statement), continuation);
  }

  // Overrides UserDao.upsert by giving RoomDatabaseKt.a an EquipmentInsertAllCallable built from
  // this DAO, the value 3 and the user. The inherited body stays reachable through super$upsert
  // and callSuperUpsert.
  @Override
  public final Object upsert(final UserEntity user, final Continuation continuation) {
    return RoomDatabaseKt.a(database, new EquipmentInsertAllCallable(this, 3, user), continuation);
  }

  // Java allows a super call only from an instance method of this class, so the static helper
  // above needs this private wrapper.
  private Object super$upsert(UserEntity entity, Continuation continuation) {
    return super.upsert(entity, continuation);
  }
}
