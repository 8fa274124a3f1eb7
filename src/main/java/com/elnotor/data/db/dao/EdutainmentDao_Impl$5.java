/*
 * Shared prepared statement that sets is_fully_read for one contentful_id, with parameter 1 the
 * flag as an integer and parameter 2 the id.
 */
package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EdutainmentDao_Impl$5 extends SharedSQLiteStatement {
    public EdutainmentDao_Impl$5(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE edutainment_articles SET is_fully_read = ? WHERE contentful_id = ?";
    }
}
