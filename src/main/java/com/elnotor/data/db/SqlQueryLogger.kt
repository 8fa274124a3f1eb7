/*
 * Prints each Room query with its bound arguments to standard output, but only when
 * BuildConfigHelper reports a debug build.
 */
package com.elnotor.data.db

import androidx.room.RoomDatabase
import com.elnotor.domain.helpers.BuildConfigHelper

class SqlQueryLogger : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        if (BuildConfigHelper.isDebug) {
            println("SQL Query: $sqlQuery SQL Args: $bindArgs")
        }
    }
}
