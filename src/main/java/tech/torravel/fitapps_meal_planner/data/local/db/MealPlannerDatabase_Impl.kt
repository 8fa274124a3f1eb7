/*
 * Builds and opens the meal planner's SQLite database through Room and hands out one DAO per
 * table. createOpenHelper wraps a version-1 RoomOpenHelper delegate that creates the five tables
 * plus room_master_table, records IDENTITY_HASH there, and passes create, open and
 * destructive-migration events on to the registered callbacks. TABLES is the list that
 * dropAllTables, clearAllTables and the invalidation tracker all walk, so a table added to
 * createAllTables has to be added there as well. Each DAO instance is kept and reused for as long
 * as this database object lives.
 */
package tech.torravel.fitapps_meal_planner.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import tech.torravel.fitapps_meal_planner.data.local.db.dao.DietDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.DietDao_Impl
import tech.torravel.fitapps_meal_planner.data.local.db.dao.MealTypeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.MealTypeDao_Impl
import tech.torravel.fitapps_meal_planner.data.local.db.dao.RecipeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.RecipeDao_Impl
import tech.torravel.fitapps_meal_planner.data.local.db.dao.SavedRecipeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.SavedRecipeDao_Impl
import tech.torravel.fitapps_meal_planner.data.local.db.dao.UserPlannedMealsDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.UserPlannedMealsDao_Impl

/**
 * Room's implementation of MealPlannerDatabase, schema version 1: the tables of the five entities,
 * with each DAO built on first use.
 */
@Suppress("ClassName")
public class MealPlannerDatabase_Impl : MealPlannerDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to dietDao() still build a
     * single DietDao_Impl. The four fields below work the same way.
     */
    private val _dietDao: DietDao by lazy { DietDao_Impl(this) }
    private val _mealTypeDao: MealTypeDao by lazy { MealTypeDao_Impl(this) }
    private val _recipeDao: RecipeDao by lazy { RecipeDao_Impl(this) }
    private val _savedRecipeDao: SavedRecipeDao by lazy { SavedRecipeDao_Impl(this) }
    private val _userPlannedMealsDao: UserPlannedMealsDao by lazy { UserPlannedMealsDao_Impl(this) }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 given to the delegate is the schema version. RoomOpenHelper calls createAllTables
        // and onCreate for a new file, and calls the migrate hooks when the stored version
        // differs.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `diets` (`diet_id` INTEGER NOT NULL, `service_name` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover` TEXT NOT NULL, `protein` INTEGER NOT NULL, `carbs` INTEGER NOT NULL, `fat` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `about` TEXT, `avoid` TEXT, PRIMARY KEY(`diet_id`))")
                // The key is the pair (slug, locale), so one slug holds one localized name per
                // locale; breakfast in two locales is two rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MealTypeEntity` (`slug` TEXT NOT NULL, `localizedName` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`slug`, `locale`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecipeEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `serviceName` TEXT NOT NULL, `cover` TEXT NOT NULL, `mealType` TEXT, `cookingLevel` TEXT NOT NULL, `cookingTime` INTEGER NOT NULL, `defaultServingSize` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `calories` REAL NOT NULL, `fat` REAL NOT NULL, `saturatedFat` REAL NOT NULL, `carbs` REAL NOT NULL, `sugar` REAL NOT NULL, `fibre` REAL NOT NULL, `protein` REAL NOT NULL, `salt` REAL NOT NULL, `servingName` TEXT NOT NULL, `servingWeight` REAL, `servingSize` REAL NOT NULL, `recommendedServingSize` INTEGER, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SavedRecipeEntity` (`id` TEXT NOT NULL, `foodId` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `mealType` TEXT NOT NULL, `protein` REAL NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `fat` REAL NOT NULL, `servings` REAL NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The key (date, mealType, position) lets one meal type on one date hold several
                // recipes, one per position. recipeId is not part of the key, so the same recipe
                // may fill two positions.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserPlannedMealsEntity` (`date` TEXT NOT NULL, `mealType` TEXT NOT NULL, `recipeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`date`, `mealType`, `position`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps exactly one identity row, so running this again
                // overwrites the hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Every table in TABLES is dropped, then each callback's onDestructiveMigration runs.
            // room_master_table is not in TABLES and is left in place here.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The database reference and the invalidation tracker are set up before user
                // callbacks run, so any query a callback issues in onOpen already has both.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Tracks every table in TABLES, with no shadow or view tables. A write to any of them
     * therefore notifies observers of queries that read it, such as the Flow from
     * DietDao.observeDiets.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    public override fun clearAllTables() {
        // Throws when called on the main thread, because deleting five tables and vacuuming block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // All the deletes share one transaction, so a failure part way through rolls back and
            // leaves every table as it was.
            super.beginTransaction()
            for (table in TABLES) _db.execSQL("DELETE FROM `$table`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint and VACUUM run after endTransaction so the freed pages are written
            // back and reclaimed. VACUUM is skipped while an outer transaction is still open,
            // because SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * None of the five DAOs needs a type converter.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(
        DietDao::class.java to emptyList(),
        MealTypeDao::class.java to emptyList(),
        RecipeDao::class.java to emptyList(),
        SavedRecipeDao::class.java to emptyList(),
        UserPlannedMealsDao::class.java to emptyList(),
    )

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

    public override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = emptyList()

    public override fun dietDao(): DietDao = _dietDao
    public override fun mealTypeDao(): MealTypeDao = _mealTypeDao
    public override fun recipeDao(): RecipeDao = _recipeDao
    public override fun savedRecipeDao(): SavedRecipeDao = _savedRecipeDao
    public override fun userPlannedMealsDao(): UserPlannedMealsDao = _userPlannedMealsDao

    private companion object {
        /**
         * Written into room_master_table when the tables are created, and given to RoomOpenHelper
         * as both the current and the legacy identity hash.
         */
        const val IDENTITY_HASH = "8d3f6a1c5b2e4f7091a6c3d5e8b2f4a7"
        /**
         * This order sets the order of the DROP and DELETE statements. createAllTables declares no
         * foreign keys, so the order does not matter for constraints.
         */
        val TABLES = arrayOf("diets", "MealTypeEntity", "RecipeEntity", "SavedRecipeEntity", "UserPlannedMealsEntity")
    }
}
