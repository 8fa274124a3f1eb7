/*
 * Implements the app's Room database at schema 43. g(config) wraps a schema delegate in a
 * RoomOpenHelper and turns it into the SQLite open helper. The delegate holds the CREATE and DROP
 * statements for twenty tables, the open-time setup, and a layout check of every table. The same
 * twenty table names also appear in the invalidation tracker and in the routine that empties every
 * table, so adding, renaming or removing a table means editing each of those places together. The
 * twenty DAOs are built lazily, each receiving this database, and i() supplies the
 * auto-migrations.
 */
package com.elnotor.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import java.util.Collections

import com.elnotor.data.local.db.dao.AudioTrackDao
import com.elnotor.data.local.db.dao.AudioTrackDao_Impl
import com.elnotor.data.local.db.dao.ChallengeDao
import com.elnotor.data.local.db.dao.ChallengeDao_Impl
import com.elnotor.data.local.db.dao.CompletedWorkoutRecommendationDao
import com.elnotor.data.local.db.dao.CompletedWorkoutRecommendationDao_Impl
import com.elnotor.data.local.db.dao.CompletedWorkoutsDao
import com.elnotor.data.local.db.dao.CompletedWorkoutsDao_Impl
import com.elnotor.data.local.db.dao.DeferredWorkoutCompletionDao
import com.elnotor.data.local.db.dao.DeferredWorkoutCompletionDao_Impl
import com.elnotor.data.local.db.dao.EdutainmentDao
import com.elnotor.data.local.db.dao.EdutainmentDao_Impl
import com.elnotor.data.local.db.dao.EquipWorkoutMethodDao
import com.elnotor.data.local.db.dao.EquipWorkoutMethodDao_Impl
import com.elnotor.data.local.db.dao.EquipmentDao
import com.elnotor.data.local.db.dao.EquipmentDao_Impl
import com.elnotor.data.local.db.dao.ExerciseAudioDao
import com.elnotor.data.local.db.dao.ExerciseAudioDao_Impl
import com.elnotor.data.local.db.dao.ExerciseVideoDao
import com.elnotor.data.local.db.dao.ExerciseVideoDao_Impl
import com.elnotor.data.local.db.dao.FemaleWorkoutNameDao
import com.elnotor.data.local.db.dao.FemaleWorkoutNameDao_Impl
import com.elnotor.data.local.db.dao.FemaleWorkoutRecommendationNameDao
import com.elnotor.data.local.db.dao.FemaleWorkoutRecommendationNameDao_Impl
import com.elnotor.data.local.db.dao.MealShowSettingsDao
import com.elnotor.data.local.db.dao.MealShowSettingsDao_Impl
import com.elnotor.data.local.db.dao.RecipeRatingDao
import com.elnotor.data.local.db.dao.RecipeRatingDao_Impl
import com.elnotor.data.local.db.dao.StoriesImageDao
import com.elnotor.data.local.db.dao.StoriesImageDao_Impl
import com.elnotor.data.local.db.dao.UserDao
import com.elnotor.data.local.db.dao.UserDao_Impl
import com.elnotor.data.local.db.dao.UserProgressDao
import com.elnotor.data.local.db.dao.UserProgressDao_Impl
import com.elnotor.data.local.db.dao.WorkoutDayLastSyncTimeDao
import com.elnotor.data.local.db.dao.WorkoutDayLastSyncTimeDao_Impl
import com.elnotor.data.local.db.dao.WorkoutRecommendationDao
import com.elnotor.data.local.db.dao.WorkoutRecommendationDao_Impl
import com.elnotor.data.local.db.dao.WorkoutRecommendationWorkoutJoinDao
import com.elnotor.data.local.db.dao.WorkoutRecommendationWorkoutJoinDao_Impl

/**
 * Each of the twenty DAO fields wraps its implementation in a Kotlin lazy, so no DAO object exists
 * until its accessor is first called. Each implementation gets this database instance as its
 * constructor argument. Kotlin's default lazy is synchronized: concurrent first calls still build
 * one instance, and every later call returns that same object.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ClassName")
public class PersistenceDatabase_Impl : PersistenceDatabase() {
    /**
     * Built on the first userDao() call. That call returns this single instance for the lifetime
     * of the database object.
     */
    private val _userDao: Lazy<UserDao> = lazy {
        UserDao_Impl(this)
    }

    /**
     * Created the first time exerciseVideoDao() reads .value. It is never rebuilt afterwards, even
     * if the tables are cleared by d().
     */
    private val _exerciseVideoDao: Lazy<ExerciseVideoDao> = lazy {
        ExerciseVideoDao_Impl(this)
    }

    /**
     * Backs exerciseAudioDao(). Until that accessor runs, ExerciseAudioDao_Impl is not constructed
     * at all.
     */
    private val _exerciseAudioDao: Lazy<ExerciseAudioDao> = lazy {
        ExerciseAudioDao_Impl(this)
    }

    /**
     * Backs audioTrackDao(). The lambda captures this database, so the DAO can only be created
     * once the database object itself exists.
     */
    private val _audioTrackDao: Lazy<AudioTrackDao> = lazy {
        AudioTrackDao_Impl(this)
    }

    /**
     * Backs storiesImageDao(). It has the same one-instance guarantee as the other lazy DAO
     * fields.
     */
    private val _storiesImageDao: Lazy<StoriesImageDao> = lazy {
        StoriesImageDao_Impl(this)
    }

    /**
     * Backs mealShowSettingsDao(). The instance is created on demand and then shared by all
     * callers.
     */
    private val _mealShowSettingsDao: Lazy<MealShowSettingsDao> = lazy {
        MealShowSettingsDao_Impl(this)
    }

    /**
     * Backs recipeRatingDao(). The first access pays the construction cost and later accesses only
     * read the cached value.
     */
    private val _recipeRatingDao: Lazy<RecipeRatingDao> = lazy {
        RecipeRatingDao_Impl(this)
    }

    /**
     * Backs equipmentDao(). This is independent of _equipWorkoutMethodDao, so building one does
     * not build the other.
     */
    private val _equipmentDao: Lazy<EquipmentDao> = lazy {
        EquipmentDao_Impl(this)
    }

    /**
     * Backs equipWorkoutMethodDao(). The DAO object is created lazily and shared after its first
     * use.
     */
    private val _equipWorkoutMethodDao: Lazy<EquipWorkoutMethodDao> = lazy {
        EquipWorkoutMethodDao_Impl(this)
    }

    /**
     * Backs workoutRecommendationDao(). The instance is built once, on demand, from this database.
     */
    private val _workoutRecommendationDao: Lazy<WorkoutRecommendationDao> = lazy {
        WorkoutRecommendationDao_Impl(this)
    }

    /**
     * Backs deferredWorkoutCompletionDao(). Like every field here, it is evaluated at most once.
     */
    private val _deferredWorkoutCompletionDao: Lazy<DeferredWorkoutCompletionDao> = lazy {
        DeferredWorkoutCompletionDao_Impl(this)
    }

    /**
     * Backs completedWorkoutRecommendationDao(). The declaration wraps onto two lines only because
     * of its length; it behaves like the other lazy fields.
     */
    private val _completedWorkoutRecommendationDao: Lazy<CompletedWorkoutRecommendationDao> =
            lazy {
        CompletedWorkoutRecommendationDao_Impl(this)
    }

    /**
     * Backs completedWorkoutsDao(). It is not created until that accessor is first read.
     */
    private val _completedWorkoutsDao: Lazy<CompletedWorkoutsDao> = lazy {
        CompletedWorkoutsDao_Impl(this)
    }

    /**
     * Backs workoutRecommendationWorkoutJoinDao(). The instance is shared and built on first use.
     */
    private val _workoutRecommendationWorkoutJoinDao: Lazy<WorkoutRecommendationWorkoutJoinDao> =
            lazy {
        WorkoutRecommendationWorkoutJoinDao_Impl(this)
    }

    /**
     * Backs workoutDayLastSyncTimeDao(). A single instance is kept after the first call.
     */
    private val _workoutDayLastSyncTimeDao: Lazy<WorkoutDayLastSyncTimeDao> = lazy {
        WorkoutDayLastSyncTimeDao_Impl(this)
    }

    /**
     * Backs userProgressDao(). It is created lazily with this database as its argument.
     */
    private val _userProgressDao: Lazy<UserProgressDao> = lazy {
        UserProgressDao_Impl(this)
    }

    /**
     * Backs challengeDao(). Construction is deferred until the accessor is first called.
     */
    private val _challengeDao: Lazy<ChallengeDao> = lazy {
        ChallengeDao_Impl(this)
    }

    /**
     * Backs edutainmentDao(). It holds one cached instance for all callers.
     */
    private val _edutainmentDao: Lazy<EdutainmentDao> = lazy {
        EdutainmentDao_Impl(this)
    }

    /**
     * Backs femaleWorkoutNameDao(). It is built on first access and reused afterwards.
     */
    private val _femaleWorkoutNameDao: Lazy<FemaleWorkoutNameDao> = lazy {
        FemaleWorkoutNameDao_Impl(this)
    }

    /**
     * Backs femaleWorkoutRecommendationNameDao(), the last of the twenty lazy DAO fields; the
     * count matches the twenty entries in l().
     */
    private val _femaleWorkoutRecommendationNameDao: Lazy<FemaleWorkoutRecommendationNameDao> =
            lazy {
        FemaleWorkoutRecommendationNameDao_Impl(this)
    }

    /**
     * Produces the open helper in three steps. First it wraps the schema delegate and two hash
     * strings in a RoomOpenHelper, used as the open callback. Next it starts a helper
     * configuration from config.a, copies config.b into the builder, and installs the callback.
     * Finally it passes the built configuration to config.c's q and returns whatever helper that
     * yields. The delegate's members below hold all schema knowledge; this method only wires them
     * in.
     */
    override fun g(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate is built with 43, which matches the target of the last migration listed in
        // i() (42 to 43). The first hash literal passed after the delegate is the same literal
        // that a writes into room_master_table. Both describe one schema, so keep the two literals
        // identical when the schema is edited.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(43) {
            // Hands db.L one CREATE statement per table for all twenty tables, plus one index, the
            // master table and its single row. Because every statement says IF NOT EXISTS, a table
            // that already exists is left as it is, even if its layout differs. Such a difference
            // is caught only by the comparison in g. The column lists here and the Column entries
            // in g must describe the same layout.
            override fun a(db: SupportSQLiteDatabase) {
                // Thirty-two columns keyed by id, the same count given to the HashMap in the
                // validation. Columns without NOT NULL, such as birthday or email, may hold null.
                // The validation marks exactly these with false in the last Column argument.
                db.L("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `birthday` INTEGER, `problem_zones` TEXT, `training_locations` TEXT, `goal` TEXT, `gender` TEXT, `units` TEXT, `weight` REAL, `target_weight` REAL, `height` REAL, `fitnessLevel` TEXT, `email` TEXT, `name` TEXT, `workouts_completed` INTEGER NOT NULL, `workouts_completion_target` INTEGER NOT NULL, `has_password` INTEGER NOT NULL, `platform` INTEGER NOT NULL, `guides_purchased` INTEGER NOT NULL, `workout_days` TEXT, `consent_marketing` INTEGER NOT NULL, `payment_platform` TEXT, `is_freemium` INTEGER, `validation_status` TEXT, `is_new_plan` INTEGER, `ab_control` INTEGER, `w2a_branch` TEXT, `w2a_test_name` TEXT, `w2a_ab_test_name` TEXT, `active_challenge_id` INTEGER, `weekly_goal` INTEGER, `created_at` INTEGER, `health_concerns` TEXT, PRIMARY KEY(`id`))")
                // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. That is why its
                // validation entry ends in false, whereas stories_image, whose id adds NOT NULL,
                // ends in true.
                db.L("CREATE TABLE IF NOT EXISTS `exercise_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exercise_id` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `video_duration` INTEGER NOT NULL)")
                // Same shape as exercise_video plus a type column. The column is named video_url
                // here as well, and the validation expects exactly that name, so renaming it on
                // one side alone fails the check.
                db.L("CREATE TABLE IF NOT EXISTS `exercise_audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exercise_id` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `file_path` TEXT NOT NULL, `audio_duration` INTEGER NOT NULL, `type` INTEGER NOT NULL)")
                // id is a plain INTEGER primary key with no AUTOINCREMENT, so rows are keyed by
                // whatever id is inserted. file_path, audio_duration, text and repetitions may be
                // null.
                db.L("CREATE TABLE IF NOT EXISTS `audio_tracks` (`id` INTEGER NOT NULL, `audio_url` TEXT NOT NULL, `locale` TEXT NOT NULL, `file_path` TEXT, `audio_duration` INTEGER, `audio_time` INTEGER NOT NULL, `text` TEXT, `category_name` TEXT NOT NULL, `repetitions` INTEGER, PRIMARY KEY(`id`))")
                // The only AUTOINCREMENT key here that also says NOT NULL, giving (1, ..., true)
                // in the validation. file_path and phrase may be null.
                db.L("CREATE TABLE IF NOT EXISTS `stories_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_url` TEXT NOT NULL, `file_path` TEXT, `category_name` TEXT NOT NULL, `phrase` TEXT)")
                // Keyed by setting_date alone, so the table holds at most one row per setting_date
                // value. Both meals and last_sync_date are required.
                db.L("CREATE TABLE IF NOT EXISTS `meal_settings` (`setting_date` INTEGER NOT NULL, `meals` TEXT NOT NULL, `last_sync_date` INTEGER NOT NULL, PRIMARY KEY(`setting_date`))")
                // One row per recipe_id, since recipe_id is the whole primary key and rating is
                // required.
                db.L("CREATE TABLE IF NOT EXISTS `recipe_rating` (`recipe_id` INTEGER NOT NULL, `rating` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))")
                // A non-unique index named index_recipe_rating_recipe_id over recipe_id. The
                // validation builds an Index with this exact name, false, the one column and
                // ascending order, so any change here must be mirrored there.
                db.L("CREATE INDEX IF NOT EXISTS `index_recipe_rating_recipe_id` ON `recipe_rating` (`recipe_id`)")
                // Every column is NOT NULL, and is_selected is stored as an INTEGER. Rows here are
                // the parent side of equip_workout_method_join's foreign key.
                db.L("CREATE TABLE IF NOT EXISTS `equipments` (`id` INTEGER NOT NULL, `system_name` TEXT NOT NULL, `name` TEXT NOT NULL, `name_eng` TEXT NOT NULL, `category` TEXT NOT NULL, `preview` TEXT NOT NULL, `target_areas` TEXT NOT NULL, `equipment_presets` TEXT NOT NULL, `equipment_group` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The composite key allows each equip_id and workout_method_id pair only once.
                // Once foreign keys are switched on in d, deleting an equipments row also deletes
                // its rows here, while changing equipments.id takes no action. workout_method_id
                // references no table.
                db.L("CREATE TABLE IF NOT EXISTS `equip_workout_method_join` (`equip_id` INTEGER NOT NULL, `workout_method_id` INTEGER NOT NULL, PRIMARY KEY(`equip_id`, `workout_method_id`), FOREIGN KEY(`equip_id`) REFERENCES `equipments`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // The key is (date, hash, challenge_id), so the same date and hash may appear once
                // per challenge_id. challenge_id must be NOT NULL because it is part of that key,
                // while workout_id may be null.
                db.L("CREATE TABLE IF NOT EXISTS `workout_recommendation` (`date` INTEGER NOT NULL, `hash` TEXT NOT NULL, `workout_id` INTEGER, `workout_time` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `workout_method` TEXT NOT NULL, `equipments` INTEGER NOT NULL, `warm_up` INTEGER NOT NULL, `cool_down` INTEGER NOT NULL, `category` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `target_areas` TEXT, `preview` TEXT, `workout_preview` TEXT, `challenge_id` INTEGER NOT NULL, `challenge_position` INTEGER, `name` TEXT, `equipment_list` TEXT, PRIMARY KEY(`date`, `hash`, `challenge_id`))")
                // Keyed by (workout_id, created_at), so one workout can have several completions
                // as long as their created_at values differ. workout_name, workout_preview,
                // challenge_id, challenge_position and uuid may be null.
                db.L("CREATE TABLE IF NOT EXISTS `workout_completion` (`workout_id` INTEGER NOT NULL, `workout_name` TEXT, `created_at` INTEGER NOT NULL, `time_spent` INTEGER NOT NULL, `calories_burned` INTEGER NOT NULL, `is_main_workout` INTEGER NOT NULL, `exercises` TEXT NOT NULL, `exercise_data` TEXT NOT NULL, `workout_method_key` TEXT NOT NULL, `workout_preview` TEXT, `target_areas` TEXT NOT NULL, `workout_type` TEXT NOT NULL, `workout_source` TEXT NOT NULL, `workout_time` INTEGER NOT NULL, `workout_difficulty` TEXT NOT NULL, `warm_up` INTEGER NOT NULL, `cool_down` INTEGER NOT NULL, `challenge_id` INTEGER, `challenge_position` INTEGER, `uuid` TEXT, PRIMARY KEY(`workout_id`, `created_at`))")
                // Each row gets its own AUTOINCREMENT id, and no other column is unique. The same
                // workout_id, date and hash can therefore be stored more than once under different
                // ids.
                db.L("CREATE TABLE IF NOT EXISTS `completed_workout_recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `hash` TEXT, `workout_time` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `workout_method` TEXT NOT NULL, `has_equipments` INTEGER NOT NULL, `warm_up_enabled` INTEGER NOT NULL, `cool_down_enabled` INTEGER NOT NULL, `category` TEXT NOT NULL, `difficulty` TEXT, `target_areas` TEXT NOT NULL, `preview` TEXT, `workout_preview` TEXT, `challenge_id` INTEGER, `challenge_position` INTEGER, `name` TEXT, `completion_id` INTEGER)")
                // Uses the same (workout_id, created_at) key as workout_completion but keeps only
                // four columns.
                db.L("CREATE TABLE IF NOT EXISTS `completed_workout` (`workout_id` INTEGER NOT NULL, `workout_name` TEXT, `created_at` INTEGER NOT NULL, `is_main_workout` INTEGER NOT NULL, PRIMARY KEY(`workout_id`, `created_at`))")
                // The three-part key (date, hash, equip_hash) maps to exactly one workout_id. No
                // foreign key ties it to workout_recommendation, so rows here are not removed when
                // recommendations are.
                db.L("CREATE TABLE IF NOT EXISTS `workout_recommendation_workout_join` (`date` INTEGER NOT NULL, `hash` TEXT NOT NULL, `equip_hash` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`date`, `hash`, `equip_hash`))")
                // At most one last_sync_time per date, since date alone is the key.
                db.L("CREATE TABLE IF NOT EXISTS `workout_day_last_sync_date` (`date` INTEGER NOT NULL, `last_sync_time` INTEGER NOT NULL, PRIMARY KEY(`date`))")
                // id is a plain INTEGER key without AUTOINCREMENT. Each row pairs that id with one
                // required date.
                db.L("CREATE TABLE IF NOT EXISTS `user_progress_point` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // description and feature may be null; every other column, including the INTEGER
                // columns completed, is_active and position, is NOT NULL.
                db.L("CREATE TABLE IF NOT EXISTS `challenges` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `fitness_levels` TEXT NOT NULL, `preview` TEXT NOT NULL, `workout_preview` TEXT NOT NULL, `duration` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `position` INTEGER NOT NULL, `feature` TEXT, PRIMARY KEY(`id`))")
                // The only table keyed by a TEXT column. open_date, last_shown_date_time,
                // added_date and trigger_name may be null.
                db.L("CREATE TABLE IF NOT EXISTS `edutainment_articles` (`contentful_id` TEXT NOT NULL, `preview` TEXT NOT NULL, `title` TEXT NOT NULL, `tag` TEXT NOT NULL, `open_date` INTEGER, `last_shown_date_time` INTEGER, `added_date` INTEGER, `trigger_name` TEXT, `is_fully_read` INTEGER NOT NULL, PRIMARY KEY(`contentful_id`))")
                // One name_id per workout_id.
                db.L("CREATE TABLE IF NOT EXISTS `female_workout_name` (`workout_id` INTEGER NOT NULL, `name_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
                // One name_id per date, since date alone is the key.
                db.L("CREATE TABLE IF NOT EXISTS `female_workout_recommendation_name` (`date` INTEGER NOT NULL, `name_id` INTEGER NOT NULL, PRIMARY KEY(`date`))")
                // Unlike the twenty tables above, this table is not in b's drop list, in the
                // tracker's table list or in d()'s DELETE list.
                db.L("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the row with the same id instead of failing on the
                // primary key, so running a again leaves exactly one row. The hash literal must
                // stay equal to the first one passed to RoomOpenHelper.
                db.L("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1b13990c9e3f89db38fc78a967363a1')")
            }

            // Hands db.L a DROP statement for each of the twenty tables in the same order as a
            // creates them. IF EXISTS keeps each statement from failing when a table is already
            // gone. The recipe_rating index has no DROP of its own because SQLite removes a
            // table's indexes with the table, and room_master_table is left in place.
            override fun b(db: SupportSQLiteDatabase) {
                db.L("DROP TABLE IF EXISTS `users`")
                db.L("DROP TABLE IF EXISTS `exercise_video`")
                db.L("DROP TABLE IF EXISTS `exercise_audio`")
                db.L("DROP TABLE IF EXISTS `audio_tracks`")
                db.L("DROP TABLE IF EXISTS `stories_image`")
                db.L("DROP TABLE IF EXISTS `meal_settings`")
                db.L("DROP TABLE IF EXISTS `recipe_rating`")
                db.L("DROP TABLE IF EXISTS `equipments`")
                db.L("DROP TABLE IF EXISTS `equip_workout_method_join`")
                db.L("DROP TABLE IF EXISTS `workout_recommendation`")
                db.L("DROP TABLE IF EXISTS `workout_completion`")
                db.L("DROP TABLE IF EXISTS `completed_workout_recommendation`")
                db.L("DROP TABLE IF EXISTS `completed_workout`")
                db.L("DROP TABLE IF EXISTS `workout_recommendation_workout_join`")
                db.L("DROP TABLE IF EXISTS `workout_day_last_sync_date`")
                db.L("DROP TABLE IF EXISTS `user_progress_point`")
                db.L("DROP TABLE IF EXISTS `challenges`")
                db.L("DROP TABLE IF EXISTS `edutainment_articles`")
                db.L("DROP TABLE IF EXISTS `female_workout_name`")
                db.L("DROP TABLE IF EXISTS `female_workout_recommendation_name`")
            }

            // Has an empty body, so calling it has no effect for this schema.
            override fun c(db: FrameworkSQLiteDatabase) {
            }

            // Order matters here. The database is first stored in the inherited field a,
            // foreign-key enforcement is then switched on, o(db) runs, and only after that are the
            // registered callbacks called with db. Every callback therefore sees a connection that
            // already enforces foreign keys.
            override fun d(db: FrameworkSQLiteDatabase) {
                this@PersistenceDatabase_Impl.a = db
                db.L("PRAGMA foreign_keys = ON")
                o(db)
                // The inherited field g is cast to a nullable list of callbacks. A null list skips
                // the loop; otherwise the callbacks run in list order. The generic cast checks no
                // element types, which is what the UNCHECKED_CAST suppression on the class covers.
                val callbacks = this@PersistenceDatabase_Impl.g as List<RoomDatabase.Callback>?
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.a(db)
                    }
                }
            }

            // Passes the raw database to Room's dropFtsSyncTriggers. None of the twenty tables is
            // an FTS table, and the tracker's shadow-table map in f() is empty to match.
            override fun f(db: FrameworkSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Has an empty body, like c.
            override fun e(db: FrameworkSQLiteDatabase) {
            }

            // Checks the twenty tables one after another in a fixed order. For each table it
            // builds the expected TableInfo from columns, foreign keys and indices, then compares
            // it with what TableInfo.a returns for the same table name. The first mismatch returns
            // a failing ValidationResult whose text names the table and an entity class and prints
            // both layouts. Tables after that one are not checked. Only when all twenty match does
            // it return a passing result with a null message.
            override fun g(db: FrameworkSQLiteDatabase): RoomOpenHelper.ValidationResult
                    {
                // The capacity of 32 equals the number of users columns. In each Column, the first
                // argument matches the column's position in the PRIMARY KEY clause, or 0 when the
                // column is not part of the key. The last argument is true exactly where the
                // CREATE statement says NOT NULL. For example, id gives (1, ..., true) while
                // birthday gives (0, ..., false).
                val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap(32)
                _columnsUsers.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
                _columnsUsers.put("birthday", TableInfo.Column(0, 1, "birthday", "INTEGER", null, false))
                _columnsUsers.put("problem_zones", TableInfo.Column(0, 1, "problem_zones", "TEXT", null,
                        false))
                _columnsUsers.put("training_locations", TableInfo.Column(0, 1, "training_locations",
                        "TEXT", null, false))
                _columnsUsers.put("goal", TableInfo.Column(0, 1, "goal", "TEXT", null, false))
                _columnsUsers.put("gender", TableInfo.Column(0, 1, "gender", "TEXT", null, false))
                _columnsUsers.put("units", TableInfo.Column(0, 1, "units", "TEXT", null, false))
                _columnsUsers.put("weight", TableInfo.Column(0, 1, "weight", "REAL", null, false))
                _columnsUsers.put("target_weight", TableInfo.Column(0, 1, "target_weight", "REAL", null,
                        false))
                _columnsUsers.put("height", TableInfo.Column(0, 1, "height", "REAL", null, false))
                _columnsUsers.put("fitnessLevel", TableInfo.Column(0, 1, "fitnessLevel", "TEXT", null,
                        false))
                _columnsUsers.put("email", TableInfo.Column(0, 1, "email", "TEXT", null, false))
                _columnsUsers.put("name", TableInfo.Column(0, 1, "name", "TEXT", null, false))
                _columnsUsers.put("workouts_completed", TableInfo.Column(0, 1, "workouts_completed",
                        "INTEGER", null, true))
                _columnsUsers.put("workouts_completion_target",
                        TableInfo.Column(0, 1, "workouts_completion_target", "INTEGER", null, true))
                _columnsUsers.put("has_password", TableInfo.Column(0, 1, "has_password", "INTEGER", null,
                        true))
                _columnsUsers.put("platform", TableInfo.Column(0, 1, "platform", "INTEGER", null, true))
                _columnsUsers.put("guides_purchased", TableInfo.Column(0, 1, "guides_purchased",
                        "INTEGER", null, true))
                _columnsUsers.put("workout_days", TableInfo.Column(0, 1, "workout_days", "TEXT", null,
                        false))
                _columnsUsers.put("consent_marketing", TableInfo.Column(0, 1, "consent_marketing",
                        "INTEGER", null, true))
                _columnsUsers.put("payment_platform", TableInfo.Column(0, 1, "payment_platform", "TEXT",
                        null, false))
                _columnsUsers.put("is_freemium", TableInfo.Column(0, 1, "is_freemium", "INTEGER", null,
                        false))
                _columnsUsers.put("validation_status", TableInfo.Column(0, 1, "validation_status",
                        "TEXT", null, false))
                _columnsUsers.put("is_new_plan", TableInfo.Column(0, 1, "is_new_plan", "INTEGER", null,
                        false))
                _columnsUsers.put("ab_control", TableInfo.Column(0, 1, "ab_control", "INTEGER", null,
                        false))
                _columnsUsers.put("w2a_branch", TableInfo.Column(0, 1, "w2a_branch", "TEXT", null,
                        false))
                _columnsUsers.put("w2a_test_name", TableInfo.Column(0, 1, "w2a_test_name", "TEXT", null,
                        false))
                _columnsUsers.put("w2a_ab_test_name", TableInfo.Column(0, 1, "w2a_ab_test_name", "TEXT",
                        null, false))
                _columnsUsers.put("active_challenge_id", TableInfo.Column(0, 1, "active_challenge_id",
                        "INTEGER", null, false))
                _columnsUsers.put("weekly_goal", TableInfo.Column(0, 1, "weekly_goal", "INTEGER", null,
                        false))
                _columnsUsers.put("created_at", TableInfo.Column(0, 1, "created_at", "INTEGER", null,
                        false))
                _columnsUsers.put("health_concerns", TableInfo.Column(0, 1, "health_concerns", "TEXT",
                        null, false))
                // users has no foreign keys and no indices, so the expected TableInfo carries two
                // empty sets.
                val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesUsers: HashSet<TableInfo.Index> = HashSet(0)
                val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
                        _indicesUsers)
                // The expected layout is compared with what TableInfo.a yields for the users table
                // of this db.
                val _existingUsers: TableInfo = TableInfo.a(db, "users")
                // When the two differ, validation returns early. The message joins the table name,
                // an entity class name, and the expected and found TableInfo texts, separated by
                // newlines.
                if (!_infoUsers.equals(_existingUsers)) {
                    return RoomOpenHelper.ValidationResult("users(com.elnotor.data.local.db.entity.UserEntity).\n Expected:\n" +
                            _infoUsers + "\n Found:\n" + _existingUsers, false)
                }
                // Five columns. Here id is (1, ..., false), because the CREATE statement gives it
                // AUTOINCREMENT but no NOT NULL.
                val _columnsExerciseVideo: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsExerciseVideo.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, false))
                _columnsExerciseVideo.put("exercise_id", TableInfo.Column(0, 1, "exercise_id", "INTEGER",
                        null, true))
                _columnsExerciseVideo.put("video_url", TableInfo.Column(0, 1, "video_url", "TEXT", null,
                        true))
                _columnsExerciseVideo.put("file_path", TableInfo.Column(0, 1, "file_path", "TEXT", null,
                        true))
                _columnsExerciseVideo.put("video_duration", TableInfo.Column(0, 1, "video_duration",
                        "INTEGER", null, true))
                val _foreignKeysExerciseVideo: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesExerciseVideo: HashSet<TableInfo.Index> = HashSet(0)
                val _infoExerciseVideo: TableInfo = TableInfo("exercise_video",
                        _columnsExerciseVideo, _foreignKeysExerciseVideo, _indicesExerciseVideo)
                val _existingExerciseVideo: TableInfo = TableInfo.a(db, "exercise_video")
                if (!_infoExerciseVideo.equals(_existingExerciseVideo)) {
                    return RoomOpenHelper.ValidationResult("exercise_video(com.elnotor.data.db.entity.ExerciseVideoEntity).\n Expected:\n" +
                            _infoExerciseVideo + "\n Found:\n" + _existingExerciseVideo, false)
                }
                // Six columns. Like exercise_video, the id entry ends in false, and video_url
                // keeps the same name as in the CREATE statement.
                val _columnsExerciseAudio: HashMap<String, TableInfo.Column> = HashMap(6)
                _columnsExerciseAudio.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, false))
                _columnsExerciseAudio.put("exercise_id", TableInfo.Column(0, 1, "exercise_id", "INTEGER",
                        null, true))
                _columnsExerciseAudio.put("video_url", TableInfo.Column(0, 1, "video_url", "TEXT", null,
                        true))
                _columnsExerciseAudio.put("file_path", TableInfo.Column(0, 1, "file_path", "TEXT", null,
                        true))
                _columnsExerciseAudio.put("audio_duration", TableInfo.Column(0, 1, "audio_duration",
                        "INTEGER", null, true))
                _columnsExerciseAudio.put("type", TableInfo.Column(0, 1, "type", "INTEGER", null, true))
                val _foreignKeysExerciseAudio: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesExerciseAudio: HashSet<TableInfo.Index> = HashSet(0)
                val _infoExerciseAudio: TableInfo = TableInfo("exercise_audio", _columnsExerciseAudio,
                        _foreignKeysExerciseAudio, _indicesExerciseAudio)
                val _existingExerciseAudio: TableInfo = TableInfo.a(db, "exercise_audio")
                if (!_infoExerciseAudio.equals(_existingExerciseAudio)) {
                    return RoomOpenHelper.ValidationResult("exercise_audio(com.elnotor.data.db.entity.ExerciseAudioEntity).\n Expected:\n" +
                            _infoExerciseAudio + "\n Found:\n" + _existingExerciseAudio, false)
                }
                // Nine columns. id is required and is the sole key at position 1, while file_path,
                // audio_duration, text and repetitions are marked nullable.
                val _columnsAudioTracks: HashMap<String, TableInfo.Column> = HashMap(9)
                _columnsAudioTracks.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
                _columnsAudioTracks.put("audio_url", TableInfo.Column(0, 1, "audio_url", "TEXT", null,
                        true))
                _columnsAudioTracks.put("locale", TableInfo.Column(0, 1, "locale", "TEXT", null, true))
                _columnsAudioTracks.put("file_path", TableInfo.Column(0, 1, "file_path", "TEXT", null,
                        false))
                _columnsAudioTracks.put("audio_duration", TableInfo.Column(0, 1, "audio_duration",
                        "INTEGER", null, false))
                _columnsAudioTracks.put("audio_time", TableInfo.Column(0, 1, "audio_time", "INTEGER",
                        null, true))
                _columnsAudioTracks.put("text", TableInfo.Column(0, 1, "text", "TEXT", null, false))
                _columnsAudioTracks.put("category_name", TableInfo.Column(0, 1, "category_name", "TEXT",
                        null, true))
                _columnsAudioTracks.put("repetitions", TableInfo.Column(0, 1, "repetitions", "INTEGER",
                        null, false))
                val _foreignKeysAudioTracks: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesAudioTracks: HashSet<TableInfo.Index> = HashSet(0)
                val _infoAudioTracks: TableInfo = TableInfo("audio_tracks", _columnsAudioTracks,
                        _foreignKeysAudioTracks, _indicesAudioTracks)
                val _existingAudioTracks: TableInfo = TableInfo.a(db, "audio_tracks")
                if (!_infoAudioTracks.equals(_existingAudioTracks)) {
                    return RoomOpenHelper.ValidationResult("audio_tracks(com.elnotor.data.db.entity.AudioTrackEntity).\n Expected:\n" +
                            _infoAudioTracks + "\n Found:\n" + _existingAudioTracks, false)
                }
                // Five columns. id ends in true because this CREATE statement includes NOT NULL on
                // its AUTOINCREMENT key.
                val _columnsStoriesImage: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsStoriesImage.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
                _columnsStoriesImage.put("image_url", TableInfo.Column(0, 1, "image_url", "TEXT", null,
                        true))
                _columnsStoriesImage.put("file_path", TableInfo.Column(0, 1, "file_path", "TEXT", null,
                        false))
                _columnsStoriesImage.put("category_name", TableInfo.Column(0, 1, "category_name", "TEXT",
                        null, true))
                _columnsStoriesImage.put("phrase", TableInfo.Column(0, 1, "phrase", "TEXT", null, false))
                val _foreignKeysStoriesImage: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesStoriesImage: HashSet<TableInfo.Index> = HashSet(0)
                val _infoStoriesImage: TableInfo = TableInfo("stories_image", _columnsStoriesImage,
                        _foreignKeysStoriesImage, _indicesStoriesImage)
                val _existingStoriesImage: TableInfo = TableInfo.a(db, "stories_image")
                if (!_infoStoriesImage.equals(_existingStoriesImage)) {
                    return RoomOpenHelper.ValidationResult("stories_image(com.elnotor.data.local.db.entity.StoriesImageEntity).\n Expected:\n" +
                            _infoStoriesImage + "\n Found:\n" + _existingStoriesImage, false)
                }
                // Three columns, with setting_date as the only key column at position 1.
                val _columnsMealSettings: HashMap<String, TableInfo.Column> = HashMap(3)
                _columnsMealSettings.put("setting_date", TableInfo.Column(1, 1, "setting_date",
                        "INTEGER", null, true))
                _columnsMealSettings.put("meals", TableInfo.Column(0, 1, "meals", "TEXT", null, true))
                _columnsMealSettings.put("last_sync_date", TableInfo.Column(0, 1, "last_sync_date",
                        "INTEGER", null, true))
                val _foreignKeysMealSettings: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesMealSettings: HashSet<TableInfo.Index> = HashSet(0)
                val _infoMealSettings: TableInfo = TableInfo("meal_settings", _columnsMealSettings,
                        _foreignKeysMealSettings, _indicesMealSettings)
                val _existingMealSettings: TableInfo = TableInfo.a(db, "meal_settings")
                if (!_infoMealSettings.equals(_existingMealSettings)) {
                    return RoomOpenHelper.ValidationResult("meal_settings(com.elnotor.data.local.db.entity.MealShowSettingsEntity).\n Expected:\n" +
                            _infoMealSettings + "\n Found:\n" + _existingMealSettings, false)
                }
                // Two required columns, with recipe_id as the key at position 1.
                val _columnsRecipeRating: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsRecipeRating.put("recipe_id", TableInfo.Column(1, 1, "recipe_id", "INTEGER",
                        null, true))
                _columnsRecipeRating.put("rating", TableInfo.Column(0, 1, "rating", "INTEGER", null,
                        true))
                val _foreignKeysRecipeRating: HashSet<TableInfo.ForeignKey> = HashSet(0)
                // This is the only table whose expected layout carries an index. The index's name,
                // column list and order list must all match the CREATE INDEX statement in a.
                val _indicesRecipeRating: HashSet<TableInfo.Index> = HashSet(1)
                // false matches the CREATE INDEX without UNIQUE, and ASC matches the default
                // ordering of recipe_id.
                _indicesRecipeRating.add(TableInfo.Index("index_recipe_rating_recipe_id", false,
                        listOf("recipe_id"), listOf("ASC")))
                val _infoRecipeRating: TableInfo = TableInfo("recipe_rating", _columnsRecipeRating,
                        _foreignKeysRecipeRating, _indicesRecipeRating)
                val _existingRecipeRating: TableInfo = TableInfo.a(db, "recipe_rating")
                if (!_infoRecipeRating.equals(_existingRecipeRating)) {
                    return RoomOpenHelper.ValidationResult("recipe_rating(com.elnotor.data.local.db.entity.RecipeRatingEntity).\n Expected:\n" +
                            _infoRecipeRating + "\n Found:\n" + _existingRecipeRating, false)
                }
                // Ten columns, all marked true for not-null, matching the NOT NULL on every column
                // in the CREATE statement.
                val _columnsEquipments: HashMap<String, TableInfo.Column> = HashMap(10)
                _columnsEquipments.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
                _columnsEquipments.put("system_name", TableInfo.Column(0, 1, "system_name", "TEXT", null,
                        true))
                _columnsEquipments.put("name", TableInfo.Column(0, 1, "name", "TEXT", null, true))
                _columnsEquipments.put("name_eng", TableInfo.Column(0, 1, "name_eng", "TEXT", null,
                        true))
                _columnsEquipments.put("category", TableInfo.Column(0, 1, "category", "TEXT", null,
                        true))
                _columnsEquipments.put("preview", TableInfo.Column(0, 1, "preview", "TEXT", null, true))
                _columnsEquipments.put("target_areas", TableInfo.Column(0, 1, "target_areas", "TEXT",
                        null, true))
                _columnsEquipments.put("equipment_presets", TableInfo.Column(0, 1, "equipment_presets",
                        "TEXT", null, true))
                _columnsEquipments.put("equipment_group", TableInfo.Column(0, 1, "equipment_group",
                        "TEXT", null, true))
                _columnsEquipments.put("is_selected", TableInfo.Column(0, 1, "is_selected", "INTEGER",
                        null, true))
                val _foreignKeysEquipments: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesEquipments: HashSet<TableInfo.Index> = HashSet(0)
                val _infoEquipments: TableInfo = TableInfo("equipments", _columnsEquipments,
                        _foreignKeysEquipments, _indicesEquipments)
                val _existingEquipments: TableInfo = TableInfo.a(db, "equipments")
                if (!_infoEquipments.equals(_existingEquipments)) {
                    return RoomOpenHelper.ValidationResult("equipments(com.elnotor.data.db.entity.EquipmentEntity).\n Expected:\n" +
                            _infoEquipments + "\n Found:\n" + _existingEquipments, false)
                }
                // Positions 1 and 2 follow PRIMARY KEY(equip_id, workout_method_id). Swapping the
                // order in that clause would require swapping these numbers too.
                val _columnsEquipWorkoutMethodJoin: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsEquipWorkoutMethodJoin.put("equip_id", TableInfo.Column(1, 1, "equip_id",
                        "INTEGER", null, true))
                _columnsEquipWorkoutMethodJoin.put("workout_method_id",
                        TableInfo.Column(2, 1, "workout_method_id", "INTEGER", null, true))
                // The only table with a foreign key, so this set is created with room for one
                // entry.
                val _foreignKeysEquipWorkoutMethodJoin: HashSet<TableInfo.ForeignKey> = HashSet(1)
                // "CASCADE" and "NO ACTION" match the ON DELETE and ON UPDATE actions of the
                // CREATE statement, in that argument order. The last two lists pair the child
                // column equip_id with the parent column equipments.id.
                _foreignKeysEquipWorkoutMethodJoin.add(TableInfo.ForeignKey("equipments", "CASCADE",
                        "NO ACTION", listOf("equip_id"), listOf("id")))
                val _indicesEquipWorkoutMethodJoin: HashSet<TableInfo.Index> = HashSet(0)
                val _infoEquipWorkoutMethodJoin: TableInfo = TableInfo("equip_workout_method_join",
                        _columnsEquipWorkoutMethodJoin, _foreignKeysEquipWorkoutMethodJoin,
                        _indicesEquipWorkoutMethodJoin)
                val _existingEquipWorkoutMethodJoin: TableInfo = TableInfo.a(db,
                        "equip_workout_method_join")
                if (!_infoEquipWorkoutMethodJoin.equals(_existingEquipWorkoutMethodJoin)) {
                    return RoomOpenHelper.ValidationResult("equip_workout_method_join(com.elnotor.data.db.entity.EquipToWorkoutMethodEntity).\n Expected:\n" +
                            _infoEquipWorkoutMethodJoin + "\n Found:\n" + _existingEquipWorkoutMethodJoin, false)
                }
                // Eighteen columns. The key positions trace PRIMARY KEY(date, hash, challenge_id):
                // date is 1, hash is 2 and challenge_id is 3, while every other column is 0.
                val _columnsWorkoutRecommendation: HashMap<String, TableInfo.Column> = HashMap(18)
                _columnsWorkoutRecommendation.put("date", TableInfo.Column(1, 1, "date", "INTEGER", null,
                        true))
                _columnsWorkoutRecommendation.put("hash", TableInfo.Column(2, 1, "hash", "TEXT", null,
                        true))
                _columnsWorkoutRecommendation.put("workout_id", TableInfo.Column(0, 1, "workout_id",
                        "INTEGER", null, false))
                _columnsWorkoutRecommendation.put("workout_time", TableInfo.Column(0, 1, "workout_time",
                        "INTEGER", null, true))
                _columnsWorkoutRecommendation.put("workout_type", TableInfo.Column(0, 1, "workout_type",
                        "TEXT", null, true))
                _columnsWorkoutRecommendation.put("workout_method", TableInfo.Column(0, 1,
                        "workout_method", "TEXT", null, true))
                _columnsWorkoutRecommendation.put("equipments", TableInfo.Column(0, 1, "equipments",
                        "INTEGER", null, true))
                _columnsWorkoutRecommendation.put("warm_up", TableInfo.Column(0, 1, "warm_up", "INTEGER",
                        null, true))
                _columnsWorkoutRecommendation.put("cool_down", TableInfo.Column(0, 1, "cool_down",
                        "INTEGER", null, true))
                _columnsWorkoutRecommendation.put("category", TableInfo.Column(0, 1, "category", "TEXT",
                        null, true))
                _columnsWorkoutRecommendation.put("difficulty", TableInfo.Column(0, 1, "difficulty",
                        "TEXT", null, true))
                _columnsWorkoutRecommendation.put("target_areas", TableInfo.Column(0, 1, "target_areas",
                        "TEXT", null, false))
                _columnsWorkoutRecommendation.put("preview", TableInfo.Column(0, 1, "preview", "TEXT",
                        null, false))
                _columnsWorkoutRecommendation.put("workout_preview",
                        TableInfo.Column(0, 1, "workout_preview", "TEXT", null, false))
                // Position 3 even though challenge_id is declared fifteenth. The number follows
                // the order in the PRIMARY KEY clause, not the column order.
                _columnsWorkoutRecommendation.put("challenge_id", TableInfo.Column(3, 1, "challenge_id",
                        "INTEGER", null, true))
                _columnsWorkoutRecommendation.put("challenge_position",
                        TableInfo.Column(0, 1, "challenge_position", "INTEGER", null, false))
                _columnsWorkoutRecommendation.put("name", TableInfo.Column(0, 1, "name", "TEXT", null,
                        false))
                _columnsWorkoutRecommendation.put("equipment_list",
                        TableInfo.Column(0, 1, "equipment_list", "TEXT", null, false))
                val _foreignKeysWorkoutRecommendation: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWorkoutRecommendation: HashSet<TableInfo.Index> = HashSet(0)
                val _infoWorkoutRecommendation: TableInfo = TableInfo("workout_recommendation",
                        _columnsWorkoutRecommendation, _foreignKeysWorkoutRecommendation,
                        _indicesWorkoutRecommendation)
                val _existingWorkoutRecommendation: TableInfo = TableInfo.a(db,
                        "workout_recommendation")
                if (!_infoWorkoutRecommendation.equals(_existingWorkoutRecommendation)) {
                    return RoomOpenHelper.ValidationResult("workout_recommendation(com.elnotor.data.local.db.entity.WorkoutRecommendationEntity).\n Expected:\n" +
                            _infoWorkoutRecommendation + "\n Found:\n" +
                            _existingWorkoutRecommendation, false)
                }
                // Twenty columns. workout_id is key position 1 and created_at is position 2,
                // matching PRIMARY KEY(workout_id, created_at).
                val _columnsWorkoutCompletion: HashMap<String, TableInfo.Column> = HashMap(20)
                _columnsWorkoutCompletion.put("workout_id", TableInfo.Column(1, 1, "workout_id",
                        "INTEGER", null, true))
                _columnsWorkoutCompletion.put("workout_name", TableInfo.Column(0, 1, "workout_name",
                        "TEXT", null, false))
                _columnsWorkoutCompletion.put("created_at", TableInfo.Column(2, 1, "created_at",
                        "INTEGER", null, true))
                _columnsWorkoutCompletion.put("time_spent", TableInfo.Column(0, 1, "time_spent",
                        "INTEGER", null, true))
                _columnsWorkoutCompletion.put("calories_burned", TableInfo.Column(0, 1,
                        "calories_burned", "INTEGER", null, true))
                _columnsWorkoutCompletion.put("is_main_workout", TableInfo.Column(0, 1,
                        "is_main_workout", "INTEGER", null, true))
                _columnsWorkoutCompletion.put("exercises", TableInfo.Column(0, 1, "exercises", "TEXT",
                        null, true))
                _columnsWorkoutCompletion.put("exercise_data", TableInfo.Column(0, 1, "exercise_data",
                        "TEXT", null, true))
                _columnsWorkoutCompletion.put("workout_method_key",
                        TableInfo.Column(0, 1, "workout_method_key", "TEXT", null, true))
                _columnsWorkoutCompletion.put("workout_preview", TableInfo.Column(0, 1,
                        "workout_preview", "TEXT", null, false))
                _columnsWorkoutCompletion.put("target_areas", TableInfo.Column(0, 1, "target_areas",
                        "TEXT", null, true))
                _columnsWorkoutCompletion.put("workout_type", TableInfo.Column(0, 1, "workout_type",
                        "TEXT", null, true))
                _columnsWorkoutCompletion.put("workout_source", TableInfo.Column(0, 1,
                        "workout_source", "TEXT", null, true))
                _columnsWorkoutCompletion.put("workout_time", TableInfo.Column(0, 1, "workout_time",
                        "INTEGER", null, true))
                _columnsWorkoutCompletion.put("workout_difficulty",
                        TableInfo.Column(0, 1, "workout_difficulty", "TEXT", null, true))
                _columnsWorkoutCompletion.put("warm_up", TableInfo.Column(0, 1, "warm_up", "INTEGER",
                        null, true))
                _columnsWorkoutCompletion.put("cool_down", TableInfo.Column(0, 1, "cool_down", "INTEGER",
                        null, true))
                _columnsWorkoutCompletion.put("challenge_id", TableInfo.Column(0, 1, "challenge_id",
                        "INTEGER", null, false))
                _columnsWorkoutCompletion.put("challenge_position",
                        TableInfo.Column(0, 1, "challenge_position", "INTEGER", null, false))
                _columnsWorkoutCompletion.put("uuid", TableInfo.Column(0, 1, "uuid", "TEXT", null,
                        false))
                val _foreignKeysWorkoutCompletion: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWorkoutCompletion: HashSet<TableInfo.Index> = HashSet(0)
                val _infoWorkoutCompletion: TableInfo = TableInfo("workout_completion",
                        _columnsWorkoutCompletion, _foreignKeysWorkoutCompletion,
                        _indicesWorkoutCompletion)
                val _existingWorkoutCompletion: TableInfo = TableInfo.a(db, "workout_completion")
                if (!_infoWorkoutCompletion.equals(_existingWorkoutCompletion)) {
                    // A failure message for workout_completion names
                    // DeferredWorkoutCompletionEntity, not a class matching the table name.
                    return RoomOpenHelper.ValidationResult("workout_completion(com.elnotor.data.db.entity.DeferredWorkoutCompletionEntity).\n Expected:\n" +
                            _infoWorkoutCompletion + "\n Found:\n" + _existingWorkoutCompletion, false)
                }
                // Nineteen columns with a single-column key.
                val _columnsCompletedWorkoutRecommendation: HashMap<String, TableInfo.Column> =
                        HashMap(19)
                // id is (1, ..., true), since this AUTOINCREMENT key also says NOT NULL. The other
                // columns are 0 because none is part of the key.
                _columnsCompletedWorkoutRecommendation.put("id", TableInfo.Column(1, 1, "id", "INTEGER",
                        null, true))
                _columnsCompletedWorkoutRecommendation.put("workout_id", TableInfo.Column(0, 1,
                        "workout_id", "INTEGER", null, true))
                _columnsCompletedWorkoutRecommendation.put("date", TableInfo.Column(0, 1, "date",
                        "INTEGER", null, true))
                _columnsCompletedWorkoutRecommendation.put("hash", TableInfo.Column(0, 1, "hash", "TEXT",
                        null, false))
                _columnsCompletedWorkoutRecommendation.put("workout_time",
                        TableInfo.Column(0, 1, "workout_time", "INTEGER", null, true))
                _columnsCompletedWorkoutRecommendation.put("workout_type",
                        TableInfo.Column(0, 1, "workout_type", "TEXT", null, true))
                _columnsCompletedWorkoutRecommendation.put("workout_method",
                        TableInfo.Column(0, 1, "workout_method", "TEXT", null, true))
                _columnsCompletedWorkoutRecommendation.put("has_equipments",
                        TableInfo.Column(0, 1, "has_equipments", "INTEGER", null, true))
                _columnsCompletedWorkoutRecommendation.put("warm_up_enabled",
                        TableInfo.Column(0, 1, "warm_up_enabled", "INTEGER", null, true))
                _columnsCompletedWorkoutRecommendation.put("cool_down_enabled",
                        TableInfo.Column(0, 1, "cool_down_enabled", "INTEGER", null, true))
                _columnsCompletedWorkoutRecommendation.put("category",
                        TableInfo.Column(0, 1, "category", "TEXT", null, true))
                _columnsCompletedWorkoutRecommendation.put("difficulty",
                        TableInfo.Column(0, 1, "difficulty", "TEXT", null, false))
                _columnsCompletedWorkoutRecommendation.put("target_areas",
                        TableInfo.Column(0, 1, "target_areas", "TEXT", null, true))
                _columnsCompletedWorkoutRecommendation.put("preview",
                        TableInfo.Column(0, 1, "preview", "TEXT", null, false))
                _columnsCompletedWorkoutRecommendation.put("workout_preview",
                        TableInfo.Column(0, 1, "workout_preview", "TEXT", null, false))
                _columnsCompletedWorkoutRecommendation.put("challenge_id",
                        TableInfo.Column(0, 1, "challenge_id", "INTEGER", null, false))
                _columnsCompletedWorkoutRecommendation.put("challenge_position",
                        TableInfo.Column(0, 1, "challenge_position", "INTEGER", null, false))
                _columnsCompletedWorkoutRecommendation.put("name", TableInfo.Column(0, 1, "name", "TEXT",
                        null, false))
                _columnsCompletedWorkoutRecommendation.put("completion_id",
                        TableInfo.Column(0, 1, "completion_id", "INTEGER", null, false))
                val _foreignKeysCompletedWorkoutRecommendation: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCompletedWorkoutRecommendation: HashSet<TableInfo.Index> = HashSet(0)
                val _infoCompletedWorkoutRecommendation: TableInfo = TableInfo(
                        "completed_workout_recommendation", _columnsCompletedWorkoutRecommendation,
                        _foreignKeysCompletedWorkoutRecommendation,
                        _indicesCompletedWorkoutRecommendation)
                val _existingCompletedWorkoutRecommendation: TableInfo = TableInfo.a(db,
                        "completed_workout_recommendation")
                if (!_infoCompletedWorkoutRecommendation.equals(_existingCompletedWorkoutRecommendation)) {
                    return RoomOpenHelper.ValidationResult("completed_workout_recommendation(com.elnotor.data.db.entity.CompletedWorkoutRecommendationEntity).\n Expected:\n" +
                            _infoCompletedWorkoutRecommendation + "\n Found:\n" +
                            _existingCompletedWorkoutRecommendation, false)
                }
                // Four columns. workout_id and created_at take key positions 1 and 2, the same
                // pattern as workout_completion.
                val _columnsCompletedWorkout: HashMap<String, TableInfo.Column> = HashMap(4)
                _columnsCompletedWorkout.put("workout_id", TableInfo.Column(1, 1, "workout_id",
                        "INTEGER", null, true))
                _columnsCompletedWorkout.put("workout_name", TableInfo.Column(0, 1, "workout_name",
                        "TEXT", null, false))
                _columnsCompletedWorkout.put("created_at", TableInfo.Column(2, 1, "created_at",
                        "INTEGER", null, true))
                _columnsCompletedWorkout.put("is_main_workout", TableInfo.Column(0, 1,
                        "is_main_workout", "INTEGER", null, true))
                val _foreignKeysCompletedWorkout: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesCompletedWorkout: HashSet<TableInfo.Index> = HashSet(0)
                val _infoCompletedWorkout: TableInfo = TableInfo("completed_workout",
                        _columnsCompletedWorkout, _foreignKeysCompletedWorkout,
                        _indicesCompletedWorkout)
                val _existingCompletedWorkout: TableInfo = TableInfo.a(db, "completed_workout")
                if (!_infoCompletedWorkout.equals(_existingCompletedWorkout)) {
                    return RoomOpenHelper.ValidationResult("completed_workout(com.elnotor.data.db.entity.CompletedWorkoutEntity).\n Expected:\n" +
                            _infoCompletedWorkout + "\n Found:\n" + _existingCompletedWorkout, false)
                }
                // Four columns, three of which form the key: date is 1, hash is 2 and equip_hash
                // is 3. workout_id is required but not part of the key.
                val _columnsWorkoutRecommendationWorkoutJoin: HashMap<String, TableInfo.Column> =
                        HashMap(4)
                _columnsWorkoutRecommendationWorkoutJoin.put("date", TableInfo.Column(1, 1, "date",
                        "INTEGER", null, true))
                _columnsWorkoutRecommendationWorkoutJoin.put("hash", TableInfo.Column(2, 1, "hash",
                        "TEXT", null, true))
                _columnsWorkoutRecommendationWorkoutJoin.put("equip_hash",
                        TableInfo.Column(3, 1, "equip_hash", "TEXT", null, true))
                _columnsWorkoutRecommendationWorkoutJoin.put("workout_id",
                        TableInfo.Column(0, 1, "workout_id", "INTEGER", null, true))
                val _foreignKeysWorkoutRecommendationWorkoutJoin: HashSet<TableInfo.ForeignKey> =
                        HashSet(0)
                val _indicesWorkoutRecommendationWorkoutJoin: HashSet<TableInfo.Index> = HashSet(0)
                val _infoWorkoutRecommendationWorkoutJoin: TableInfo = TableInfo(
                        "workout_recommendation_workout_join", _columnsWorkoutRecommendationWorkoutJoin,
                        _foreignKeysWorkoutRecommendationWorkoutJoin,
                        _indicesWorkoutRecommendationWorkoutJoin)
                val _existingWorkoutRecommendationWorkoutJoin: TableInfo = TableInfo.a(db,
                        "workout_recommendation_workout_join")
                if (!_infoWorkoutRecommendationWorkoutJoin.equals(_existingWorkoutRecommendationWorkoutJoin)) {
                    return RoomOpenHelper.ValidationResult("workout_recommendation_workout_join(com.elnotor.data.db.entity.WorkoutRecommendationWorkoutJoinEntity).\n Expected:\n" +
                            _infoWorkoutRecommendationWorkoutJoin + "\n Found:\n" +
                            _existingWorkoutRecommendationWorkoutJoin, false)
                }
                // Two columns keyed by date at position 1.
                val _columnsWorkoutDayLastSyncDate: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsWorkoutDayLastSyncDate.put("date", TableInfo.Column(1, 1, "date", "INTEGER",
                        null, true))
                _columnsWorkoutDayLastSyncDate.put("last_sync_time", TableInfo.Column(0, 1,
                        "last_sync_time", "INTEGER", null, true))
                val _foreignKeysWorkoutDayLastSyncDate: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesWorkoutDayLastSyncDate: HashSet<TableInfo.Index> = HashSet(0)
                val _infoWorkoutDayLastSyncDate: TableInfo = TableInfo("workout_day_last_sync_date",
                        _columnsWorkoutDayLastSyncDate, _foreignKeysWorkoutDayLastSyncDate,
                        _indicesWorkoutDayLastSyncDate)
                val _existingWorkoutDayLastSyncDate: TableInfo = TableInfo.a(db,
                        "workout_day_last_sync_date")
                if (!_infoWorkoutDayLastSyncDate.equals(_existingWorkoutDayLastSyncDate)) {
                    return RoomOpenHelper.ValidationResult("workout_day_last_sync_date(com.elnotor.data.local.db.entity.WorkoutDayLastSyncTimeEntity).\n Expected:\n" +
                            _infoWorkoutDayLastSyncDate + "\n Found:\n" + _existingWorkoutDayLastSyncDate,
                            false)
                }
                // Two required columns keyed by id.
                val _columnsUserProgressPoint: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsUserProgressPoint.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
                _columnsUserProgressPoint.put("date", TableInfo.Column(0, 1, "date", "INTEGER", null,
                        true))
                val _foreignKeysUserProgressPoint: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesUserProgressPoint: HashSet<TableInfo.Index> = HashSet(0)
                val _infoUserProgressPoint: TableInfo = TableInfo("user_progress_point",
                        _columnsUserProgressPoint, _foreignKeysUserProgressPoint,
                        _indicesUserProgressPoint)
                val _existingUserProgressPoint: TableInfo = TableInfo.a(db, "user_progress_point")
                if (!_infoUserProgressPoint.equals(_existingUserProgressPoint)) {
                    return RoomOpenHelper.ValidationResult("user_progress_point(com.elnotor.data.local.db.entity.UserProgressPointEntity).\n Expected:\n" +
                            _infoUserProgressPoint + "\n Found:\n" + _existingUserProgressPoint, false)
                }
                // Eleven columns. Only description and feature are marked nullable.
                val _columnsChallenges: HashMap<String, TableInfo.Column> = HashMap(11)
                _columnsChallenges.put("id", TableInfo.Column(1, 1, "id", "INTEGER", null, true))
                _columnsChallenges.put("name", TableInfo.Column(0, 1, "name", "TEXT", null, true))
                _columnsChallenges.put("description", TableInfo.Column(0, 1, "description", "TEXT", null,
                        false))
                _columnsChallenges.put("fitness_levels", TableInfo.Column(0, 1, "fitness_levels", "TEXT",
                        null, true))
                _columnsChallenges.put("preview", TableInfo.Column(0, 1, "preview", "TEXT", null, true))
                _columnsChallenges.put("workout_preview", TableInfo.Column(0, 1, "workout_preview",
                        "TEXT", null, true))
                _columnsChallenges.put("duration", TableInfo.Column(0, 1, "duration", "INTEGER", null,
                        true))
                _columnsChallenges.put("completed", TableInfo.Column(0, 1, "completed", "INTEGER", null,
                        true))
                _columnsChallenges.put("is_active", TableInfo.Column(0, 1, "is_active", "INTEGER", null,
                        true))
                _columnsChallenges.put("position", TableInfo.Column(0, 1, "position", "INTEGER", null,
                        true))
                _columnsChallenges.put("feature", TableInfo.Column(0, 1, "feature", "TEXT", null, false))
                val _foreignKeysChallenges: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesChallenges: HashSet<TableInfo.Index> = HashSet(0)
                val _infoChallenges: TableInfo = TableInfo("challenges", _columnsChallenges,
                        _foreignKeysChallenges, _indicesChallenges)
                val _existingChallenges: TableInfo = TableInfo.a(db, "challenges")
                if (!_infoChallenges.equals(_existingChallenges)) {
                    return RoomOpenHelper.ValidationResult("challenges(com.elnotor.data.db.entity.ChallengeEntity).\n Expected:\n" +
                            _infoChallenges + "\n Found:\n" + _existingChallenges, false)
                }
                // Nine columns keyed by the TEXT column at position 1.
                val _columnsEdutainmentArticles: HashMap<String, TableInfo.Column> = HashMap(9)
                _columnsEdutainmentArticles.put("contentful_id", TableInfo.Column(1, 1, "contentful_id",
                        "TEXT", null, true))
                _columnsEdutainmentArticles.put("preview", TableInfo.Column(0, 1, "preview", "TEXT",
                        null, true))
                _columnsEdutainmentArticles.put("title", TableInfo.Column(0, 1, "title", "TEXT", null,
                        true))
                _columnsEdutainmentArticles.put("tag", TableInfo.Column(0, 1, "tag", "TEXT", null, true))
                _columnsEdutainmentArticles.put("open_date", TableInfo.Column(0, 1, "open_date",
                        "INTEGER", null, false))
                _columnsEdutainmentArticles.put("last_shown_date_time",
                        TableInfo.Column(0, 1, "last_shown_date_time", "INTEGER", null, false))
                _columnsEdutainmentArticles.put("added_date", TableInfo.Column(0, 1, "added_date",
                        "INTEGER", null, false))
                _columnsEdutainmentArticles.put("trigger_name", TableInfo.Column(0, 1, "trigger_name",
                        "TEXT", null, false))
                _columnsEdutainmentArticles.put("is_fully_read", TableInfo.Column(0, 1, "is_fully_read",
                        "INTEGER", null, true))
                val _foreignKeysEdutainmentArticles: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesEdutainmentArticles: HashSet<TableInfo.Index> = HashSet(0)
                val _infoEdutainmentArticles: TableInfo = TableInfo("edutainment_articles",
                        _columnsEdutainmentArticles, _foreignKeysEdutainmentArticles,
                        _indicesEdutainmentArticles)
                val _existingEdutainmentArticles: TableInfo = TableInfo.a(db, "edutainment_articles")
                if (!_infoEdutainmentArticles.equals(_existingEdutainmentArticles)) {
                    return RoomOpenHelper.ValidationResult("edutainment_articles(com.elnotor.data.db.entity.EdutainmentArticleEntity).\n Expected:\n" +
                            _infoEdutainmentArticles + "\n Found:\n" + _existingEdutainmentArticles,
                            false)
                }
                // Two required columns keyed by workout_id.
                val _columnsFemaleWorkoutName: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsFemaleWorkoutName.put("workout_id", TableInfo.Column(1, 1, "workout_id",
                        "INTEGER", null, true))
                _columnsFemaleWorkoutName.put("name_id", TableInfo.Column(0, 1, "name_id", "INTEGER",
                        null, true))
                val _foreignKeysFemaleWorkoutName: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFemaleWorkoutName: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFemaleWorkoutName: TableInfo = TableInfo("female_workout_name",
                        _columnsFemaleWorkoutName, _foreignKeysFemaleWorkoutName,
                        _indicesFemaleWorkoutName)
                val _existingFemaleWorkoutName: TableInfo = TableInfo.a(db, "female_workout_name")
                if (!_infoFemaleWorkoutName.equals(_existingFemaleWorkoutName)) {
                    return RoomOpenHelper.ValidationResult("female_workout_name(com.elnotor.data.db.entity.FemaleWorkoutNameEntity).\n Expected:\n" +
                            _infoFemaleWorkoutName + "\n Found:\n" + _existingFemaleWorkoutName, false)
                }
                // Two required columns keyed by date. This is the last table checked.
                val _columnsFemaleWorkoutRecommendationName: HashMap<String, TableInfo.Column> =
                        HashMap(2)
                _columnsFemaleWorkoutRecommendationName.put("date", TableInfo.Column(1, 1, "date",
                        "INTEGER", null, true))
                _columnsFemaleWorkoutRecommendationName.put("name_id", TableInfo.Column(0, 1, "name_id",
                        "INTEGER", null, true))
                val _foreignKeysFemaleWorkoutRecommendationName: HashSet<TableInfo.ForeignKey> = HashSet(0)
                val _indicesFemaleWorkoutRecommendationName: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFemaleWorkoutRecommendationName: TableInfo = TableInfo(
                        "female_workout_recommendation_name", _columnsFemaleWorkoutRecommendationName,
                        _foreignKeysFemaleWorkoutRecommendationName,
                        _indicesFemaleWorkoutRecommendationName)
                val _existingFemaleWorkoutRecommendationName: TableInfo = TableInfo.a(db,
                        "female_workout_recommendation_name")
                if (!_infoFemaleWorkoutRecommendationName.equals(_existingFemaleWorkoutRecommendationName)) {
                    return RoomOpenHelper.ValidationResult("female_workout_recommendation_name(com.elnotor.data.local.db.entity.FemaleWorkoutRecommendationNameEntity).\n Expected:\n" +
                            _infoFemaleWorkoutRecommendationName + "\n Found:\n" +
                            _existingFemaleWorkoutRecommendationName, false)
                }
                // Reached only when all twenty tables matched their expected layouts.
                return RoomOpenHelper.ValidationResult(null, true)
            }
        }, "d1b13990c9e3f89db38fc78a967363a1", "4557c1d42cb4206487aa78f872e020cb")
        // The builder starts from config.a. Its b is copied from config.b and its c is set to the
        // RoomOpenHelper built above, before a() builds the configuration.
        val _builder: SupportSQLiteOpenHelper.Configuration.Builder =
                SupportSQLiteOpenHelper.Configuration.Companion.a(config.a)
        _builder.b = config.b
        _builder.c = _openCallback
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = _builder.a()
        // The helper comes from config.c's q. This method keeps no reference to it and returns it
        // directly.
        val _helper: SupportSQLiteOpenHelper = config.c.q(_sqliteConfig)
        return _helper
    }

    /**
     * Builds the invalidation tracker over the same twenty table names that a creates. Both maps
     * are empty: there are no FTS shadow tables and no views. A table missing from this list would
     * not be passed to the tracker even though it exists in the schema.
     */
    override fun f(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "exercise_video",
                "exercise_audio", "audio_tracks", "stories_image", "meal_settings", "recipe_rating",
                "equipments", "equip_workout_method_join", "workout_recommendation",
                "workout_completion", "completed_workout_recommendation", "completed_workout",
                "workout_recommendation_workout_join", "workout_day_last_sync_date",
                "user_progress_point", "challenges", "edutainment_articles", "female_workout_name",
                "female_workout_recommendation_name")
    }

    /**
     * Empties all twenty tables while leaving their schemas and room_master_table in place. The
     * DELETEs run inside a try block that begins with super.c() and ends with super.s(). The
     * finally block then always runs super.n(), a full WAL checkpoint and, when _db.f1() is false,
     * a VACUUM. The database used is the one returned by j().C0().
     */
    override fun d() {
        super.a()
        val _db: SupportSQLiteDatabase = j().C0()
        try {
            super.c()
            // Defers foreign-key checks until the transaction ends. This way the order of the
            // DELETEs below cannot cause a foreign-key violation partway through.
            _db.L("PRAGMA defer_foreign_keys = TRUE")
            _db.L("DELETE FROM `users`")
            _db.L("DELETE FROM `exercise_video`")
            _db.L("DELETE FROM `exercise_audio`")
            _db.L("DELETE FROM `audio_tracks`")
            _db.L("DELETE FROM `stories_image`")
            _db.L("DELETE FROM `meal_settings`")
            _db.L("DELETE FROM `recipe_rating`")
            // equipments is cleared before equip_workout_method_join. With foreign keys on, the
            // cascade already removes the join rows, and the later DELETE removes any that remain.
            _db.L("DELETE FROM `equipments`")
            _db.L("DELETE FROM `equip_workout_method_join`")
            _db.L("DELETE FROM `workout_recommendation`")
            _db.L("DELETE FROM `workout_completion`")
            _db.L("DELETE FROM `completed_workout_recommendation`")
            _db.L("DELETE FROM `completed_workout`")
            _db.L("DELETE FROM `workout_recommendation_workout_join`")
            _db.L("DELETE FROM `workout_day_last_sync_date`")
            _db.L("DELETE FROM `user_progress_point`")
            _db.L("DELETE FROM `challenges`")
            _db.L("DELETE FROM `edutainment_articles`")
            _db.L("DELETE FROM `female_workout_name`")
            _db.L("DELETE FROM `female_workout_recommendation_name`")
            // Reached only if every DELETE succeeded. A DELETE that throws skips this call and
            // goes straight to the finally block.
            super.s()
        } finally {
            // Runs whether or not the try block threw. Any exception from the DELETEs propagates
            // after these steps finish.
            super.n()
            _db.G0("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM is passed to L only when _db.f1() returns false; otherwise the finally block
            // ends without it.
            if (!_db.f1()) {
                _db.L("VACUUM")
            }
        }
    }

    /**
     * Returns a fresh map from each of the twenty DAO interfaces to an empty list, meaning no type
     * converter class is listed for any DAO. A new DAO needs its own entry here.
     */
    public override fun l(): Map<Class<out Any?>, List<Class<out Any?>>> {
        val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap()
        _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ExerciseVideoDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ExerciseAudioDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AudioTrackDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StoriesImageDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(MealShowSettingsDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RecipeRatingDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EquipmentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EquipWorkoutMethodDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(WorkoutRecommendationDao::class.java,
                Collections.emptyList())
        _typeConvertersMap.put(DeferredWorkoutCompletionDao::class.java,
                Collections.emptyList())
        _typeConvertersMap.put(CompletedWorkoutRecommendationDao::class.java,
                Collections.emptyList())
        _typeConvertersMap.put(CompletedWorkoutsDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(WorkoutRecommendationWorkoutJoinDao::class.java,
                Collections.emptyList())
        _typeConvertersMap.put(WorkoutDayLastSyncTimeDao::class.java,
                Collections.emptyList())
        _typeConvertersMap.put(UserProgressDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ChallengeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EdutainmentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(FemaleWorkoutNameDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(FemaleWorkoutRecommendationNameDao::class.java,
                Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns a fresh, empty set: no auto-migration spec classes are declared for this database.
     */
    public override fun k(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns two migrations and does not read the autoMigrationSpecs map. The 40_41 migration is
     * built with no arguments, and the 42_43 one is given 42 and 43 explicitly.
     */
    public override fun i(autoMigrationSpecs: LinkedHashMap<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        // mutableListOf keeps the list open for the add on the next line. The resulting order is
        // 40_41 first, then 42_43.
        val _autoMigrations: MutableList<Migration> = mutableListOf(PersistenceDatabase_AutoMigration_40_41_Impl())
        _autoMigrations.add(PersistenceDatabase_AutoMigration_42_43_Impl(42, 43))
        return _autoMigrations
    }

    /**
     * Each accessor below reads .value of its lazy field. The first call constructs the DAO and
     * every later call returns the same object.
     */
    public override fun userDao(): UserDao = _userDao.value

    /**
     * Returns the shared ExerciseVideoDao_Impl, building it on the first call.
     */
    public override fun exerciseVideoDao(): ExerciseVideoDao = _exerciseVideoDao.value

    /**
     * Returns the shared ExerciseAudioDao_Impl.
     */
    public override fun exerciseAudioDao(): ExerciseAudioDao = _exerciseAudioDao.value

    /**
     * Returns the shared AudioTrackDao_Impl.
     */
    public override fun audioTrackDao(): AudioTrackDao = _audioTrackDao.value

    /**
     * Returns the shared StoriesImageDao_Impl.
     */
    public override fun storiesImageDao(): StoriesImageDao = _storiesImageDao.value

    /**
     * Returns the shared MealShowSettingsDao_Impl.
     */
    public override fun mealShowSettingsDao(): MealShowSettingsDao = _mealShowSettingsDao.value

    /**
     * Returns the shared RecipeRatingDao_Impl.
     */
    public override fun recipeRatingDao(): RecipeRatingDao = _recipeRatingDao.value

    /**
     * Returns the shared EquipmentDao_Impl.
     */
    public override fun equipmentDao(): EquipmentDao = _equipmentDao.value

    /**
     * Returns the shared EquipWorkoutMethodDao_Impl.
     */
    public override fun equipWorkoutMethodDao(): EquipWorkoutMethodDao =
            _equipWorkoutMethodDao.value

    /**
     * Returns the shared WorkoutRecommendationDao_Impl.
     */
    public override fun workoutRecommendationDao(): WorkoutRecommendationDao =
            _workoutRecommendationDao.value

    /**
     * Returns the shared CompletedWorkoutsDao_Impl. It is declared here before
     * deferredWorkoutCompletionDao, though the lazy fields are in a different order, which has no
     * effect on behaviour.
     */
    public override fun completedWorkoutsDao(): CompletedWorkoutsDao = _completedWorkoutsDao.value

    /**
     * Returns the shared DeferredWorkoutCompletionDao_Impl.
     */
    public override fun deferredWorkoutCompletionDao(): DeferredWorkoutCompletionDao =
            _deferredWorkoutCompletionDao.value

    /**
     * Returns the shared CompletedWorkoutRecommendationDao_Impl.
     */
    public override fun completedWorkoutRecommendationDao(): CompletedWorkoutRecommendationDao =
            _completedWorkoutRecommendationDao.value

    /**
     * Returns the shared WorkoutRecommendationWorkoutJoinDao_Impl.
     */
    public override fun workoutRecommendationWorkoutJoinDao(): WorkoutRecommendationWorkoutJoinDao =
            _workoutRecommendationWorkoutJoinDao.value

    /**
     * Returns the shared WorkoutDayLastSyncTimeDao_Impl.
     */
    public override fun workoutDayLastSyncTimeDao(): WorkoutDayLastSyncTimeDao =
            _workoutDayLastSyncTimeDao.value

    /**
     * Returns the shared UserProgressDao_Impl.
     */
    public override fun userProgressDao(): UserProgressDao = _userProgressDao.value

    /**
     * Returns the shared ChallengeDao_Impl.
     */
    public override fun challengeDao(): ChallengeDao = _challengeDao.value

    /**
     * Returns the shared EdutainmentDao_Impl.
     */
    public override fun edutainmentDao(): EdutainmentDao = _edutainmentDao.value

    /**
     * Returns the shared FemaleWorkoutNameDao_Impl.
     */
    public override fun femaleWorkoutNameDao(): FemaleWorkoutNameDao = _femaleWorkoutNameDao.value

    /**
     * Returns the shared FemaleWorkoutRecommendationNameDao_Impl, the last of the twenty
     * accessors. Each accessor has one lazy field above and one entry in l().
     */
    public override
            fun femaleWorkoutRecommendationNameDao(): FemaleWorkoutRecommendationNameDao =
            _femaleWorkoutRecommendationNameDao.value
}
