/*
 * Shared prepared statement that sets last_shown_date_time for one contentful_id only while the
 * column is still NULL, so a later call never overwrites the first time.
 */
package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EdutainmentDao_Impl$6 extends SharedSQLiteStatement {
    public EdutainmentDao_Impl$6(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE edutainment_articles SET last_shown_date_time = ? WHERE contentful_id = ? AND last_shown_date_time IS NULL";
    }
}
