/*
 * Moves the schema from version 17 to 18 by adding workout methods and linking each equipment to
 * them through a join table. The join table takes over the is_selected flag, and equipments is
 * rebuilt without that column by renaming, creating, copying and dropping. Finally, the stored
 * equipment update time is set to 0 so equipments are fetched again.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_core_android.data_store.set

class Migration17(private val migration: DatabaseMigration) : Migration(17, 18) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `user_workouts` ADD COLUMN workout_method TEXT ")
        db.execSQL(
            "CREATE TABLE `workout_method` " +
                "(`id` INTEGER NOT NULL PRIMARY KEY, " +
                "`name` TEXT NOT NULL)",
        )
        // The composite key allows one row per equipment and method pair, and deleting either side
        // removes the link through the cascades.
        db.execSQL(
            "CREATE TABLE `equip_workout_method_join` " +
                "(`equip_id` INTEGER NOT NULL , " +
                "`workout_method_id` INTEGER NOT NULL , " +
                "`is_selected` INTEGER DEFAULT 0 NOT NULL, " +
                "PRIMARY KEY(`equip_id`, `workout_method_id`), " +
                " FOREIGN KEY (`equip_id`) REFERENCES `equipments`(`id`) ON DELETE CASCADE, " +
                "FOREIGN KEY (`workout_method_id`) REFERENCES `workout_method`(`id`) ON DELETE CASCADE)",
        )
        // Every existing equipment is linked to workout method id 1 and keeps its selection there.
        // This copy must run before the rebuild below drops is_selected from equipments.
        db.execSQL(
            "INSERT INTO `equip_workout_method_join` " +
                "(`equip_id`, `workout_method_id`,`is_selected`) " +
                "SELECT `id`, 1, `is_selected`  FROM `equipments`",
        )
        // Renaming first frees the name equipments for the new definition without is_selected. The
        // rows are then copied across and the renamed table is dropped.
        db.execSQL("ALTER TABLE `equipments` RENAME TO `temp_old_equipments`")
        db.execSQL("CREATE TABLE `equipments` (`id` INTEGER NOT NULL, `system_name` TEXT NOT NULL, `name` TEXT NOT NULL, `category` TEXT NOT NULL, `preview` TEXT NOT NULL, `target_areas` TEXT NOT NULL, `equipment_presets` TEXT NOT NULL, `equipment_group` TEXT NOT NULL,  PRIMARY KEY(`id`))")
        db.execSQL(
            "INSERT INTO `equipments` (`id`, `system_name`, `name`, `category`, `preview`," +
                "`target_areas`,`equipment_presets`,`equipment_group`) " +
                "SELECT `id`, `system_name`, `name`, `category`, `preview`," +
                "`target_areas`,`equipment_presets`,`equipment_group` " +
                "FROM `temp_old_equipments`",
        )
        db.execSQL("DROP TABLE `temp_old_equipments`")
        // runBlocking makes the reset of lastTimeUpdateEquips to 0 finish before migrate returns.
        runBlocking {
            migration.prefsManager.lastTimeUpdateEquips.set(0L)
        }
    }
}
