/*
 * Implements PedometerDatabase on a SupportSQLiteOpenHelper. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the daily_steps schema at
 * version 1. The identity hash written into room_master_table at creation is passed to
 * RoomOpenHelper with a second hash, and it compares these against the stored row when an existing
 * file is opened. The invalidation tracker watches daily_steps, and clearAllTables empties it and
 * compacts the file. Each database instance builds its DAO lazily, only once.
 */
package tech.torravel.fitapps_step_tracker.data.db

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

import java.util.Collections

@Suppress("KotlinObjectInitializerWithExternalPureFunCall", "KotlinInitializerWithExternalPureFunCall")
class PedometerDatabase_Impl : PedometerDatabase() {
  /**
   * lazy uses synchronized initialization by default, so concurrent callers of dailyStepsDao()
   * share one DailyStepsDao_Impl bound to this database.
   */
  private val _dailyStepsDao: Lazy<DailyStepsDao> = lazy {
    DailyStepsDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): 
      SupportSQLiteOpenHelper {
    val db: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
      .name(config.name)
      .callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
          // Runs only for a new file. It creates daily_steps with every column NOT NULL and
          // steps_date as the key, then creates the bookkeeping table.
          public override fun createAllTables(db: SupportSQLiteDatabase) {
              db.execSQL("CREATE TABLE IF NOT EXISTS `daily_steps` (`steps_date` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `calories` REAL NOT NULL, `distance` REAL NOT NULL, `time` INTEGER NOT NULL, `step_goal` INTEGER NOT NULL, PRIMARY KEY(`steps_date`))")
              db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
              // The fixed id combined with INSERT OR REPLACE keeps exactly one row, and it
              // overwrites any earlier hash.
              db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b236d6a090a9eb7210afe59bbc5aa6f0')")
          }

          // Runs on a destructive migration. It drops the only table, then calls
          // onDestructiveMigration on each registered callback. mCallbacks is null when no
          // callbacks were added.
          public override fun dropAllTables(db: SupportSQLiteDatabase) {
              db.execSQL("DROP TABLE IF EXISTS `daily_steps`")
              val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
              if (_callbacks != null) {
                for (_i in _callbacks.indices) {
                  _callbacks[_i].onDestructiveMigration(db)
                }
              }
          }

          // Forwards onCreate to each callback in list order, after createAllTables has built the
          // schema.
          public override fun onCreate(db: SupportSQLiteDatabase) {
              val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
              if (_callbacks != null) {
                for (_i in _callbacks.indices) {
                  _callbacks[_i].onCreate(db)
                }
              }
          }

          public override fun onOpen(db: SupportSQLiteDatabase) {
              // Stores the database and sets up change tracking before the callbacks run. A
              // callback's onOpen therefore already finds a working database.
              mDatabase = db
              internalInitInvalidationTracker(db)
              val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
              if (_callbacks != null) {
                for (_i in _callbacks.indices) {
                  _callbacks[_i].onOpen(db)
                }
              }
          }

          // Drops FTS sync triggers before any migration step. onPostMigrate below does nothing.
          public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
            dropFtsSyncTriggers(db)
          }

          public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
          }

          // Describes the expected table: six NOT NULL columns with their SQL types, steps_date at
          // primary-key position 1 and the others at 0, and no foreign keys or indices. It then
          // reads the real table and compares the two. For example, a missing column or a steps
          // column typed TEXT returns false with the expected and found text, and opening then
          // fails.
          public override fun onValidateSchema(db: SupportSQLiteDatabase):
              RoomOpenHelper.ValidationResult {
            val _columnsDailyStates: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
            _columnsDailyStates.put("steps_date", TableInfo.Column("steps_date", "INTEGER", true, 1,
                    null, TableInfo.CREATED_FROM_ENTITY))
            _columnsDailyStates.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
            _columnsDailyStates.put("calories", TableInfo.Column("calories", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
            _columnsDailyStates.put("distance", TableInfo.Column("distance", "REAL", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
            _columnsDailyStates.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
            _columnsDailyStates.put("step_goal", TableInfo.Column("step_goal", "INTEGER", true, 0,
                    null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysDailyStates: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
            val _indicesDailyStates: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
            val _infoDailyStates: TableInfo = TableInfo("daily_steps", _columnsDailyStates,
                _foreignKeysDailyStates, _indicesDailyStates)
            val _existingDailyStates: TableInfo = TableInfo.read(db, "daily_steps")
            if (!_infoDailyStates.equals(_existingDailyStates)) {
              return RoomOpenHelper.ValidationResult(false, """
              |daily_steps(tech.torravel.fitapps_step_tracker.data.db.DailyStepsEntity).
              | Expected:
              |""".trimMargin() + _infoDailyStates + """
              |
              | Found:
              |""".trimMargin() + _existingDailyStates)
            }
            return RoomOpenHelper.ValidationResult(true, null)
          }
      }, "b236d6a090a9eb7210afe59bbc5aa6f0", "7dfc163ef20cdfd4aab5756da991ff51"))
      .build())
    return db
  }

  /**
   * With no shadow tables and no views, the tracker observes only daily_steps. Flow queries such
   * as observeStepsByDate re-emit when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "daily_steps")
  }

  public override fun clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the builder.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // If setTransactionSuccessful is not reached, endTransaction in finally rolls the delete
      // back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `daily_steps`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Forces a full WAL checkpoint. VACUUM runs only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps DailyStepsDao to an empty list, so no type converter classes are required for it.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(DailyStepsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * At version 1 there are no auto-migration specs and no auto-migrations, so both methods return
   * empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call.
   */
  public override fun dailyStepsDao(): DailyStepsDao = _dailyStepsDao.value
}
