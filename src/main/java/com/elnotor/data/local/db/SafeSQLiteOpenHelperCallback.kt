/*
 * Wraps another open-helper callback and passes creation, downgrade and open straight through to
 * it, guarding only upgrades. If the wrapped upgrade throws, it reports the failure on the app
 * event bus and to the global exception logger. It then uses reflection to call Room's delegate to
 * drop all tables and create them again, leaving an empty database at the current schema. If that
 * reset fails too, it emits a second error and rethrows, so opening the database fails.
 */
package com.elnotor.data.local.db

import android.content.Context

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.elnotor.util.AppEvent
import com.elnotor.util.AppEventBus

import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Passing the wrapped callback's version to super keeps the version this helper reports equal to
 * the schema the wrapped callback expects.
 */
class SafeSQLiteOpenHelperCallback(
  context: Context,
  wrapped: SupportSQLiteOpenHelper.Callback,
  val appEventBus: AppEventBus
):SupportSQLiteOpenHelper.Callback(wrapped.version){
  val wrappedCallback = wrapped

  override fun onCreate(db: SupportSQLiteDatabase) {
    wrappedCallback.onCreate(db)
  }

  override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
    wrappedCallback.onDowngrade(db, oldVersion, newVersion)
  }

  override fun onOpen(db: SupportSQLiteDatabase) {
    wrappedCallback.onOpen(db)
  }

  override fun onUpgrade(db: SupportSQLiteDatabase, fromVersion: Int, toVersion: Int) {
    try {
      wrappedCallback.onUpgrade(db, fromVersion, toVersion)
    } catch (e: Exception) {
      // onUpgrade is not a suspend function, so the event is launched on a new main-thread scope.
      // It may be delivered after this method has already returned.
      val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
      scope.launch {
        appEventBus.emit(AppEvent.Error("Failure while migrate database from $fromVersion to $toVersion", e.message.orEmpty()))
      }
      GlobalExceptionLogger.logException(MigrationException("Failure while migrate database from $fromVersion to $toVersion", e))
      try {
        // Reset the database through the private methods of Room's open helper delegate, found
        // by their plain names or, in a minified build, by the short ones
        val cField: Field = runCatching { RoomOpenHelper::class.java.getDeclaredField("delegate") }
          .getOrElse { RoomOpenHelper::class.java.getDeclaredField("c") }
        cField.isAccessible = true
        // The field is read from the wrapped callback, so that callback must be a RoomOpenHelper,
        // or get throws. If the value is not a Delegate, as? yields null, and invoking an instance
        // method on null throws. Both cases land in the catch below.
        val roomOpenHelperDelegate = cField.get(wrappedCallback) as? RoomOpenHelper.Delegate
        val bMethod: Method = runCatching {
          RoomOpenHelper.Delegate::class.java.getDeclaredMethod("dropAllTables", SupportSQLiteDatabase::class.java)
        }.getOrElse { RoomOpenHelper.Delegate::class.java.getDeclaredMethod("b", SupportSQLiteDatabase::class.java) }
        val aMethod: Method = runCatching {
          RoomOpenHelper.Delegate::class.java.getDeclaredMethod("createAllTables", SupportSQLiteDatabase::class.java)
        }.getOrElse { RoomOpenHelper.Delegate::class.java.getDeclaredMethod("a", SupportSQLiteDatabase::class.java) }
        bMethod.isAccessible = true
        aMethod.isAccessible = true
        // Dropping must come before creating, so the tables are rebuilt empty rather than clashing
        // with the old ones.
        bMethod.invoke(roomOpenHelperDelegate, db)
        aMethod.invoke(roomOpenHelperDelegate, db)
      } catch (e: Exception) {
        scope.launch {
          appEventBus.emit(AppEvent.Error("Can`t reset DB after failed migration from $fromVersion to $toVersion", e.message.orEmpty()))
        }
        // This escapes onUpgrade, so the open that started the upgrade fails instead of using a
        // half-migrated database.
        throw RuntimeException("Can`t reset database after unsuccessful migration", e)
      }
    }
  }

}
