/*
 * Gives each subclass one Preferences DataStore, built on first access from a file named by
 * sharedPreferencesName. By default, the SharedPreferences file of that name is migrated in.
 * getDataStore and the protected dataStore property return the same lazy instance, and clearAll
 * empties it.
 */
package tech.torravel.fitapps_core_android.data_store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseDataStoreManager(
    protected val context: Context
) {
    protected abstract val sharedPreferencesName: String

    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null

    /**
     * DataStore runs its work in this IO scope; SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    protected open val migrations: List<DataMigration<Preferences>>
        get() = listOf(SharedPreferencesMigration(context, sharedPreferencesName))

    /**
     * Creation is deferred so that subclass overrides of sharedPreferencesName and migrations are
     * initialized before they are read; building the store during base construction would read
     * them before they are set.
     */
    private val lazyDataStore: Lazy<DataStore<Preferences>> = lazy {
        PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler,
            migrations = migrations,
            scope = scope,
            produceFile = {
                context.preferencesDataStoreFile(sharedPreferencesName)
            }
        )
    }

    fun getDataStore(): DataStore<Preferences> = lazyDataStore.value

    protected val dataStore: DataStore<Preferences>
        @JvmName("dataStoreProperty") get() = lazyDataStore.value

    suspend fun clearAll() {
        getDataStore().edit { prefs ->
            prefs.clear()
        }
    }
}
