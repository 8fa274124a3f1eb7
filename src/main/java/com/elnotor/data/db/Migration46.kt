package com.elnotor.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.torravel.fitapps_database_helper.extenstion.addIntegerColumn

class Migration46(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // A stored user keeps NULL (read as false) until the next user sync brings the backend's value.
        db.addIntegerColumn("users", "is_not_from_feed")
    }
}
