package com.elnotor.data.db.dao

/**
 * Table names the DAO queries are built from; they match the tables PersistenceDatabase_Impl
 * creates.
 */
object TableName {
    const val USER = "users"
    const val USER_PROGRESS = "user_progress_point"
}

/**
 * Column names the DAO queries are built from.
 */
object ColumnName {
    const val USER_PROGRESS_DATE = "date"
}
