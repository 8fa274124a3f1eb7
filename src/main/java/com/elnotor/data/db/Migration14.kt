/*
 * Creates recipe_rating with one rating per recipe_id, then an index on that same column. IF NOT
 * EXISTS on both statements lets the step run over a database that already has them.
 */
package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration14(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `recipe_rating` (" +
                "`recipe_id` INTEGER NOT NULL, " +
                "`rating` INTEGER NOT NULL, " +
                "PRIMARY KEY(`recipe_id`)" +
                ")",
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_rating_recipe_id` ON `recipe_rating` (`recipe_id`)")
    }
}
