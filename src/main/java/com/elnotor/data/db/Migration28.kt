/*
 * Creates user_progress_point keyed by id with a date, and adds a nullable weekly_goal to users.
 * It also adds a NOT NULL name_eng column to equipments, whose DEFAULT gives existing rows a
 * value.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration28(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_progress_point` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("ALTER TABLE `users` ADD COLUMN weekly_goal INTEGER")
        db.execSQL("ALTER TABLE `equipments` ADD COLUMN name_eng TEXT DEFAULT '' NOT NULL")
    }
}
