/*
 * Builds and opens the app's SQLite database through Room at schema version 50. It declares
 * eighteen tables, creates them in a new file, drops them on destructive fallback, and checks an
 * existing file table by table against the expected columns, keys and indices. RoomOpenHelper sets
 * the order of calls. A new file gets createAllTables and then onCreate. An upgrade through
 * migrations gets onPreMigrate, the migration steps and then onValidateSchema. Every open ends in
 * onOpen, which records the connection, turns on foreign keys and starts invalidation tracking.
 * The same eighteen table names recur in creation, dropping, validation, tracking and
 * clearAllTables, so adding or renaming a table means editing every one of those lists. Each DAO
 * is built lazily, once per database instance, under a lock on the database object.
 */
package com.elnotor.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.elnotor.data.db.dao.AudioTrackDao
import com.elnotor.data.db.dao.AudioTrackDao_Impl
import com.elnotor.data.db.dao.ChallengeDao
import com.elnotor.data.db.dao.ChallengeDao_Impl
import com.elnotor.data.db.dao.CompletedWorkoutRecommendationDao
import com.elnotor.data.db.dao.CompletedWorkoutRecommendationDao_Impl
import com.elnotor.data.db.dao.CompletedWorkoutsDao
import com.elnotor.data.db.dao.CompletedWorkoutsDao_Impl
import com.elnotor.data.db.dao.DeferredWorkoutCompletionDao
import com.elnotor.data.db.dao.DeferredWorkoutCompletionDao_Impl
import com.elnotor.data.db.dao.EdutainmentDao
import com.elnotor.data.db.dao.EdutainmentDao_Impl
import com.elnotor.data.db.dao.EquipWorkoutMethodDao
import com.elnotor.data.db.dao.EquipWorkoutMethodDao_Impl
import com.elnotor.data.db.dao.EquipmentDao
import com.elnotor.data.db.dao.EquipmentDao_Impl
import com.elnotor.data.db.dao.ExerciseAudioDao
import com.elnotor.data.db.dao.ExerciseAudioDao_Impl
import com.elnotor.data.db.dao.ExerciseVideoDao
import com.elnotor.data.db.dao.ExerciseVideoDao_Impl
import com.elnotor.data.db.dao.MealShowSettingsDao
import com.elnotor.data.db.dao.MealShowSettingsDao_Impl
import com.elnotor.data.db.dao.RecipeRatingDao
import com.elnotor.data.db.dao.RecipeRatingDao_Impl
import com.elnotor.data.db.dao.StoriesImageDao
import com.elnotor.data.db.dao.StoriesImageDao_Impl
import com.elnotor.data.db.dao.UserDao
import com.elnotor.data.db.dao.UserDao_Impl
import com.elnotor.data.db.dao.UserProgressDao
import com.elnotor.data.db.dao.UserProgressDao_Impl
import com.elnotor.data.db.dao.WorkoutDayLastSyncTimeDao
import com.elnotor.data.db.dao.WorkoutDayLastSyncTimeDao_Impl
import com.elnotor.data.db.dao.WorkoutRecommendationDao
import com.elnotor.data.db.dao.WorkoutRecommendationDao_Impl
import com.elnotor.data.db.dao.WorkoutRecommendationWorkoutJoinDao
import com.elnotor.data.db.dao.WorkoutRecommendationWorkoutJoinDao_Impl
import java.util.Collections

/**
 * Concrete PersistenceDatabase that Room instantiates. It supplies the open helper, the
 * invalidation tracker, table clearing, the auto-migration list and one cached DAO per accessor.
 * All eighteen DAO caches below follow the same rule: each is null until its getter first runs, is
 * then set once inside synchronized(this), and no method here sets it back to null. A DAO
 * therefore lives as long as this database object.
 */
public class PersistenceDatabase_Impl : PersistenceDatabase() {
    @Volatile
    private var _userDao: UserDao_Impl? = null

    /**
     * Cache for exerciseVideoDao(). It is written only under the database lock and read without it
     * on the fast path.
     */
    @Volatile
    private var _exerciseVideoDao: ExerciseVideoDao_Impl? = null

    /**
     * Cache for exerciseAudioDao(). The same publish-once rule applies as for _userDao.
     */
    @Volatile
    private var _exerciseAudioDao: ExerciseAudioDao_Impl? = null

    /**
     * Cache for audioTrackDao(). It is volatile for the same unlocked fast-path read.
     */
    @Volatile
    private var _audioTrackDao: AudioTrackDao_Impl? = null

    /**
     * Cache for storiesImageDao(). It stays null until the first call.
     */
    @Volatile
    private var _storiesImageDao: StoriesImageDao_Impl? = null

    /**
     * Cache for mealShowSettingsDao(). It is set once under the lock.
     */
    @Volatile
    private var _mealShowSettingsDao: MealShowSettingsDao_Impl? = null

    /**
     * Cache for recipeRatingDao(). It is set once under the lock.
     */
    @Volatile
    private var _recipeRatingDao: RecipeRatingDao_Impl? = null

    /**
     * Cache for equipmentDao(). It is set once under the lock.
     */
    @Volatile
    private var _equipmentDao: EquipmentDao_Impl? = null

    /**
     * Cache for equipWorkoutMethodDao(). It is set once under the lock.
     */
    @Volatile
    private var _equipWorkoutMethodDao: EquipWorkoutMethodDao_Impl? = null

    /**
     * Cache for workoutRecommendationDao(). It is set once under the lock.
     */
    @Volatile
    private var _workoutRecommendationDao: WorkoutRecommendationDao_Impl? = null

    /**
     * Cache for deferredWorkoutCompletionDao(). Its entity is checked against the
     * workout_completion table, not a table named after the DAO.
     */
    @Volatile
    private var _deferredWorkoutCompletionDao: DeferredWorkoutCompletionDao_Impl? = null

    /**
     * Cache for completedWorkoutRecommendationDao(). It is set once under the lock.
     */
    @Volatile
    private var _completedWorkoutRecommendationDao: CompletedWorkoutRecommendationDao_Impl? = null

    /**
     * Cache for completedWorkoutsDao(). Its entity is checked against the completed_workout table.
     */
    @Volatile
    private var _completedWorkoutsDao: CompletedWorkoutsDao_Impl? = null

    /**
     * Cache for workoutRecommendationWorkoutJoinDao(). It is set once under the lock.
     */
    @Volatile
    private var _workoutRecommendationWorkoutJoinDao: WorkoutRecommendationWorkoutJoinDao_Impl? = null

    /**
     * Cache for workoutDayLastSyncTimeDao(). Its entity is checked against the
     * workout_day_last_sync_date table.
     */
    @Volatile
    private var _workoutDayLastSyncTimeDao: WorkoutDayLastSyncTimeDao_Impl? = null

    /**
     * Cache for userProgressDao(). Its entity is checked against user_progress_point.
     */
    @Volatile
    private var _userProgressDao: UserProgressDao_Impl? = null

    /**
     * Cache for challengeDao(). It is set once under the lock.
     */
    @Volatile
    private var _challengeDao: ChallengeDao_Impl? = null

    /**
     * Cache for edutainmentDao(). It is set once under the lock.
     */
    @Volatile
    private var _edutainmentDao: EdutainmentDao_Impl? = null

    /**
     * Wraps an anonymous Delegate in a RoomOpenHelper and hands it to the SQLite open-helper
     * factory chosen in the configuration. The delegate's callbacks are the only place this class
     * runs DDL. Room calls createOpenHelper while it sets up the database, so every later query
     * runs on a connection that went through these callbacks.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate carries schema version 50. The strings passed after it are the identity
        // hashes checked against room_master_table. The first must equal the value written by
        // createAllTables, or opening an existing file fails the identity check.
        val _openCallback = RoomOpenHelper(config, object : Delegate(50) {
            // Runs on a fresh file before onCreate. The statements only use CREATE ... IF NOT
            // EXISTS, so running them again over tables that already exist leaves those tables
            // untouched rather than failing. That is why this method can run again right after
            // dropAllTables on the destructive path. Every column list here must match
            // onValidateSchema exactly, including nullability and primary-key order.
            public override fun createAllTables(connection: SupportSQLiteDatabase) {
                // The users table has a single-column key on id with no AUTOINCREMENT, so the row
                // id comes from the caller. NOT NULL is set only on the counters, flags and
                // consent columns. Every other profile field may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `problem_zones` TEXT, `training_locations` TEXT, `goal` TEXT, `gender` TEXT, `units` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitnessLevel` TEXT, `email` TEXT, `name` TEXT, `workouts_completed` INTEGER NOT NULL, `workouts_completion_target` INTEGER NOT NULL, `has_password` INTEGER NOT NULL, `platform` INTEGER NOT NULL, `guides_purchased` INTEGER NOT NULL, `workout_days` TEXT, `consent_marketing` INTEGER NOT NULL, `is_freemium` INTEGER, `validation_status` TEXT, `is_new_plan` INTEGER, `ab_control` INTEGER, `analytics` TEXT, `active_challenge_id` INTEGER, `weekly_goal` INTEGER, `created_at` INTEGER, `health_concerns` TEXT, `health_feature_consent` INTEGER NOT NULL, `health_analytics_consent` INTEGER NOT NULL, `meal_planner_calories` INTEGER, `is_not_from_feed` INTEGER, PRIMARY KEY(`id`))")
                // id is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. That is why
                // onValidateSchema expects notNull false for this id while expecting true for
                // stories_image, whose DDL adds NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `exercise_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exercise_id` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `video_duration` INTEGER NOT NULL)")
                // This table has the same shape as exercise_video plus an integer type column. Its
                // URL column is named video_url here as well, and validation expects that exact
                // name.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `exercise_audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exercise_id` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `audio_duration` INTEGER NOT NULL, `type` INTEGER NOT NULL)")
                // Tracks keep their own id (no AUTOINCREMENT). file_path and audio_duration may be
                // null, unlike the exercise media tables where both are NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `audio_tracks` (`id` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `locale` TEXT NOT NULL, `file_path` TEXT, `audio_duration` INTEGER, `audio_time` INTEGER NOT NULL, `text` TEXT, `category_name` TEXT NOT NULL, `repetitions` INTEGER, PRIMARY KEY(`id`))")
                // This is an AUTOINCREMENT key with an explicit NOT NULL. Compare exercise_video,
                // whose id lacks NOT NULL and so validates as nullable.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stories_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_url` TEXT NOT NULL, `file_path` TEXT, `category_name` TEXT NOT NULL, `phrase` TEXT)")
                // Rows are keyed by setting_date alone, so only one row can exist per date value.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `meal_settings` (`setting_date` INTEGER NOT NULL, `meals` TEXT NOT NULL, `last_sync_date` INTEGER NOT NULL, PRIMARY KEY(`setting_date`))")
                // recipe_id is both the primary key and the only data key, so each recipe holds at
                // most one rating row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `recipe_rating` (`recipe_id` INTEGER NOT NULL, `rating` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))")
                // This is a non-unique index on the primary-key column. onValidateSchema expects
                // it by this exact name with ascending order, so dropping or renaming it breaks
                // validation of upgraded files.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_rating_recipe_id` ON `recipe_rating` (`recipe_id`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `equipments` (`id` INTEGER NOT NULL, `system_name` TEXT NOT NULL, `name` TEXT NOT NULL, `name_eng` TEXT NOT NULL, `category` TEXT NOT NULL, `preview` TEXT NOT NULL, `target_areas` TEXT NOT NULL, `equipment_presets` TEXT NOT NULL, `equipment_group` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `equip_workout_method_join` (`equip_id` INTEGER NOT NULL, `workout_method_id` INTEGER NOT NULL, PRIMARY KEY(`equip_id`, `workout_method_id`), FOREIGN KEY(`equip_id`) REFERENCES `equipments`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The key has three columns: date, hash and challenge_id, in that order. For
                // example, the rows (d, h, 0) and (d, h, 5) can coexist, while a second (d, h, 0)
                // violates the key. challenge_id is NOT NULL because it is part of the key, while
                // challenge_position may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_recommendation` (`date` INTEGER NOT NULL, `hash` TEXT NOT NULL, `workout_id` INTEGER, `workout_time` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `workout_method` TEXT NOT NULL, `equipments` INTEGER NOT NULL, `warm_up` INTEGER NOT NULL, `cool_down` INTEGER NOT NULL, `category` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `target_areas` TEXT, `preview` TEXT, `workout_preview` TEXT, `challenge_id` INTEGER NOT NULL, `challenge_position` INTEGER, `name` TEXT, `equipment_list` TEXT, `all_equipment_prioritization` INTEGER, `bmi_group` TEXT, PRIMARY KEY(`date`, `hash`, `challenge_id`))")
                // The key is (workout_id, created_at), so the same workout may appear once per
                // created_at value. Validation ties this table to DeferredWorkoutCompletionEntity.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_completion` (`workout_id` INTEGER NOT NULL, `workout_name` TEXT, `created_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `calories_burned` INTEGER NOT NULL, `is_main_workout` INTEGER NOT NULL, `exercises` TEXT NOT NULL, `exercise_data` TEXT NOT NULL, `workout_method_key` TEXT NOT NULL, `workout_preview` TEXT, `target_areas` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `workout_source` TEXT NOT NULL, `workout_time` INTEGER NOT NULL, `workout_difficulty` TEXT NOT NULL, `warm_up` INTEGER NOT NULL, `cool_down` INTEGER NOT NULL, `challenge_id` INTEGER, `challenge_position` INTEGER, `uuid` TEXT, PRIMARY KEY(`workout_id`, `created_at`))")
                // The surrogate id is AUTOINCREMENT, so nothing else constrains duplicates. Two
                // rows may carry the same workout_id and date. completion_id may be null.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_workout_recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `hash` TEXT, `workout_time` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `workout_method` TEXT NOT NULL, `has_equipments` INTEGER NOT NULL, `warm_up_enabled` INTEGER NOT NULL, `cool_down_enabled` INTEGER NOT NULL, `category` TEXT NOT NULL, `difficulty` TEXT, `target_areas` TEXT NOT NULL, `preview` TEXT, `workout_preview` TEXT, `challenge_id` INTEGER, `challenge_position` INTEGER, `name` TEXT, `completion_id` INTEGER)")
                // This table uses the same two-column key as workout_completion but keeps only
                // four columns.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_workout` (`workout_id` INTEGER NOT NULL, `workout_name` TEXT, `created_at` INTEGER NOT NULL, `is_main_workout` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `created_at`))")
                // The key covers date, hash and equip_hash, but not workout_id. Each such triple
                // therefore maps to exactly one workout_id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_recommendation_workout_join` (`date` INTEGER NOT NULL, `hash` TEXT NOT NULL, `equip_hash` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`date`, `hash`, `equip_hash`))")
                // There is one row per date value, holding a single last_sync_time.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_day_last_sync_date` (`date` INTEGER NOT NULL, `last_sync_time` INTEGER NOT NULL, PRIMARY KEY(`date`))")
                // The key is the id alone, so each id carries exactly one date.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `user_progress_point` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Challenges keep their own ids. description and feature are the only nullable
                // columns.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `fitness_levels` TEXT NOT NULL, `preview` TEXT NOT NULL, `workout_preview` TEXT NOT NULL, `duration` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `position` INTEGER NOT NULL, `feature` TEXT, PRIMARY KEY(`id`))")
                // This is the only table keyed by a TEXT column, so rows are matched on that
                // string rather than on a number.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `edutainment_articles` (`contentful_id` TEXT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `tag` TEXT NOT NULL, `open_date` INTEGER, `last_shown_date_time` INTEGER, `added_date` INTEGER, `trigger_name` TEXT, `is_fully_read` INTEGER NOT NULL, PRIMARY KEY(`contentful_id`))")
                // Room's bookkeeping table. It is created with the schema but is not listed in
                // dropAllTables, clearAllTables, validation or the invalidation tracker.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row under this id. Rerunning createAllTables,
                // as the destructive path does, overwrites the stored hash instead of failing on
                // the primary key.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c238384b06c6f85c83f1c92635ccbae3')")
            }

            // Used when Room falls back to destroying the schema. It drops the eighteen entity
            // tables but leaves room_master_table, which createAllTables then refreshes. Callbacks
            // hear onDestructiveMigration only after every drop has run, so they see an empty
            // schema.
            public override fun dropAllTables(connection: SupportSQLiteDatabase) {
                connection.execSQL("DROP TABLE IF EXISTS `users`")
                connection.execSQL("DROP TABLE IF EXISTS `exercise_video`")
                connection.execSQL("DROP TABLE IF EXISTS `exercise_audio`")
                connection.execSQL("DROP TABLE IF EXISTS `audio_tracks`")
                connection.execSQL("DROP TABLE IF EXISTS `stories_image`")
                connection.execSQL("DROP TABLE IF EXISTS `meal_settings`")
                connection.execSQL("DROP TABLE IF EXISTS `recipe_rating`")
                connection.execSQL("DROP TABLE IF EXISTS `equipments`")
                connection.execSQL("DROP TABLE IF EXISTS `equip_workout_method_join`")
                connection.execSQL("DROP TABLE IF EXISTS `workout_recommendation`")
                connection.execSQL("DROP TABLE IF EXISTS `workout_completion`")
                connection.execSQL("DROP TABLE IF EXISTS `completed_workout_recommendation`")
                connection.execSQL("DROP TABLE IF EXISTS `completed_workout`")
                connection.execSQL("DROP TABLE IF EXISTS `workout_recommendation_workout_join`")
                connection.execSQL("DROP TABLE IF EXISTS `workout_day_last_sync_date`")
                connection.execSQL("DROP TABLE IF EXISTS `user_progress_point`")
                connection.execSQL("DROP TABLE IF EXISTS `challenges`")
                connection.execSQL("DROP TABLE IF EXISTS `edutainment_articles`")
                // The callback list is copied into a local before the null check, so the check and
                // the loop read the same reference.
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (item in callbacks) {
                        item.onDestructiveMigration(connection)
                    }
                }
            }

            // Called after createAllTables for a new file only, so callbacks see the complete
            // version 50 schema.
            public override fun onCreate(connection: SupportSQLiteDatabase) {
                // The local copy and null check mean that when no callback list is set, creation
                // completes without notification.
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (item in callbacks) {
                        item.onCreate(connection)
                    }
                }
            }

            // Runs on every open of the file, after creation or migration. The order matters.
            // mDatabase is set first so later work can use it. Foreign keys are enabled before the
            // tracker and the user callbacks touch the connection, so cascades already apply to
            // any writes they make.
            public override fun onOpen(connection: SupportSQLiteDatabase) {
                // Records the live connection in the base class before anything else on this path
                // uses it.
                mDatabase = connection
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Sets up the base class's invalidation tracking on this connection, using the
                // table list from createInvalidationTracker.
                internalInitInvalidationTracker(connection)
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (item in callbacks) {
                        item.onOpen(connection)
                    }
                }
            }

            // Runs before the migration steps. It removes FTS sync triggers so migrations can
            // alter tables freely. No FTS tables are declared here, since the shadow-table map is
            // empty.
            public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(connection)
            }

            // This hook is deliberately empty. Nothing needs restoring after migrations because no
            // FTS triggers belong to this schema.
            public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
            }

            // For each of the eighteen tables in turn, this method builds the expected TableInfo,
            // reads the actual one from the file and compares them. It returns at the first
            // mismatch, so a broken earlier table hides problems in later ones. After migration
            // steps run, a false result makes opening fail with the message text, naming the table
            // and its entity class and printing Expected and Found.
            public override fun onValidateSchema(connection: SupportSQLiteDatabase): ValidationResult {
                // Columns are keyed by name in a HashMap, so insertion order has no effect on the
                // comparison. Only the name, type, notNull flag and key position of each column
                // matter.
                val _columnsUsers: MutableMap<String, TableInfo.Column> = HashMap()
                // The Column arguments are name, declared type, notNull, primary-key position
                // (1-based, 0 for non-key columns), default value and origin. Here id is INTEGER,
                // NOT NULL and first in the key, matching PRIMARY KEY(`id`) in the DDL.
                _columnsUsers.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("birthday", Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("problem_zones", Column("problem_zones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("training_locations", Column("training_locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("goal", Column("goal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("gender", Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("units", Column("units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // REAL columns are nullable here and in the DDL. Changing the type in only one of
                // the two places fails validation for upgraded files.
                _columnsUsers.put("weight", Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("target_weight", Column("target_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("height", Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The column name is camel case, unlike its neighbours. It must stay spelled
                // exactly as in createAllTables, because columns are compared by name.
                _columnsUsers.put("fitnessLevel", Column("fitnessLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("email", Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("name", Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("workouts_completed", Column("workouts_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // This column is NOT NULL with no default. Any migration adding it to existing
                // rows must supply values itself.
                _columnsUsers.put("workouts_completion_target", Column("workouts_completion_target", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("has_password", Column("has_password", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("platform", Column("platform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("guides_purchased", Column("guides_purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("workout_days", Column("workout_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("consent_marketing", Column("consent_marketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("is_freemium", Column("is_freemium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("validation_status", Column("validation_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("is_new_plan", Column("is_new_plan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("ab_control", Column("ab_control", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("analytics", Column("analytics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("active_challenge_id", Column("active_challenge_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("weekly_goal", Column("weekly_goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("created_at", Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("health_concerns", Column("health_concerns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // This is a NOT NULL consent flag. Its companion health_analytics_consent follows
                // the same rule.
                _columnsUsers.put("health_feature_consent", Column("health_feature_consent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("health_analytics_consent", Column("health_analytics_consent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("meal_planner_calories", Column("meal_planner_calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("is_not_from_feed", Column("is_not_from_feed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The foreign-key set stays empty, so the file's users table must also have no
                // foreign keys to pass.
                val _foreignKeysUsers: MutableSet<ForeignKey> = HashSet()
                // The index set stays empty, so an extra index on users in the file counts as a
                // mismatch.
                val _indicesUsers: MutableSet<Index> = HashSet()
                val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
                val _existingUsers: TableInfo = read(connection, "users")
                // Equality covers the columns, foreign keys and indices together. One differing
                // nullability flag is enough to fail.
                if (!_infoUsers.equals(_existingUsers)) {
                    // The entity class name in parentheses is text only. It makes the failure
                    // point to the Kotlin type that owns this table.
                    return ValidationResult(false,
                            "users(com.elnotor.data.db.entity.UserEntity).\n" + " Expected:\n" + _infoUsers + "\n" + " Found:\n" + _existingUsers)
                }
                val _columnsExerciseVideo: MutableMap<String, Column> = HashMap()
                // notNull is false because the DDL omits NOT NULL on this AUTOINCREMENT key.
                // Adding NOT NULL to one side only fails validation.
                _columnsExerciseVideo.put("id", Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseVideo.put("exercise_id", Column("exercise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseVideo.put("video_url", Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseVideo.put("file_path", Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseVideo.put("video_duration", Column("video_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExerciseVideo: MutableSet<ForeignKey> = HashSet()
                val _indicesExerciseVideo: MutableSet<Index> = HashSet()
                val _infoExerciseVideo: TableInfo = TableInfo("exercise_video", _columnsExerciseVideo, _foreignKeysExerciseVideo,
                        _indicesExerciseVideo)
                // The exercise_video table read from the file must carry the same five columns
                // with the same flags.
                val _existingExerciseVideo: TableInfo = read(connection, "exercise_video")
                if (!_infoExerciseVideo.equals(_existingExerciseVideo)) {
                    return ValidationResult(false,
                            "exercise_video(com.elnotor.data.db.entity.ExerciseVideoEntity).\n" + " Expected:\n" + _infoExerciseVideo + "\n" + " Found:\n" + _existingExerciseVideo)
                }
                val _columnsExerciseAudio: MutableMap<String, Column> = HashMap()
                // This mirrors exercise_video: the id is nullable at key position 1.
                _columnsExerciseAudio.put("id", Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseAudio.put("exercise_id", Column("exercise_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseAudio.put("video_url", Column("video_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseAudio.put("file_path", Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExerciseAudio.put("audio_duration", Column("audio_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The extra type column distinguishes this table from exercise_video. It is NOT
                // NULL.
                _columnsExerciseAudio.put("type", Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExerciseAudio: MutableSet<ForeignKey> = HashSet()
                val _indicesExerciseAudio: MutableSet<Index> = HashSet()
                val _infoExerciseAudio: TableInfo = TableInfo("exercise_audio", _columnsExerciseAudio, _foreignKeysExerciseAudio,
                        _indicesExerciseAudio)
                val _existingExerciseAudio: TableInfo = read(connection, "exercise_audio")
                if (!_infoExerciseAudio.equals(_existingExerciseAudio)) {
                    return ValidationResult(false,
                            "exercise_audio(com.elnotor.data.db.entity.ExerciseAudioEntity).\n" + " Expected:\n" + _infoExerciseAudio + "\n" + " Found:\n" + _existingExerciseAudio)
                }
                val _columnsAudioTracks: MutableMap<String, Column> = HashMap()
                // The id is NOT NULL at key position 1. It has no AUTOINCREMENT, but validation
                // does not check that keyword.
                _columnsAudioTracks.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("audio_url", Column("audio_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("locale", Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("file_path", Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("audio_duration", Column("audio_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // audio_time is required while audio_duration is nullable. The two must not be
                // swapped.
                _columnsAudioTracks.put("audio_time", Column("audio_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("text", Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("category_name", Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAudioTracks.put("repetitions", Column("repetitions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAudioTracks: MutableSet<ForeignKey> = HashSet()
                val _indicesAudioTracks: MutableSet<Index> = HashSet()
                val _infoAudioTracks: TableInfo = TableInfo("audio_tracks", _columnsAudioTracks, _foreignKeysAudioTracks,
                        _indicesAudioTracks)
                val _existingAudioTracks: TableInfo = read(connection, "audio_tracks")
                if (!_infoAudioTracks.equals(_existingAudioTracks)) {
                    return ValidationResult(false,
                            "audio_tracks(com.elnotor.data.db.entity.AudioTrackEntity).\n" + " Expected:\n" + _infoAudioTracks + "\n" + " Found:\n" + _existingAudioTracks)
                }
                val _columnsStoriesImage: MutableMap<String, Column> = HashMap()
                // The id is NOT NULL, matching the explicit NOT NULL in this table's DDL.
                _columnsStoriesImage.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoriesImage.put("image_url", Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoriesImage.put("file_path", Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoriesImage.put("category_name", Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoriesImage.put("phrase", Column("phrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStoriesImage: MutableSet<ForeignKey> = HashSet()
                val _indicesStoriesImage: MutableSet<Index> = HashSet()
                val _infoStoriesImage: TableInfo = TableInfo("stories_image", _columnsStoriesImage, _foreignKeysStoriesImage, _indicesStoriesImage)
                val _existingStoriesImage: TableInfo = read(connection, "stories_image")
                if (!_infoStoriesImage.equals(_existingStoriesImage)) {
                    return ValidationResult(false,
                            "stories_image(com.elnotor.data.db.entity.StoriesImageEntity).\n" + " Expected:\n" + _infoStoriesImage + "\n" + " Found:\n" + _existingStoriesImage)
                }
                val _columnsMealSettings: MutableMap<String, Column> = HashMap()
                // The date column is the whole key, at position 1.
                _columnsMealSettings.put("setting_date", Column("setting_date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMealSettings.put("meals", Column("meals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMealSettings.put("last_sync_date", Column("last_sync_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMealSettings: MutableSet<ForeignKey> = HashSet()
                val _indicesMealSettings: MutableSet<Index> = HashSet()
                val _infoMealSettings: TableInfo = TableInfo("meal_settings", _columnsMealSettings, _foreignKeysMealSettings, _indicesMealSettings)
                val _existingMealSettings: TableInfo = read(connection, "meal_settings")
                if (!_infoMealSettings.equals(_existingMealSettings)) {
                    return ValidationResult(false,
                            "meal_settings(com.elnotor.data.db.entity.MealShowSettingsEntity).\n" + " Expected:\n" + _infoMealSettings + "\n" + " Found:\n" + _existingMealSettings)
                }
                val _columnsRecipeRating: MutableMap<String, Column> = HashMap()
                // The key has one column, recipe_id, at position 1.
                _columnsRecipeRating.put("recipe_id", Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeRating.put("rating", Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecipeRating: MutableSet<ForeignKey> = HashSet()
                val _indicesRecipeRating: MutableSet<Index> = HashSet()
                // The Index arguments are name, unique, columns and per-column order. False means
                // non-unique, and ASC matches the default order of the CREATE INDEX statement in
                // createAllTables.
                _indicesRecipeRating.add(Index("index_recipe_rating_recipe_id", false, listOf("recipe_id"),
                        listOf("ASC")))
                val _infoRecipeRating: TableInfo = TableInfo("recipe_rating", _columnsRecipeRating, _foreignKeysRecipeRating, _indicesRecipeRating)
                val _existingRecipeRating: TableInfo = read(connection, "recipe_rating")
                if (!_infoRecipeRating.equals(_existingRecipeRating)) {
                    return ValidationResult(false,
                            "recipe_rating(com.elnotor.data.db.entity.RecipeRatingEntity).\n" + " Expected:\n" + _infoRecipeRating + "\n" + " Found:\n" + _existingRecipeRating)
                }
                val _columnsEquipments: MutableMap<String, Column> = HashMap()
                // Every equipments column is NOT NULL. A migration that inserts rows must fill all
                // ten.
                _columnsEquipments.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("system_name", Column("system_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("name_eng", Column("name_eng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("category", Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("preview", Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("target_areas", Column("target_areas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("equipment_presets", Column("equipment_presets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("equipment_group", Column("equipment_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipments.put("is_selected", Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEquipments: MutableSet<ForeignKey> = HashSet()
                val _indicesEquipments: MutableSet<Index> = HashSet()
                val _infoEquipments: TableInfo = TableInfo("equipments", _columnsEquipments, _foreignKeysEquipments, _indicesEquipments)
                val _existingEquipments: TableInfo = read(connection, "equipments")
                if (!_infoEquipments.equals(_existingEquipments)) {
                    return ValidationResult(false,
                            "equipments(com.elnotor.data.db.entity.EquipmentEntity).\n" + " Expected:\n" + _infoEquipments + "\n" + " Found:\n" + _existingEquipments)
                }
                val _columnsEquipWorkoutMethodJoin: MutableMap<String, Column> = HashMap()
                // equip_id sits at key position 1 and workout_method_id at position 2, following
                // the order of PRIMARY KEY(`equip_id`, `workout_method_id`).
                _columnsEquipWorkoutMethodJoin.put("equip_id", Column("equip_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEquipWorkoutMethodJoin.put("workout_method_id", Column("workout_method_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEquipWorkoutMethodJoin: MutableSet<ForeignKey> = HashSet()
                // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON
                // UPDATE action, the local columns and the referenced columns. CASCADE and NO
                // ACTION here match the DDL clause ON UPDATE NO ACTION ON DELETE CASCADE.
                _foreignKeysEquipWorkoutMethodJoin.add(ForeignKey("equipments", "CASCADE", "NO ACTION", listOf("equip_id"),
                        listOf("id")))
                val _indicesEquipWorkoutMethodJoin: MutableSet<Index> = HashSet()
                val _infoEquipWorkoutMethodJoin: TableInfo = TableInfo("equip_workout_method_join", _columnsEquipWorkoutMethodJoin,
                        _foreignKeysEquipWorkoutMethodJoin, _indicesEquipWorkoutMethodJoin)
                val _existingEquipWorkoutMethodJoin: TableInfo = read(connection, "equip_workout_method_join")
                if (!_infoEquipWorkoutMethodJoin.equals(_existingEquipWorkoutMethodJoin)) {
                    return ValidationResult(false,
                            "equip_workout_method_join(com.elnotor.data.db.entity.EquipToWorkoutMethodEntity).\n" + " Expected:\n" + _infoEquipWorkoutMethodJoin + "\n" + " Found:\n" + _existingEquipWorkoutMethodJoin)
                }
                val _columnsWorkoutRecommendation: MutableMap<String, Column> = HashMap()
                // date is key position 1 and hash is position 2. challenge_id, further down, is
                // position 3.
                _columnsWorkoutRecommendation.put("date", Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("hash", Column("hash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                // workout_id may be null, so a recommendation row can exist without a chosen
                // workout.
                _columnsWorkoutRecommendation.put("workout_id", Column("workout_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("workout_time", Column("workout_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("workout_type", Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("workout_method", Column("workout_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("equipments", Column("equipments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("warm_up", Column("warm_up", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("cool_down", Column("cool_down", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("category", Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("difficulty", Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("target_areas", Column("target_areas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("preview", Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("workout_preview", Column("workout_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // challenge_id is the third key column, though it appears late in the column list.
                // Position, not placement, is what must match.
                _columnsWorkoutRecommendation.put("challenge_id", Column("challenge_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("challenge_position", Column("challenge_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("name", Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("equipment_list", Column("equipment_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("all_equipment_prioritization", Column("all_equipment_prioritization", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendation.put("bmi_group", Column("bmi_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWorkoutRecommendation: MutableSet<ForeignKey> = HashSet()
                val _indicesWorkoutRecommendation: MutableSet<Index> = HashSet()
                val _infoWorkoutRecommendation: TableInfo = TableInfo("workout_recommendation", _columnsWorkoutRecommendation,
                        _foreignKeysWorkoutRecommendation, _indicesWorkoutRecommendation)
                val _existingWorkoutRecommendation: TableInfo = read(connection, "workout_recommendation")
                if (!_infoWorkoutRecommendation.equals(_existingWorkoutRecommendation)) {
                    return ValidationResult(false,
                            "workout_recommendation(com.elnotor.data.db.entity.WorkoutRecommendationEntity).\n" + " Expected:\n" + _infoWorkoutRecommendation + "\n" + " Found:\n" + _existingWorkoutRecommendation)
                }
                val _columnsWorkoutCompletion: MutableMap<String, Column> = HashMap()
                // workout_id is key position 1 and created_at (below) is position 2.
                _columnsWorkoutCompletion.put("workout_id", Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_name", Column("workout_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("created_at", Column("created_at", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("time_spent", Column("time_spent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("calories_burned", Column("calories_burned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("is_main_workout", Column("is_main_workout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("exercises", Column("exercises", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("exercise_data", Column("exercise_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_method_key", Column("workout_method_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_preview", Column("workout_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("target_areas", Column("target_areas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_type", Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_source", Column("workout_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_time", Column("workout_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("workout_difficulty", Column("workout_difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("warm_up", Column("warm_up", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("cool_down", Column("cool_down", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("challenge_id", Column("challenge_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutCompletion.put("challenge_position", Column("challenge_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // uuid is nullable and not part of any key, so nothing here prevents two rows from
                // sharing it.
                _columnsWorkoutCompletion.put("uuid", Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWorkoutCompletion: MutableSet<ForeignKey> = HashSet()
                val _indicesWorkoutCompletion: MutableSet<Index> = HashSet()
                val _infoWorkoutCompletion: TableInfo = TableInfo("workout_completion", _columnsWorkoutCompletion, _foreignKeysWorkoutCompletion,
                        _indicesWorkoutCompletion)
                val _existingWorkoutCompletion: TableInfo = read(connection, "workout_completion")
                if (!_infoWorkoutCompletion.equals(_existingWorkoutCompletion)) {
                    // The table name and the entity name differ: workout_completion belongs to
                    // DeferredWorkoutCompletionEntity.
                    return ValidationResult(false,
                            "workout_completion(com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity).\n" + " Expected:\n" + _infoWorkoutCompletion + "\n" + " Found:\n" + _existingWorkoutCompletion)
                }
                val _columnsCompletedWorkoutRecommendation: MutableMap<String, Column> = HashMap()
                // The id is NOT NULL at position 1, matching the AUTOINCREMENT NOT NULL DDL.
                _columnsCompletedWorkoutRecommendation.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("workout_id", Column("workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("date", Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("hash", Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("workout_time", Column("workout_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("workout_type", Column("workout_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("workout_method", Column("workout_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("has_equipments", Column("has_equipments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("warm_up_enabled", Column("warm_up_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("cool_down_enabled", Column("cool_down_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("category", Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("difficulty", Column("difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("target_areas", Column("target_areas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("preview", Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("workout_preview", Column("workout_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("challenge_id", Column("challenge_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("challenge_position", Column("challenge_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkoutRecommendation.put("name", Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // completion_id is an ordinary nullable column with no foreign key declared, so no
                // constraint ties it to another table.
                _columnsCompletedWorkoutRecommendation.put("completion_id", Column("completion_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCompletedWorkoutRecommendation: MutableSet<ForeignKey> = HashSet()
                val _indicesCompletedWorkoutRecommendation: MutableSet<Index> = HashSet()
                val _infoCompletedWorkoutRecommendation: TableInfo = TableInfo("completed_workout_recommendation", _columnsCompletedWorkoutRecommendation, _foreignKeysCompletedWorkoutRecommendation, _indicesCompletedWorkoutRecommendation)
                val _existingCompletedWorkoutRecommendation: TableInfo = read(connection, "completed_workout_recommendation")
                if (!_infoCompletedWorkoutRecommendation.equals(_existingCompletedWorkoutRecommendation)) {
                    return ValidationResult(false,
                            "completed_workout_recommendation(com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity).\n" + " Expected:\n" + _infoCompletedWorkoutRecommendation + "\n" + " Found:\n" + _existingCompletedWorkoutRecommendation)
                }
                val _columnsCompletedWorkout: MutableMap<String, Column> = HashMap()
                // This uses the same two-position key as workout_completion: workout_id first,
                // then created_at.
                _columnsCompletedWorkout.put("workout_id", Column("workout_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkout.put("workout_name", Column("workout_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkout.put("created_at", Column("created_at", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCompletedWorkout.put("is_main_workout", Column("is_main_workout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCompletedWorkout: MutableSet<ForeignKey> = HashSet()
                val _indicesCompletedWorkout: MutableSet<Index> = HashSet()
                val _infoCompletedWorkout: TableInfo = TableInfo("completed_workout", _columnsCompletedWorkout, _foreignKeysCompletedWorkout,
                        _indicesCompletedWorkout)
                val _existingCompletedWorkout: TableInfo = read(connection, "completed_workout")
                if (!_infoCompletedWorkout.equals(_existingCompletedWorkout)) {
                    return ValidationResult(false,
                            "completed_workout(com.elnotor.data.db.entity.CompletedWorkoutEntity).\n" + " Expected:\n" + _infoCompletedWorkout + "\n" + " Found:\n" + _existingCompletedWorkout)
                }
                val _columnsWorkoutRecommendationWorkoutJoin: MutableMap<String, Column> = HashMap()
                _columnsWorkoutRecommendationWorkoutJoin.put("date", Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendationWorkoutJoin.put("hash", Column("hash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                // equip_hash is the third key column. workout_id, at position 0, is plain data.
                _columnsWorkoutRecommendationWorkoutJoin.put("equip_hash", Column("equip_hash", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutRecommendationWorkoutJoin.put("workout_id", Column("workout_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWorkoutRecommendationWorkoutJoin: MutableSet<ForeignKey> = HashSet()
                val _indicesWorkoutRecommendationWorkoutJoin: MutableSet<Index> = HashSet()
                val _infoWorkoutRecommendationWorkoutJoin: TableInfo = TableInfo("workout_recommendation_workout_join", _columnsWorkoutRecommendationWorkoutJoin, _foreignKeysWorkoutRecommendationWorkoutJoin, _indicesWorkoutRecommendationWorkoutJoin)
                val _existingWorkoutRecommendationWorkoutJoin: TableInfo = read(connection, "workout_recommendation_workout_join")
                if (!_infoWorkoutRecommendationWorkoutJoin.equals(_existingWorkoutRecommendationWorkoutJoin)) {
                    return ValidationResult(false,
                            "workout_recommendation_workout_join(com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity).\n" + " Expected:\n" + _infoWorkoutRecommendationWorkoutJoin + "\n" + " Found:\n" + _existingWorkoutRecommendationWorkoutJoin)
                }
                val _columnsWorkoutDayLastSyncDate: MutableMap<String, Column> = HashMap()
                // date is the only key column.
                _columnsWorkoutDayLastSyncDate.put("date", Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWorkoutDayLastSyncDate.put("last_sync_time", Column("last_sync_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWorkoutDayLastSyncDate: MutableSet<ForeignKey> = HashSet()
                val _indicesWorkoutDayLastSyncDate: MutableSet<Index> = HashSet()
                val _infoWorkoutDayLastSyncDate: TableInfo = TableInfo("workout_day_last_sync_date", _columnsWorkoutDayLastSyncDate, _foreignKeysWorkoutDayLastSyncDate, _indicesWorkoutDayLastSyncDate)
                val _existingWorkoutDayLastSyncDate: TableInfo = read(connection, "workout_day_last_sync_date")
                if (!_infoWorkoutDayLastSyncDate.equals(_existingWorkoutDayLastSyncDate)) {
                    return ValidationResult(false,
                            "workout_day_last_sync_date(com.elnotor.data.db.entity.WorkoutDayLastSyncTimeEntity).\n" + " Expected:\n" + _infoWorkoutDayLastSyncDate + "\n" + " Found:\n" + _existingWorkoutDayLastSyncDate)
                }
                val _columnsUserProgressPoint: MutableMap<String, Column> = HashMap()
                // id is the only key column, and the date beside it is required.
                _columnsUserProgressPoint.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserProgressPoint.put("date", Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUserProgressPoint: MutableSet<ForeignKey> = HashSet()
                val _indicesUserProgressPoint: MutableSet<Index> = HashSet()
                val _infoUserProgressPoint: TableInfo = TableInfo("user_progress_point", _columnsUserProgressPoint, _foreignKeysUserProgressPoint, _indicesUserProgressPoint)
                val _existingUserProgressPoint: TableInfo = read(connection, "user_progress_point")
                if (!_infoUserProgressPoint.equals(_existingUserProgressPoint)) {
                    return ValidationResult(false,
                            "user_progress_point(com.elnotor.data.db.entity.UserProgressPointEntity).\n" + " Expected:\n" + _infoUserProgressPoint + "\n" + " Found:\n" + _existingUserProgressPoint)
                }
                val _columnsChallenges: MutableMap<String, Column> = HashMap()
                // The challenges key is the id alone.
                _columnsChallenges.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("description", Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("fitness_levels", Column("fitness_levels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("preview", Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("workout_preview", Column("workout_preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("duration", Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("completed", Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("is_active", Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("position", Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallenges.put("feature", Column("feature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChallenges: MutableSet<ForeignKey> = HashSet()
                val _indicesChallenges: MutableSet<Index> = HashSet()
                val _infoChallenges: TableInfo = TableInfo("challenges", _columnsChallenges, _foreignKeysChallenges, _indicesChallenges)
                val _existingChallenges: TableInfo = read(connection, "challenges")
                if (!_infoChallenges.equals(_existingChallenges)) {
                    return ValidationResult(false,
                            "challenges(com.elnotor.data.db.entity.ChallengeEntity).\n" + " Expected:\n" + _infoChallenges + "\n" + " Found:\n" + _existingChallenges)
                }
                val _columnsEdutainmentArticles: MutableMap<String, Column> = HashMap()
                // This is a TEXT key at position 1, the only non-integer primary key in the
                // schema.
                _columnsEdutainmentArticles.put("contentful_id", Column("contentful_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("preview", Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("tag", Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("open_date", Column("open_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("last_shown_date_time", Column("last_shown_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("added_date", Column("added_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEdutainmentArticles.put("trigger_name", Column("trigger_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // This is a required flag, while the three date columns above it are nullable.
                _columnsEdutainmentArticles.put("is_fully_read", Column("is_fully_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEdutainmentArticles: MutableSet<ForeignKey> = HashSet()
                val _indicesEdutainmentArticles: MutableSet<Index> = HashSet()
                val _infoEdutainmentArticles: TableInfo = TableInfo("edutainment_articles", _columnsEdutainmentArticles, _foreignKeysEdutainmentArticles,
                        _indicesEdutainmentArticles)
                val _existingEdutainmentArticles: TableInfo = read(connection, "edutainment_articles")
                if (!_infoEdutainmentArticles.equals(_existingEdutainmentArticles)) {
                    return ValidationResult(false,
                            "edutainment_articles(com.elnotor.data.db.entity.EdutainmentArticleEntity).\n" + " Expected:\n" + _infoEdutainmentArticles + "\n" + " Found:\n" + _existingEdutainmentArticles)
                }
                // This is reached only when all eighteen tables matched.
                return ValidationResult(true, null)
            }
        }, "c238384b06c6f85c83f1c92635ccbae3", "8dbad942ff281ca337671494dad65194")
        // Passes the file name and the RoomOpenHelper callback to the SQLite layer, so create,
        // upgrade and open events reach the delegate above.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory comes from the configuration, so whoever built the database chooses the
        // SQLite implementation. This class only supplies the callback.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The tracker watches the eighteen entity tables by name. The names must match
     * createAllTables, or writes to an unlisted table never notify observers.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        // The map is empty because no FTS tables and therefore no shadow tables exist in this
        // schema.
        val _shadowTablesMap = emptyMap<String, String>()
        // The map is empty because the schema declares no views.
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "exercise_video",
                "exercise_audio", "audio_tracks", "stories_image", "meal_settings", "recipe_rating", "equipments",
                "equip_workout_method_join", "workout_recommendation", "workout_completion",
                "completed_workout_recommendation", "completed_workout", "workout_recommendation_workout_join",
                "workout_day_last_sync_date", "user_progress_point", "challenges", "edutainment_articles")
    }

    /**
     * Deletes every row from all eighteen tables in one transaction, keeping the schema and
     * room_master_table. Afterwards it checkpoints the WAL and compacts the file. If any DELETE
     * throws, setTransactionSuccessful is skipped, endTransaction rolls the deletes back, the
     * finally block still runs its checkpoint and vacuum, and the exception propagates.
     */
    public override fun clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM can take long.
        super.assertNotMainThread()
        // Takes the writable connection once. Both the deletes and the cleanup in finally use it.
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Uses the base-class transaction so that Room's own transaction bookkeeping sees it.
            super.beginTransaction()
            // Defers foreign-key checks until commit, so the order of the deletes below cannot
            // trip a constraint partway through.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `users`")
            _db.execSQL("DELETE FROM `exercise_video`")
            _db.execSQL("DELETE FROM `exercise_audio`")
            _db.execSQL("DELETE FROM `audio_tracks`")
            _db.execSQL("DELETE FROM `stories_image`")
            _db.execSQL("DELETE FROM `meal_settings`")
            _db.execSQL("DELETE FROM `recipe_rating`")
            // Deleting equipments before its child table is allowed under the deferred checks.
            // With foreign keys on, the cascade also removes matching join rows.
            _db.execSQL("DELETE FROM `equipments`")
            _db.execSQL("DELETE FROM `equip_workout_method_join`")
            _db.execSQL("DELETE FROM `workout_recommendation`")
            _db.execSQL("DELETE FROM `workout_completion`")
            _db.execSQL("DELETE FROM `completed_workout_recommendation`")
            _db.execSQL("DELETE FROM `completed_workout`")
            _db.execSQL("DELETE FROM `workout_recommendation_workout_join`")
            _db.execSQL("DELETE FROM `workout_day_last_sync_date`")
            _db.execSQL("DELETE FROM `user_progress_point`")
            _db.execSQL("DELETE FROM `challenges`")
            _db.execSQL("DELETE FROM `edutainment_articles`")
            // Marks success only after all eighteen deletes ran. Without it, endTransaction would
            // roll every delete back.
            super.setTransactionSuccessful()
        } finally {
            // Ends the transaction first, because the checkpoint and VACUUM must not run inside
            // it.
            super.endTransaction()
            // Flush the WAL and reclaim space once no outer transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction. If the caller had an outer transaction open, the
            // compaction is skipped and the deletes still stand.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes it needs. Every list is empty, so none of
     * the eighteen DAOs requires a registered type converter.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // An empty list means Room has no converter to demand for this DAO at build time.
        _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ExerciseVideoDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ExerciseAudioDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AudioTrackDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StoriesImageDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(MealShowSettingsDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RecipeRatingDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EquipmentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EquipWorkoutMethodDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(WorkoutRecommendationDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(DeferredWorkoutCompletionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CompletedWorkoutRecommendationDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(CompletedWorkoutsDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(WorkoutRecommendationWorkoutJoinDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(WorkoutDayLastSyncTimeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UserProgressDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ChallengeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EdutainmentDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so no spec classes are required. The spec map passed to
     * getAutoMigrations is therefore never consulted.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Supplies only the 40 to 41, 42 to 43 and 43 to 44 steps. Any other step up to version 50
     * must come from migrations given to the builder or destructive fallback, or opening an older
     * file fails.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // The list holds three steps. Room adds them to the migrations supplied through the
        // builder.
        val _autoMigrations = ArrayList<Migration>()
        _autoMigrations.add(PersistenceDatabase_AutoMigration_40_41_Impl())
        // This is the only step built with arguments. The other two use no-argument constructors.
        _autoMigrations.add(PersistenceDatabase_AutoMigration_42_43_Impl(42, 43))
        _autoMigrations.add(PersistenceDatabase_AutoMigration_43_44_Impl())
        return _autoMigrations
    }

    /**
     * The first call creates the DAO bound to this database, and every later call returns that
     * same object. The fast path reads the volatile field without locking.
     */
    public override fun userDao(): UserDao {
        // Once the field is set, it is never cleared here, so this unlocked branch serves every
        // call after the first.
        if (_userDao != null) {
            return _userDao!!
        }
        // Double-checked lazy creation of the DAO instance.
        val _tmp: UserDao_Impl = synchronized(this) {
            // The second null check inside the lock stops two threads that both missed the fast
            // path from building two instances.
            if (_userDao == null) {
                _userDao = UserDao_Impl(this)
            }
            // Returned from the synchronized block so the local _tmp is non-null without a further
            // field read outside the lock.
            _userDao!!
        }
        return _tmp
    }

    /**
     * This uses the same lock-then-check pattern as userDao(). Locking on the database object
     * means all DAO getters contend on one monitor, only during their first calls.
     */
    public override fun exerciseVideoDao(): ExerciseVideoDao {
        if (_exerciseVideoDao != null) {
            return _exerciseVideoDao!!
        }
        // Only the first caller per database instance enters this block with a null field.
        val _tmp: ExerciseVideoDao_Impl = synchronized(this) {
            if (_exerciseVideoDao == null) {
                _exerciseVideoDao = ExerciseVideoDao_Impl(this)
            }
            _exerciseVideoDao!!
        }
        return _tmp
    }

    /**
     * The first call builds ExerciseAudioDao_Impl around this database. Later calls return the
     * cached object.
     */
    public override fun exerciseAudioDao(): ExerciseAudioDao {
        if (_exerciseAudioDao != null) {
            return _exerciseAudioDao!!
        }
        // Rechecks under the lock before constructing.
        val _tmp: ExerciseAudioDao_Impl = synchronized(this) {
            if (_exerciseAudioDao == null) {
                _exerciseAudioDao = ExerciseAudioDao_Impl(this)
            }
            _exerciseAudioDao!!
        }
        return _tmp
    }

    /**
     * This follows the same lazy, one-instance pattern as the getters above.
     */
    public override fun audioTrackDao(): AudioTrackDao {
        if (_audioTrackDao != null) {
            return _audioTrackDao!!
        }
        // The lock is the database object shared by every getter.
        val _tmp: AudioTrackDao_Impl = synchronized(this) {
            if (_audioTrackDao == null) {
                _audioTrackDao = AudioTrackDao_Impl(this)
            }
            _audioTrackDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches StoriesImageDao_Impl for this database.
     */
    public override fun storiesImageDao(): StoriesImageDao {
        if (_storiesImageDao != null) {
            return _storiesImageDao!!
        }
        // A thread that lost the race sees the field already set and returns the winner's
        // instance.
        val _tmp: StoriesImageDao_Impl = synchronized(this) {
            if (_storiesImageDao == null) {
                _storiesImageDao = StoriesImageDao_Impl(this)
            }
            _storiesImageDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches MealShowSettingsDao_Impl for this database.
     */
    public override fun mealShowSettingsDao(): MealShowSettingsDao {
        if (_mealShowSettingsDao != null) {
            return _mealShowSettingsDao!!
        }
        // Creation happens at most once per database object.
        val _tmp: MealShowSettingsDao_Impl = synchronized(this) {
            if (_mealShowSettingsDao == null) {
                _mealShowSettingsDao = MealShowSettingsDao_Impl(this)
            }
            _mealShowSettingsDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches RecipeRatingDao_Impl for this database.
     */
    public override fun recipeRatingDao(): RecipeRatingDao {
        if (_recipeRatingDao != null) {
            return _recipeRatingDao!!
        }
        // Rechecks under the shared lock before constructing.
        val _tmp: RecipeRatingDao_Impl = synchronized(this) {
            if (_recipeRatingDao == null) {
                _recipeRatingDao = RecipeRatingDao_Impl(this)
            }
            _recipeRatingDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches EquipmentDao_Impl for this database.
     */
    public override fun equipmentDao(): EquipmentDao {
        if (_equipmentDao != null) {
            return _equipmentDao!!
        }
        // Creation happens at most once per database object.
        val _tmp: EquipmentDao_Impl = synchronized(this) {
            if (_equipmentDao == null) {
                _equipmentDao = EquipmentDao_Impl(this)
            }
            _equipmentDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches EquipWorkoutMethodDao_Impl for this database.
     */
    public override fun equipWorkoutMethodDao(): EquipWorkoutMethodDao {
        if (_equipWorkoutMethodDao != null) {
            return _equipWorkoutMethodDao!!
        }
        // Rechecks under the shared lock before constructing.
        val _tmp: EquipWorkoutMethodDao_Impl = synchronized(this) {
            if (_equipWorkoutMethodDao == null) {
                _equipWorkoutMethodDao = EquipWorkoutMethodDao_Impl(this)
            }
            _equipWorkoutMethodDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches WorkoutRecommendationDao_Impl for this database.
     */
    public override fun workoutRecommendationDao(): WorkoutRecommendationDao {
        if (_workoutRecommendationDao != null) {
            return _workoutRecommendationDao!!
        }
        // Creation happens at most once per database object.
        val _tmp: WorkoutRecommendationDao_Impl = synchronized(this) {
            if (_workoutRecommendationDao == null) {
                _workoutRecommendationDao = WorkoutRecommendationDao_Impl(this)
            }
            _workoutRecommendationDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches DeferredWorkoutCompletionDao_Impl, whose entity is validated
     * against the workout_completion table.
     */
    public override fun deferredWorkoutCompletionDao(): DeferredWorkoutCompletionDao {
        if (_deferredWorkoutCompletionDao != null) {
            return _deferredWorkoutCompletionDao!!
        }
        // Rechecks under the shared lock before constructing.
        val _tmp: DeferredWorkoutCompletionDao_Impl = synchronized(this) {
            if (_deferredWorkoutCompletionDao == null) {
                _deferredWorkoutCompletionDao = DeferredWorkoutCompletionDao_Impl(this)
            }
            _deferredWorkoutCompletionDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches CompletedWorkoutRecommendationDao_Impl for this database.
     */
    public override fun completedWorkoutRecommendationDao(): CompletedWorkoutRecommendationDao {
        if (_completedWorkoutRecommendationDao != null) {
            return _completedWorkoutRecommendationDao!!
        }
        // Creation happens at most once per database object.
        val _tmp: CompletedWorkoutRecommendationDao_Impl = synchronized(this) {
            if (_completedWorkoutRecommendationDao == null) {
                _completedWorkoutRecommendationDao = CompletedWorkoutRecommendationDao_Impl(this)
            }
            _completedWorkoutRecommendationDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches CompletedWorkoutsDao_Impl, whose entity is validated against
     * completed_workout.
     */
    public override fun completedWorkoutsDao(): CompletedWorkoutsDao {
        if (_completedWorkoutsDao != null) {
            return _completedWorkoutsDao!!
        }
        // Rechecks under the shared lock before constructing.
        val _tmp: CompletedWorkoutsDao_Impl = synchronized(this) {
            if (_completedWorkoutsDao == null) {
                _completedWorkoutsDao = CompletedWorkoutsDao_Impl(this)
            }
            _completedWorkoutsDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches WorkoutRecommendationWorkoutJoinDao_Impl for this database.
     */
    public override fun workoutRecommendationWorkoutJoinDao(): WorkoutRecommendationWorkoutJoinDao {
        if (_workoutRecommendationWorkoutJoinDao != null) {
            return _workoutRecommendationWorkoutJoinDao!!
        }
        // Creation happens at most once per database object.
        val _tmp: WorkoutRecommendationWorkoutJoinDao_Impl = synchronized(this) {
            if (_workoutRecommendationWorkoutJoinDao == null) {
                _workoutRecommendationWorkoutJoinDao = WorkoutRecommendationWorkoutJoinDao_Impl(this)
            }
            _workoutRecommendationWorkoutJoinDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches WorkoutDayLastSyncTimeDao_Impl, whose entity is validated against
     * workout_day_last_sync_date.
     */
    public override fun workoutDayLastSyncTimeDao(): WorkoutDayLastSyncTimeDao {
        if (_workoutDayLastSyncTimeDao != null) {
            return _workoutDayLastSyncTimeDao!!
        }
        // Rechecks under the shared lock before constructing.
        val _tmp: WorkoutDayLastSyncTimeDao_Impl = synchronized(this) {
            if (_workoutDayLastSyncTimeDao == null) {
                _workoutDayLastSyncTimeDao = WorkoutDayLastSyncTimeDao_Impl(this)
            }
            _workoutDayLastSyncTimeDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches UserProgressDao_Impl, whose entity is validated against
     * user_progress_point.
     */
    public override fun userProgressDao(): UserProgressDao {
        if (_userProgressDao != null) {
            return _userProgressDao!!
        }
        // Creation happens at most once per database object.
        val _tmp: UserProgressDao_Impl = synchronized(this) {
            if (_userProgressDao == null) {
                _userProgressDao = UserProgressDao_Impl(this)
            }
            _userProgressDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches ChallengeDao_Impl for this database.
     */
    public override fun challengeDao(): ChallengeDao {
        if (_challengeDao != null) {
            return _challengeDao!!
        }
        // Rechecks under the shared lock before constructing.
        val _tmp: ChallengeDao_Impl = synchronized(this) {
            if (_challengeDao == null) {
                _challengeDao = ChallengeDao_Impl(this)
            }
            _challengeDao!!
        }
        return _tmp
    }

    /**
     * Lazily builds and caches EdutainmentDao_Impl for this database. It is the last of the
     * eighteen accessors, and each one keeps its own cache field.
     */
    public override fun edutainmentDao(): EdutainmentDao {
        if (_edutainmentDao != null) {
            return _edutainmentDao!!
        }
        // Creation happens at most once per database object, under the same monitor as every other
        // getter.
        val _tmp: EdutainmentDao_Impl = synchronized(this) {
            if (_edutainmentDao == null) {
                _edutainmentDao = EdutainmentDao_Impl(this)
            }
            _edutainmentDao!!
        }
        return _tmp
    }
}
