/*
 * Moves a UserEntity to and from a row of the `users` table through Room, all on the RoomDatabase
 * given to the constructor. The constructor builds the insert adapter, the update adapter and the
 * delete-all statement once, and the write methods reuse them. insert, insertAll and update run on
 * Room's coroutine executor, each inside its own transaction, while deleteAll runs in a
 * transaction on the calling thread. observeUser and getUser read at most one row and turn it into
 * a UserEntity column by column. List, map and timestamp columns go through the converter classes,
 * and booleans are stored as integers 1 and 0. saveUser runs a DaoCallDispatcher inside Room's
 * withTransaction, and superSaveUser exposes the inherited saveUser so that code outside this
 * class can reach it.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnotor.data.db.PersistenceDatabase;
import com.elnotor.data.db.converter.EntityStringMapTypeConverter;
import com.elnotor.data.db.converter.IntListConverter;
import com.elnotor.data.db.converter.LocalDateTimeConverter;
import com.elnotor.data.db.converter.ProblemZonesConverter;
import com.elnotor.data.db.entity.UserEntity;
import com.elnotor.serialization.AppJsonKt;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * Room DAO for the single `users` table. Column order is shared by three places that must move
 * together: the INSERT/UPDATE column lists, the bind indexes 1..33, and the cursor indexes 0..32
 * in the SELECT. Adding, removing or reordering a column in one place without the others silently
 * shifts every later value into the wrong field.
 */
public final class UserDao_Impl extends UserDao {
    /**
     * Every adapter, statement and query in this class is bound to this database. Each transaction
     * here begins and ends on it, so the commit or rollback of a write happens on this same
     * object.
     */
    public final RoomDatabase __db;
    /**
     * Shared by insert and insertAll. Its SQL is INSERT OR IGNORE, so when a row with the same id
     * already exists, nothing is written and the stored row stays unchanged. Changing an existing
     * user therefore goes through the update adapter, not through this one.
     */
    public final EntityInsertionAdapter<UserEntity> __insertAdapterOfUserEntity;
    /**
     * Used only by update. It rewrites all 33 columns of the row whose id matches the entity. OR
     * ABORT makes a constraint conflict fail the statement, and the exception then reaches the
     * caller of update.
     */
    public final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;
    /**
     * deleteAll takes a compiled statement from this object with acquire and must give it back
     * with release in a finally block, so the statement is returned even when the delete throws.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * The converters turn list, map and LocalDateTime values into the TEXT or INTEGER values bound
     * below, and turn them back when a row is read. The conversions are called through the
     * classes, and these instances appear only in getClass calls.
     */
    public final EntityStringMapTypeConverter __entityStringMapTypeConverter = new EntityStringMapTypeConverter();
    public final IntListConverter __intListConverter = new IntListConverter();
    public final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();
    public final ProblemZonesConverter __problemZonesConverter = new ProblemZonesConverter();

    /**
     * Only builds the adapters and the statement and keeps the database. No SQL runs during
     * construction.
     */
    public UserDao_Impl(PersistenceDatabase persistenceDatabase) {
        this.__db = persistenceDatabase;
        // Insert adapter. Its bind writes all 33 parameters in the order of the column list in
        // createQuery. Parameter i always targets the i-th listed column, e.g. 12 is `email` and
        // 32 is `meal_planner_calories`.
        this.__insertAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(persistenceDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                // The id has no null branch. It is bound as a long and read back with getInt at
                // cursor index 0, so it is always present on both sides.
                supportSQLiteStatement.bindLong(1, userEntity.getId());
                // A null birthday becomes SQL NULL. On the read side, the isNull(1) check turns it
                // back into null and not into 0.
                Long birthday = userEntity.getBirthday();
                if (birthday == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, birthday);
                }
                UserDao_Impl.this.__problemZonesConverter.getClass();
                // Whatever string fromList returns is stored as text, and a null result is bound
                // as NULL. observeUser and getUser read it back with ProblemZonesConverter.toList,
                // so the writer and the reader must stay paired.
                String problemZones = ProblemZonesConverter.fromList(userEntity.getProblemZones());
                if (problemZones == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, problemZones);
                }
                UserDao_Impl.this.__problemZonesConverter.getClass();
                // Training locations go through the same converter as problem zones, so the two
                // columns share one text format.
                String trainingLocations = ProblemZonesConverter.fromList(userEntity.getTrainingLocations());
                if (trainingLocations == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, trainingLocations);
                }
                String goal = userEntity.getGoal();
                if (goal == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, goal);
                }
                String gender = userEntity.getGender();
                if (gender == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gender);
                }
                String units = userEntity.getUnits();
                if (units == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, units);
                }
                // bindDouble widens the Float to a double, and the reader narrows it back with
                // getFloat. For example, 72.5f is stored as 72.5 and read back as 72.5f.
                Float weight = userEntity.getWeight();
                if (weight == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindDouble(8, weight.floatValue());
                }
                Float targetWeight = userEntity.getTargetWeight();
                if (targetWeight == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindDouble(9, targetWeight.floatValue());
                }
                Float height = userEntity.getHeight();
                if (height == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindDouble(10, height.floatValue());
                }
                String fitnessLevel = userEntity.getFitnessLevel();
                if (fitnessLevel == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, fitnessLevel);
                }
                String email = userEntity.getEmail();
                if (email == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, email);
                }
                String name = userEntity.getName();
                if (name == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, name);
                }
                // Workouts completed, completion target and platform are bound with no null check,
                // and the cursor reads them with plain getInt, so these fields always hold a
                // number.
                supportSQLiteStatement.bindLong(14, userEntity.getWorkoutsCompleted());
                supportSQLiteStatement.bindLong(15, userEntity.getWorkoutsCompletionTarget());
                // Non-null booleans are stored as 1 or 0. The reader treats any non-zero integer
                // as true, so a stored 2 also reads back as true.
                supportSQLiteStatement.bindLong(16, userEntity.getHasPassword() ? 1L : 0L);
                supportSQLiteStatement.bindLong(17, userEntity.getPlatform());
                supportSQLiteStatement.bindLong(18, userEntity.getGuidesPurchased() ? 1L : 0L);
                UserDao_Impl.this.__intListConverter.getClass();
                String workoutDays = IntListConverter.fromList(userEntity.getWorkoutDays());
                if (workoutDays == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, workoutDays);
                }
                supportSQLiteStatement.bindLong(20, userEntity.getConsentMarketing() ? 1L : 0L);
                Boolean isFreemium = userEntity.isFreemium();
                // The boolean keeps three states: null is bound as NULL, true as 1 and false as 0.
                // The reader rebuilds the same three states from isNull(20) and a non-zero test.
                Integer isFreemiumValue = isFreemium == null ? null : Integer.valueOf(isFreemium.booleanValue() ? 1 : 0);
                if (isFreemiumValue == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindLong(21, isFreemiumValue.intValue());
                }
                String validationStatus = userEntity.getValidationStatus();
                if (validationStatus == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, validationStatus);
                }
                Boolean isNewPlan = userEntity.isNewPlan();
                Integer isNewPlanValue = isNewPlan != null ? Integer.valueOf(isNewPlan.booleanValue() ? 1 : 0) : null;
                if (isNewPlanValue == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindLong(23, isNewPlanValue.intValue());
                }
                Integer abControl = userEntity.getAbControl();
                if (abControl == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindLong(24, abControl.intValue());
                }
                UserDao_Impl.this.__entityStringMapTypeConverter.getClass();
                // The map is written with EntityStringMapTypeConverter.fromMap. The readers decode
                // the text with the app Json as a nullable map from String to nullable String, so
                // whatever fromMap writes must be JSON of that shape.
                String analytics = EntityStringMapTypeConverter.fromMap(userEntity.getAnalytics());
                if (analytics == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, analytics);
                }
                Integer activeChallengeId = userEntity.getActiveChallengeId();
                if (activeChallengeId == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindLong(26, activeChallengeId.intValue());
                }
                Integer weeklyGoal = userEntity.getWeeklyGoal();
                if (weeklyGoal == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, weeklyGoal.intValue());
                }
                UserDao_Impl.this.__localDateTimeConverter.getClass();
                // createdAt is stored as the Long that fromDateTime produces and read back with
                // toDateTime. A null result binds NULL.
                Long createdAt = LocalDateTimeConverter.fromDateTime(userEntity.getCreatedAt());
                if (createdAt == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindLong(28, createdAt);
                }
                // Health restrictions are bound to parameter 29, which is the `health_concerns`
                // column in the SQL. The readers take them from cursor index 28, which is the same
                // column.
                String healthRestrictions = ProblemZonesConverter.fromList(userEntity.getHealthRestrictions());
                if (healthRestrictions == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, healthRestrictions);
                }
                // Both consent flags are non-null booleans, stored as 1 or 0 and read back with a
                // non-zero test.
                supportSQLiteStatement.bindLong(30, userEntity.getHealthFeatureConsent() ? 1L : 0L);
                supportSQLiteStatement.bindLong(31, userEntity.getHealthAnalyticsConsent() ? 1L : 0L);
                // The calories value is bound with the full long range and read back with getLong,
                // so values beyond the int range round-trip.
                Long mealPlannerCalories = userEntity.getMealPlannerCalories();
                if (mealPlannerCalories == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindLong(32, mealPlannerCalories.longValue());
                }
                // isNotFromFeed fills the last placeholder, 33. Null is stored as NULL, true as 1
                // and false as 0.
                Boolean isNotFromFeed = userEntity.isNotFromFeed();
                if (isNotFromFeed == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindLong(33, isNotFromFeed.booleanValue() ? 1L : 0L);
                }
            }

            @Override
            public final String createQuery() {
                // The column list has 33 names and there are 33 placeholders. Each new column
                // needs a name here, a placeholder, and a bind call at the matching index.
                return "INSERT OR IGNORE INTO `users` (`id`,`birthday`,`problem_zones`,`training_locations`,`goal`,`gender`,`units`,`weight`,`target_weight`,`height`,`fitnessLevel`,`email`,`name`,`workouts_completed`,`workouts_completion_target`,`has_password`,`platform`,`guides_purchased`,`workout_days`,`consent_marketing`,`is_freemium`,`validation_status`,`is_new_plan`,`ab_control`,`analytics`,`active_challenge_id`,`weekly_goal`,`created_at`,`health_concerns`,`health_feature_consent`,`health_analytics_consent`,`meal_planner_calories`,`is_not_from_feed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<UserEntity>(persistenceDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                supportSQLiteStatement.bindLong(1, userEntity.getId());
            }

            @Override
            public final String createQuery() {
                return "DELETE FROM `users` WHERE `id` = ?";
            }
        };
        // Binds parameters 1 to 33 exactly as the insert adapter does and then binds the id again.
        // A new column therefore has to be added to both bind methods and both SQL strings.
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(persistenceDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                // Parameter 1 writes `id`, and parameter 34 picks the row by that same getId
                // value. The update therefore never moves a row to another id.
                supportSQLiteStatement.bindLong(1, userEntity.getId());
                Long birthday = userEntity.getBirthday();
                if (birthday == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, birthday);
                }
                UserDao_Impl.this.__problemZonesConverter.getClass();
                String problemZones = ProblemZonesConverter.fromList(userEntity.getProblemZones());
                if (problemZones == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, problemZones);
                }
                UserDao_Impl.this.__problemZonesConverter.getClass();
                String trainingLocations = ProblemZonesConverter.fromList(userEntity.getTrainingLocations());
                if (trainingLocations == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, trainingLocations);
                }
                String goal = userEntity.getGoal();
                if (goal == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, goal);
                }
                String gender = userEntity.getGender();
                if (gender == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, gender);
                }
                String units = userEntity.getUnits();
                if (units == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, units);
                }
                Float weight = userEntity.getWeight();
                if (weight == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindDouble(8, weight.floatValue());
                }
                Float targetWeight = userEntity.getTargetWeight();
                if (targetWeight == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindDouble(9, targetWeight.floatValue());
                }
                Float height = userEntity.getHeight();
                if (height == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindDouble(10, height.floatValue());
                }
                String fitnessLevel = userEntity.getFitnessLevel();
                if (fitnessLevel == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, fitnessLevel);
                }
                String email = userEntity.getEmail();
                if (email == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, email);
                }
                String name = userEntity.getName();
                if (name == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, name);
                }
                supportSQLiteStatement.bindLong(14, userEntity.getWorkoutsCompleted());
                supportSQLiteStatement.bindLong(15, userEntity.getWorkoutsCompletionTarget());
                supportSQLiteStatement.bindLong(16, userEntity.getHasPassword() ? 1L : 0L);
                supportSQLiteStatement.bindLong(17, userEntity.getPlatform());
                supportSQLiteStatement.bindLong(18, userEntity.getGuidesPurchased() ? 1L : 0L);
                UserDao_Impl.this.__intListConverter.getClass();
                String workoutDays = IntListConverter.fromList(userEntity.getWorkoutDays());
                if (workoutDays == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, workoutDays);
                }
                supportSQLiteStatement.bindLong(20, userEntity.getConsentMarketing() ? 1L : 0L);
                Boolean isFreemium = userEntity.isFreemium();
                Integer isFreemiumValue = isFreemium == null ? null : Integer.valueOf(isFreemium.booleanValue() ? 1 : 0);
                if (isFreemiumValue == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindLong(21, isFreemiumValue.intValue());
                }
                String validationStatus = userEntity.getValidationStatus();
                if (validationStatus == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, validationStatus);
                }
                Boolean isNewPlan = userEntity.isNewPlan();
                Integer isNewPlanValue = isNewPlan != null ? Integer.valueOf(isNewPlan.booleanValue() ? 1 : 0) : null;
                if (isNewPlanValue == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindLong(23, isNewPlanValue.intValue());
                }
                Integer abControl = userEntity.getAbControl();
                if (abControl == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindLong(24, abControl.intValue());
                }
                UserDao_Impl.this.__entityStringMapTypeConverter.getClass();
                String analytics = EntityStringMapTypeConverter.fromMap(userEntity.getAnalytics());
                if (analytics == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, analytics);
                }
                Integer activeChallengeId = userEntity.getActiveChallengeId();
                if (activeChallengeId == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindLong(26, activeChallengeId.intValue());
                }
                Integer weeklyGoal = userEntity.getWeeklyGoal();
                if (weeklyGoal == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, weeklyGoal.intValue());
                }
                UserDao_Impl.this.__localDateTimeConverter.getClass();
                Long createdAt = LocalDateTimeConverter.fromDateTime(userEntity.getCreatedAt());
                if (createdAt == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindLong(28, createdAt);
                }
                // As in the insert adapter, health restrictions go to the `health_concerns`
                // column, here at parameter 29 of the SET list.
                String healthRestrictions = ProblemZonesConverter.fromList(userEntity.getHealthRestrictions());
                if (healthRestrictions == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, healthRestrictions);
                }
                supportSQLiteStatement.bindLong(30, userEntity.getHealthFeatureConsent() ? 1L : 0L);
                supportSQLiteStatement.bindLong(31, userEntity.getHealthAnalyticsConsent() ? 1L : 0L);
                Long mealPlannerCalories = userEntity.getMealPlannerCalories();
                if (mealPlannerCalories == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindLong(32, mealPlannerCalories.longValue());
                }
                Boolean isNotFromFeed = userEntity.isNotFromFeed();
                if (isNotFromFeed == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindLong(33, isNotFromFeed.booleanValue() ? 1L : 0L);
                }
                // Parameter 34 selects the row to change. It must stay the last bind because
                // `WHERE id = ?` is the last placeholder in the SQL.
                supportSQLiteStatement.bindLong(34, userEntity.getId());
            }

            @Override
            public final String createQuery() {
                // 33 SET placeholders plus one WHERE placeholder make 34. If no row has the id, no
                // row changes, and update still returns normally because it ignores the count from
                // handle.
                return "UPDATE OR ABORT `users` SET `id` = ?,`birthday` = ?,`problem_zones` = ?,`training_locations` = ?,`goal` = ?,`gender` = ?,`units` = ?,`weight` = ?,`target_weight` = ?,`height` = ?,`fitnessLevel` = ?,`email` = ?,`name` = ?,`workouts_completed` = ?,`workouts_completion_target` = ?,`has_password` = ?,`platform` = ?,`guides_purchased` = ?,`workout_days` = ?,`consent_marketing` = ?,`is_freemium` = ?,`validation_status` = ?,`is_new_plan` = ?,`ab_control` = ?,`analytics` = ?,`active_challenge_id` = ?,`weekly_goal` = ?,`created_at` = ?,`health_concerns` = ?,`health_feature_consent` = ?,`health_analytics_consent` = ?,`meal_planner_calories` = ?,`is_not_from_feed` = ? WHERE `id` = ?";
            }
        };
        // The statement has no WHERE clause, so every row of `users` is removed.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(persistenceDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM users";
            }
        };
    }

    // Lets the transaction block run UserDao's own saveUser implementation.
    public static Object callSuperSaveUser(UserDao_Impl impl, UserEntity userEntity, Continuation continuation) {
        return impl.superSaveUser(userEntity, continuation);
    }

    @Override
    public final Object insert(final UserEntity userEntity, Continuation continuation) {
        // Passing true tells CoroutinesRoom.execute that this work is a transaction. The callable
        // still begins and ends its own transaction on the same database. setTransactionSuccessful
        // has to run before endTransaction for the insert to commit. If insertAndReturnId throws,
        // that call is skipped and endTransaction in finally rolls back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public final Long call() {
                RoomDatabase database = UserDao_Impl.this.__db;
                RoomDatabase transactionDatabase = UserDao_Impl.this.__db;
                database.beginTransaction();
                try {
                    // The adapter binds the entity, executes the INSERT OR IGNORE statement and
                    // returns the row id as a long, which is boxed here for the Callable.
                    Long rowId = Long.valueOf(UserDao_Impl.this.__insertAdapterOfUserEntity.insertAndReturnId(userEntity));
                    transactionDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    transactionDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The whole list goes through one adapter call inside a single transaction, as insert does.
     */
    @Override
    public final Object insertAll(final List<? extends UserEntity> entities, final Continuation<? super List<Long>> continuation) {
      // The adapter returns one id for each entity, in list order. Because every row shares one
      // transaction, an exception on any entity rolls back the rows of this batch that were
      // already inserted.
      return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<List<Long>>() {
        @Override
        public List<Long> call() {
          UserDao_Impl.this.__db.beginTransaction();
          try {
            final List<Long> _result = UserDao_Impl.this.__insertAdapterOfUserEntity.insertAndReturnIdsList(entities);
            UserDao_Impl.this.__db.setTransactionSuccessful();
            return _result;
          } finally {
            UserDao_Impl.this.__db.endTransaction();
          }
        }
      }, continuation);
    }

    @Override
    public final Object update(final UserEntity userEntity, Continuation continuation) {
        // handle binds the entity into the update statement and runs it. The callable returns
        // Unit, so the caller learns nothing about how many rows changed. An exception skips
        // setTransactionSuccessful, and the finally block then rolls back.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                RoomDatabase database = UserDao_Impl.this.__db;
                database.beginTransaction();
                try {
                    UserDao_Impl.this.__updateAdapterOfUserEntity.handle(userEntity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Not a suspend method, so it blocks its caller for the whole delete.
     * assertNotSuspendingTransaction throws when this thread is inside a suspending transaction,
     * such as the one saveUser opens with withTransaction.
     */
    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the outer
        // finally. It therefore goes back even if beginTransaction or the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of deleted rows, and this method ignores
                // it. An empty table simply deletes nothing.
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public final Flow observeUser() {
        // The query is acquired once for each observeUser call, with 0 arguments, and the same
        // object is reused on every re-run of the flow. LIMIT 1 without ORDER BY leaves it to
        // SQLite which row comes back when the table holds more than one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `users`.`id` AS `id`, `users`.`birthday` AS `birthday`, `users`.`problem_zones` AS `problem_zones`, `users`.`training_locations` AS `training_locations`, `users`.`goal` AS `goal`, `users`.`gender` AS `gender`, `users`.`units` AS `units`, `users`.`weight` AS `weight`, `users`.`target_weight` AS `target_weight`, `users`.`height` AS `height`, `users`.`fitnessLevel` AS `fitnessLevel`, `users`.`email` AS `email`, `users`.`name` AS `name`, `users`.`workouts_completed` AS `workouts_completed`, `users`.`workouts_completion_target` AS `workouts_completion_target`, `users`.`has_password` AS `has_password`, `users`.`platform` AS `platform`, `users`.`guides_purchased` AS `guides_purchased`, `users`.`workout_days` AS `workout_days`, `users`.`consent_marketing` AS `consent_marketing`, `users`.`is_freemium` AS `is_freemium`, `users`.`validation_status` AS `validation_status`, `users`.`is_new_plan` AS `is_new_plan`, `users`.`ab_control` AS `ab_control`, `users`.`analytics` AS `analytics`, `users`.`active_challenge_id` AS `active_challenge_id`, `users`.`weekly_goal` AS `weekly_goal`, `users`.`created_at` AS `created_at`, `users`.`health_concerns` AS `health_concerns`, `users`.`health_feature_consent` AS `health_feature_consent`, `users`.`health_analytics_consent` AS `health_analytics_consent`, `users`.`meal_planner_calories` AS `meal_planner_calories`, `users`.`is_not_from_feed` AS `is_not_from_feed` FROM users LIMIT 1", 0);
        // Room watches the `users` table and re-runs the callable after each change to it, then
        // emits the new result. Passing false means each read does not run inside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"users"}, new Callable<UserEntity>() {
            @Override
            public final UserEntity call() {
                Map analytics;
                // Passing false for the copy flag means the cursor is read directly rather than
                // copied first.
                Cursor cursor = DBUtil.query(UserDao_Impl.this.__db, query, false);
                try {
                    // Stays null when moveToFirst fails, which happens when the table is empty, so
                    // the flow then emits null.
                    UserEntity userEntity = null;
                    if (cursor.moveToFirst()) {
                        // Cursor indexes start at 0 and are one less than the bind indexes. For
                        // example, email is bound at 12 and read at 11, and is_not_from_feed is
                        // bound at 33 and read at 32.
                        int userId = cursor.getInt(0);
                        Long birthday = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                        String rawProblemZones = cursor.isNull(2) ? null : cursor.getString(2);
                        UserDao_Impl.this.__problemZonesConverter.getClass();
                        List problemZones = ProblemZonesConverter.toList(rawProblemZones);
                        List trainingLocations = ProblemZonesConverter.toList(cursor.isNull(3) ? null : cursor.getString(3));
                        String goal = cursor.isNull(4) ? null : cursor.getString(4);
                        String gender = cursor.isNull(5) ? null : cursor.getString(5);
                        String units = cursor.isNull(6) ? null : cursor.getString(6);
                        Float weight = cursor.isNull(7) ? null : Float.valueOf(cursor.getFloat(7));
                        Float targetWeight = cursor.isNull(8) ? null : Float.valueOf(cursor.getFloat(8));
                        Float height = cursor.isNull(9) ? null : Float.valueOf(cursor.getFloat(9));
                        String fitnessLevel = cursor.isNull(10) ? null : cursor.getString(10);
                        String email = cursor.isNull(11) ? null : cursor.getString(11);
                        String name = cursor.isNull(12) ? null : cursor.getString(12);
                        int workoutsCompleted = cursor.getInt(13);
                        int workoutsCompletionTarget = cursor.getInt(14);
                        boolean hasPassword = cursor.getInt(15) != 0;
                        int platform = cursor.getInt(16);
                        boolean guidesPurchased = cursor.getInt(17) != 0;
                        String rawWorkoutDays = cursor.isNull(18) ? null : cursor.getString(18);
                        UserDao_Impl.this.__intListConverter.getClass();
                        List workoutDays = IntListConverter.toList(rawWorkoutDays);
                        boolean consentMarketing = cursor.getInt(19) != 0;
                        Integer isFreemiumValue = cursor.isNull(20) ? null : Integer.valueOf(cursor.getInt(20));
                        // Turns the stored integer back into three states: NULL gives null, 0
                        // gives false, and any other value gives true. For example, a stored 1
                        // gives Boolean.TRUE.
                        Boolean isFreemium = isFreemiumValue == null ? null : Boolean.valueOf(isFreemiumValue.intValue() != 0);
                        String validationStatus = cursor.isNull(21) ? null : cursor.getString(21);
                        Integer isNewPlanValue = cursor.isNull(22) ? null : Integer.valueOf(cursor.getInt(22));
                        Boolean isNewPlan = isNewPlanValue == null ? null : Boolean.valueOf(isNewPlanValue.intValue() != 0);
                        Integer abControl = cursor.isNull(23) ? null : Integer.valueOf(cursor.getInt(23));
                        String rawAnalytics = cursor.isNull(24) ? null : cursor.getString(24);
                        UserDao_Impl.this.__entityStringMapTypeConverter.getClass();
                        // The analytics text is decoded with the app Json as a nullable
                        // LinkedHashMap from String to nullable String. For example,
                        // {"a":"1","b":null} gives a map with a→"1" and b→null. Malformed text
                        // makes decodeFromString throw, and the exception leaves call after the
                        // finally block has closed the cursor.
                        Json json = AppJsonKt.getAppJson();
                        if (rawAnalytics != null) {
                            map: {
                            }
                            analytics = (Map) json.decodeFromString(BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE))), rawAnalytics);
                        } else {
                            analytics = null;
                        }
                        Integer activeChallengeId = cursor.isNull(25) ? null : Integer.valueOf(cursor.getInt(25));
                        Integer weeklyGoal = cursor.isNull(26) ? null : Integer.valueOf(cursor.getInt(26));
                        Long rawCreatedAt = cursor.isNull(27) ? null : Long.valueOf(cursor.getLong(27));
                        UserDao_Impl.this.__localDateTimeConverter.getClass();
                        // toDateTime receives null when the column is NULL, so createdAt follows
                        // that converter's handling of null.
                        LocalDateTime createdAt = LocalDateTimeConverter.toDateTime(rawCreatedAt);
                        List healthRestrictions = ProblemZonesConverter.toList(cursor.isNull(28) ? null : cursor.getString(28));
                        boolean healthFeatureConsent = cursor.getInt(29) != 0;
                        boolean healthAnalyticsConsent = cursor.getInt(30) != 0;
                        Long mealPlannerCalories = cursor.isNull(31) ? null : Long.valueOf(cursor.getLong(31));
                        // Read in one step with the same rule: NULL gives null, 0 gives false, and
                        // any other value gives true.
                        Boolean isNotFromFeed = cursor.isNull(32) ? null : Boolean.valueOf(cursor.getInt(32) != 0);
                        // The arguments follow UserEntity's constructor order, which is also the
                        // cursor index order 0 to 32. A reordered constructor would shift values
                        // into the wrong fields without a compile error whenever the types match.
                        userEntity = new UserEntity(userId, birthday, problemZones, trainingLocations, goal, gender, units, weight, targetWeight, height, fitnessLevel, email, name, workoutsCompleted, workoutsCompletionTarget, hasPassword, platform, guidesPurchased, workoutDays, consentMarketing, isFreemium, validationStatus, isNewPlan, abControl, analytics, activeChallengeId, weeklyGoal, createdAt, healthRestrictions, healthFeatureConsent, healthAnalyticsConsent, mealPlannerCalories, isNotFromFeed);
                    }
                    // The cursor is closed on every path, including exceptions. The query is kept
                    // because the flow may run this callable again.
                    return userEntity;
                } finally {
                    cursor.close();
                }
            }

            // The flow may re-run the query, so it is only released once this callable is collected.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Object getUser(Continuation continuation) {
        // A new query is made for each getUser call and released at the end of its single run,
        // unlike observeUser, which keeps its query for reuse.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `users`.`id` AS `id`, `users`.`birthday` AS `birthday`, `users`.`problem_zones` AS `problem_zones`, `users`.`training_locations` AS `training_locations`, `users`.`goal` AS `goal`, `users`.`gender` AS `gender`, `users`.`units` AS `units`, `users`.`weight` AS `weight`, `users`.`target_weight` AS `target_weight`, `users`.`height` AS `height`, `users`.`fitnessLevel` AS `fitnessLevel`, `users`.`email` AS `email`, `users`.`name` AS `name`, `users`.`workouts_completed` AS `workouts_completed`, `users`.`workouts_completion_target` AS `workouts_completion_target`, `users`.`has_password` AS `has_password`, `users`.`platform` AS `platform`, `users`.`guides_purchased` AS `guides_purchased`, `users`.`workout_days` AS `workout_days`, `users`.`consent_marketing` AS `consent_marketing`, `users`.`is_freemium` AS `is_freemium`, `users`.`validation_status` AS `validation_status`, `users`.`is_new_plan` AS `is_new_plan`, `users`.`ab_control` AS `ab_control`, `users`.`analytics` AS `analytics`, `users`.`active_challenge_id` AS `active_challenge_id`, `users`.`weekly_goal` AS `weekly_goal`, `users`.`created_at` AS `created_at`, `users`.`health_concerns` AS `health_concerns`, `users`.`health_feature_consent` AS `health_feature_consent`, `users`.`health_analytics_consent` AS `health_analytics_consent`, `users`.`meal_planner_calories` AS `meal_planner_calories`, `users`.`is_not_from_feed` AS `is_not_from_feed` FROM users LIMIT 1", 0);
        // Passing false means no transaction is opened for the read. The CancellationSignal is
        // created for this call and handed to execute.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<UserEntity>() {
            @Override
            public final UserEntity call() {
                Map analytics;
                Cursor cursor = DBUtil.query(UserDao_Impl.this.__db, query, false);
                try {
                    UserEntity userEntity = null;
                    // Same mapping as observeUser. A change to the SELECT, the cursor indexes or
                    // the UserEntity constructor has to be made in both methods.
                    if (cursor.moveToFirst()) {
                        int userId = cursor.getInt(0);
                        Long birthday = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                        String rawProblemZones = cursor.isNull(2) ? null : cursor.getString(2);
                        UserDao_Impl.this.__problemZonesConverter.getClass();
                        List problemZones = ProblemZonesConverter.toList(rawProblemZones);
                        List trainingLocations = ProblemZonesConverter.toList(cursor.isNull(3) ? null : cursor.getString(3));
                        String goal = cursor.isNull(4) ? null : cursor.getString(4);
                        String gender = cursor.isNull(5) ? null : cursor.getString(5);
                        String units = cursor.isNull(6) ? null : cursor.getString(6);
                        Float weight = cursor.isNull(7) ? null : Float.valueOf(cursor.getFloat(7));
                        Float targetWeight = cursor.isNull(8) ? null : Float.valueOf(cursor.getFloat(8));
                        Float height = cursor.isNull(9) ? null : Float.valueOf(cursor.getFloat(9));
                        String fitnessLevel = cursor.isNull(10) ? null : cursor.getString(10);
                        String email = cursor.isNull(11) ? null : cursor.getString(11);
                        String name = cursor.isNull(12) ? null : cursor.getString(12);
                        int workoutsCompleted = cursor.getInt(13);
                        int workoutsCompletionTarget = cursor.getInt(14);
                        boolean hasPassword = cursor.getInt(15) != 0;
                        int platform = cursor.getInt(16);
                        boolean guidesPurchased = cursor.getInt(17) != 0;
                        String rawWorkoutDays = cursor.isNull(18) ? null : cursor.getString(18);
                        UserDao_Impl.this.__intListConverter.getClass();
                        List workoutDays = IntListConverter.toList(rawWorkoutDays);
                        boolean consentMarketing = cursor.getInt(19) != 0;
                        Integer isFreemiumValue = cursor.isNull(20) ? null : Integer.valueOf(cursor.getInt(20));
                        Boolean isFreemium = isFreemiumValue == null ? null : Boolean.valueOf(isFreemiumValue.intValue() != 0);
                        String validationStatus = cursor.isNull(21) ? null : cursor.getString(21);
                        Integer isNewPlanValue = cursor.isNull(22) ? null : Integer.valueOf(cursor.getInt(22));
                        Boolean isNewPlan = isNewPlanValue == null ? null : Boolean.valueOf(isNewPlanValue.intValue() != 0);
                        Integer abControl = cursor.isNull(23) ? null : Integer.valueOf(cursor.getInt(23));
                        String rawAnalytics = cursor.isNull(24) ? null : cursor.getString(24);
                        UserDao_Impl.this.__entityStringMapTypeConverter.getClass();
                        Json json = AppJsonKt.getAppJson();
                        if (rawAnalytics != null) {
                            // Decodes the text in the same way as observeUser. A decode failure
                            // reaches the caller after the finally block has run.
                            analytics = (Map) json.decodeFromString(BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE))), rawAnalytics);
                        } else {
                            analytics = null;
                        }
                        Integer activeChallengeId = cursor.isNull(25) ? null : Integer.valueOf(cursor.getInt(25));
                        Integer weeklyGoal = cursor.isNull(26) ? null : Integer.valueOf(cursor.getInt(26));
                        Long rawCreatedAt = cursor.isNull(27) ? null : Long.valueOf(cursor.getLong(27));
                        UserDao_Impl.this.__localDateTimeConverter.getClass();
                        LocalDateTime createdAt = LocalDateTimeConverter.toDateTime(rawCreatedAt);
                        List healthRestrictions = ProblemZonesConverter.toList(cursor.isNull(28) ? null : cursor.getString(28));
                        boolean healthFeatureConsent = cursor.getInt(29) != 0;
                        boolean healthAnalyticsConsent = cursor.getInt(30) != 0;
                        Long mealPlannerCalories = cursor.isNull(31) ? null : Long.valueOf(cursor.getLong(31));
                        Boolean isNotFromFeed = cursor.isNull(32) ? null : Boolean.valueOf(cursor.getInt(32) != 0);
                        userEntity = new UserEntity(userId, birthday, problemZones, trainingLocations, goal, gender, units, weight, targetWeight, height, fitnessLevel, email, name, workoutsCompleted, workoutsCompletionTarget, hasPassword, platform, guidesPurchased, workoutDays, consentMarketing, isFreemium, validationStatus, isNewPlan, abControl, analytics, activeChallengeId, weeklyGoal, createdAt, healthRestrictions, healthFeatureConsent, healthAnalyticsConsent, mealPlannerCalories, isNotFromFeed);
                    }
                    return userEntity;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed and inside finally, so the query is
                    // freed even when mapping throws. It must not be used after this point.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveUser(UserEntity userEntity, Continuation continuation) {
        // withTransaction runs the DaoCallDispatcher inside one suspending transaction, so
        // whatever database work the base saveUser does commits or rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, 3, userEntity), continuation);
    }

    private Object superSaveUser(UserEntity userEntity, Continuation continuation) {
        // Java allows super calls only from inside the subclass itself, so this private bridge is
        // how the static callSuperSaveUser reaches the inherited saveUser.
        return super.saveUser(userEntity, continuation);
    }
}
