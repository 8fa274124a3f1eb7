/*
 * Opens PersistenceDatabase the way the data layer does, with Room and the chain from
 * persistenceMigrations, and checks a fresh database, the final migration on a file set back by
 * hand to version 48, two single steps on bare in-memory databases that hold only the tables those
 * steps touch, and a few DAO queries. DatabaseMigration gets a PrefsManager proxy with no state
 * behind it. Every test that calls open() uses the same file, NAME, and deleteDatabase removes it
 * after each test, so each one starts with no file.
 */
package com.elnotor.data.db

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.elnotor.data.db.converter.EntityStringMapTypeConverter
import com.elnotor.data.db.entity.CompletedWorkoutEntity
import com.elnotor.data.db.entity.UserProgressPointEntity
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's local database, built as the data layer's provider builds it: Room plus the migration chain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PersistenceDatabaseTest.PlainApplication::class)
class PersistenceDatabaseTest {
    class PlainApplication : Application()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every PrefsManager method answers null; a method that returns a Kotlin primitive would throw
     * when that null is unboxed.
     */
    private val prefs = Proxy.newProxyInstance(PrefsManager::class.java.classLoader, arrayOf(PrefsManager::class.java)) { _, _, _ -> null } as PrefsManager

    /**
     * allowMainThreadQueries is needed because the tests call DAOs and openHelper on the test
     * thread, which Robolectric treats as the main thread, and Room rejects queries there
     * otherwise.
     */
    private fun open(): PersistenceDatabase =
        Room.databaseBuilder(context, PersistenceDatabase::class.java, NAME)
            .addMigrations(*persistenceMigrations(DatabaseMigration(prefs)))
            .allowMainThreadQueries()
            .build()

    @After
    fun deleteDatabase() {
        context.deleteDatabase(NAME)
    }

    @Test
    fun freshDatabaseOpensEmptyAndAnswersQueries() {
        val db = open()
        assertTrue(runBlocking { db.challengeDao().isEmpty() })
        assertEquals(0, runBlocking { db.challengeDao().getAll() }.size)
        db.close()
    }

    @Test
    fun lastMigrationMovesTheOldAbTestColumnsIntoAnalytics() {
        // Touching writableDatabase makes Room create the current schema in the file; closing it
        // releases the file for the raw handle below.
        open().apply { openHelper.writableDatabase }.close()
        // Turn the file back into the previous version: users still had the w2a_* columns then.
        context.openOrCreateDatabase(NAME, 0, null).use { old ->
            listOf("w2a_branch", "w2a_test_name", "w2a_ab_test_name").forEach { old.execSQL("ALTER TABLE users ADD COLUMN `$it` TEXT") }
            // User 7 gets a value in the old w2a_branch column, while the other two old columns
            // stay NULL.
            old.execSQL(
                "INSERT INTO users (id, workouts_completed, workouts_completion_target, has_password, platform, guides_purchased, " +
                    "consent_marketing, health_feature_consent, health_analytics_consent, email, w2a_branch) VALUES (7, 3, 5, 0, 0, 0, 0, 0, 0, ?, ?)",
                arrayOf<Any?>("a@b.example", "b1"),
            )
            // Setting the stored version to 48 makes the next open() run the migrations from 48 up
            // to the current version, which the check below gives as 50.
            old.version = 48
        }

        val db = open()
        db.openHelper.readableDatabase.query("SELECT email, workouts_completed, analytics FROM users WHERE id = 7").use { row ->
            assertTrue(row.moveToFirst())
            assertEquals("a@b.example", row.getString(0))
            assertEquals(3, row.getInt(1))
            // Only w2a_branch was set, and the map holds only that key, so the NULL old columns do
            // not reach analytics.
            assertEquals(mapOf("w2a_branch" to "b1"), EntityStringMapTypeConverter.toMap(row.getString(2)))
        }
        db.openHelper.readableDatabase.query("PRAGMA table_info(users)").use { columns ->
            val names = generateSequence { if (columns.moveToNext()) columns.getString(1) else null }.toList()
            assertFalse(names.any { it.startsWith("w2a_") })
        }
        assertEquals(50, db.openHelper.readableDatabase.version)
        db.close()
    }

    /** An empty in-memory database, for one hand-written migration step on its own. */
    private fun bareDatabase(): SupportSQLiteDatabase = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(object : SupportSQLiteOpenHelper.Callback(1) {
            // Empty callbacks keep the in-memory database (name null) bare, so it holds only the
            // tables that a test creates.
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }).build(),
    ).writableDatabase

    @Test
    fun migration27KeepsOneWorkoutPerDateAndHash() {
        val db = bareDatabase()
        db.execSQL("CREATE TABLE workout_completion (id INTEGER PRIMARY KEY)")
        db.execSQL("CREATE TABLE workout_recommendation (date INTEGER)")
        // The primary key includes workout_id, so rows that share date, hash and equip_hash can
        // coexist before the migration.
        db.execSQL("CREATE TABLE workout_recommendation_workout_join (date INTEGER NOT NULL, hash TEXT NOT NULL, equip_hash TEXT NOT NULL, workout_id INTEGER NOT NULL, PRIMARY KEY(date, hash, equip_hash, workout_id))")
        // Two rows share (1, 'h', 'e') and differ only in workout 10 against 11.
        db.execSQL("INSERT INTO workout_recommendation_workout_join VALUES (1, 'h', 'e', 10), (1, 'h', 'e', 11)")
        Migration27(27, 28).migrate(db)
        // After Migration27, one row is left for that date and hash; the test does not check which
        // one.
        db.query("SELECT COUNT(*) FROM workout_recommendation_workout_join").use { assertTrue(it.moveToFirst()); assertEquals(1, it.getInt(0)) }
        db.close()
    }

    @Test
    fun migration35KeepsTheUsersWorkoutDays() {
        val db = bareDatabase()
        // The users table as it stood at version 35, with most columns untyped, because the step
        // only needs them to exist.
        db.execSQL(
            "CREATE TABLE users (id INTEGER PRIMARY KEY, birthday, problem_zones, training_locations, goal, gender, units, weight, target_weight, height, " +
                "fitnessLevel, email, name, workouts_completed, workouts_completion_target, has_password, platform, guides_purchased, workout_days, " +
                "consent_marketing, payment_platform, is_freemium, validation_status, is_new_plan, ab_control, w2a_branch, w2a_test_name, " +
                "w2a_ab_test_name, active_challenge_id, weekly_goal, created_at, is_donation_active, is_donation_shown)",
        )
        db.execSQL(
            "INSERT INTO users (id, workouts_completed, workouts_completion_target, has_password, platform, guides_purchased, consent_marketing, workout_days) " +
                "VALUES (7, 0, 5, 0, 0, 0, 0, ?)",
            arrayOf<Any?>("[1,3,5]"),
        )
        Migration35(35, 36).migrate(db)
        // workout_days comes through Migration35 unchanged as "[1,3,5]".
        db.query("SELECT workout_days FROM users WHERE id = 7").use { assertTrue(it.moveToFirst()); assertEquals("[1,3,5]", it.getString(0)) }
        db.close()
    }

    @Test
    fun recentMainWorkoutsComeNewestFirst() {
        val db = open()
        runBlocking {
            db.completedWorkoutsDao().insert(CompletedWorkoutEntity(1, "older", LocalDateTime.of(2024, 3, 1, 8, 0), true))
            db.completedWorkoutsDao().insert(CompletedWorkoutEntity(2, "newer", LocalDateTime.of(2024, 3, 2, 8, 0), true))
        }
        // getRecent(1) returns one entry, the one with the later date: workout 2 from 2 March, not
        // workout 1 from 1 March.
        assertEquals(listOf(2), runBlocking { db.completedWorkoutsDao().getRecent(1) }.map { it.workoutId })
        db.close()
    }

    @Test
    fun deleteAllClearsTheUserProgress() {
        val db = open()
        runBlocking {
            db.userProgressDao().insertAll(listOf(UserProgressPointEntity(1, 100), UserProgressPointEntity(2, 101)))
            db.userProgressDao().deleteAll()
        }
        // The raw count confirms that deleteAll left no rows in the table itself.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM user_progress_point").use { assertTrue(it.moveToFirst()); assertEquals(0, it.getInt(0)) }
        db.close()
    }

    private companion object {
        /**
         * A fixed name shared by the tests; deleteDatabase removes the file after each one.
         */
        const val NAME = "persistence-test.db"
    }
}
