/*
 * Passes each open-helper event straight to the wrapped callback and reuses its schema version.
 * The exception is onUpgrade: when it throws, an error event goes onto the app event bus, a
 * MigrationException is logged, and the schema is rebuilt by calling dropAllTables and
 * createAllTables on Room's delegate through reflection. A successful reset lets the open continue
 * with empty tables. A failed reset throws a RuntimeException out of onUpgrade.
 */
package com.elnotor.data.db

import android.content.Context
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.elnotor.util.AppEvent
import com.elnotor.util.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import java.lang.reflect.Field

// Wraps Room's open-helper callback: when a migration fails, the failure is reported and
// all tables are dropped and recreated through Room's delegate
class SafeSQLiteOpenHelperCallback(
    context: Context,
    private val wrappedCallback: SupportSQLiteOpenHelper.Callback,
    private val eventBus: AppEventBus
) : SupportSQLiteOpenHelper.Callback(wrappedCallback.version) {
    override fun onCreate(db: SupportSQLiteDatabase) {
        wrappedCallback.onCreate(db)
    }

    override fun onUpgrade(
        database: SupportSQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {
        // Only Exception subclasses thrown by the wrapped upgrade start recovery; Errors pass
        // through untouched.
        try {
            wrappedCallback.onUpgrade(database, oldVersion, newVersion)
        } catch (exception: Exception) {
            // A new scope is made for each failure and is never cancelled. The emit runs later on
            // the main thread, so the logging and reset below do not wait for it.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            scope.launch {
                eventBus.emit(
                    AppEvent.Error(
                        title = "Failure while migrate database from $oldVersion to $newVersion",
                        msg = exception.message ?: ""
                    )
                )
            }
            GlobalExceptionLogger.log(
                MigrationException(
                    "Failure while migrate database from $oldVersion to $newVersion",
                    exception
                )
            )
            try {
                // The field is read from wrappedCallback, so this works only when that object is a
                // RoomOpenHelper. Otherwise, or if the field is absent, the reflection throws and
                // the inner catch reports it.
                val delegateField: Field = RoomOpenHelper::class.java.getDeclaredField("delegate")
                delegateField.isAccessible = true
                // If the value is not a Delegate it becomes null, and invoking a method on null
                // throws, which also lands in the inner catch.
                val delegate: RoomOpenHelper.Delegate? =
                    delegateField.get(wrappedCallback) as? RoomOpenHelper.Delegate
                val dropAllTablesMethod = RoomOpenHelper.Delegate::class.java
                    .getDeclaredMethod("dropAllTables", SupportSQLiteDatabase::class.java)
                val createAllTablesMethod = RoomOpenHelper.Delegate::class.java
                    .getDeclaredMethod("createAllTables", SupportSQLiteDatabase::class.java)

                dropAllTablesMethod.isAccessible = true
                createAllTablesMethod.isAccessible = true

                // Drop runs before create so the current schema's tables are built fresh; every
                // previously stored row is lost.
                dropAllTablesMethod.invoke(delegate, database)
                createAllTablesMethod.invoke(delegate, database)
            } catch (exception: Exception) {
                scope.launch {
                    eventBus.emit(
                        AppEvent.Error(
                            title = "Can`t reset DB after failed migration from $oldVersion to $newVersion",
                            msg = exception.message ?: ""
                        )
                    )
                }

                // Rethrowing makes the database open fail rather than continue with a schema that
                // was never reset.
                throw RuntimeException("Can`t reset database after unsuccessful migration", exception)
            }
        }
    }

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        wrappedCallback.onDowngrade(db, oldVersion, newVersion)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        wrappedCallback.onOpen(db)
    }
}
