/*
 * Prints every SQL statement Room runs, with its bound arguments, to standard output, but only in
 * debug builds.
 */
package com.elnotor.data.local.db

import androidx.room.RoomDatabase

import com.elnotor.domain.helpers.BuildConfigHelper

class SqlQueryLogger : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        if (BuildConfigHelper.DEBUG) {
            println("SQL Query: $sqlQuery SQL Args: $bindArgs")
        }
    }
}
