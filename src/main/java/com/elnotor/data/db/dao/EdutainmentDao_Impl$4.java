/*
 * Shared prepared statement that writes a new open_date for one article, with parameter 1 the time
 * and parameter 2 the contentful_id.
 */
package com.elnotor.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EdutainmentDao_Impl$4 extends SharedSQLiteStatement {
    public EdutainmentDao_Impl$4(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE edutainment_articles SET open_date = ? WHERE contentful_id = ?";
    }
}
