/*
 * Keeps reminder settings in a DataStore-backed preferences store under two keys. The settings
 * object is stored as one JSON string through a mapper, and a separate boolean records whether
 * local edits have been uploaded. The repository reads and writes both through the value wrappers
 * exposed here.
 */
package com.elnotor.data.features.reminders.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elnotor.domain.reminders.models.RemindersSettings
import com.elnotor.serialization.AppJson
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.valueWithMapper

@Singleton
class RemindersSettingsPreferences(
    context: Context,
) : BaseDataStoreManager(context) {

    override val sharedPreferencesName: String = "reminders_preferences"

    /**
     * Typed as nullable, so readers must handle the case where no settings have been stored yet.
     */
    val settingsValue: DataStoreValue<RemindersSettings?> =
        dataStore.valueWithMapper(
            key = remindersSettingsKey,
            mapper = remindersSettingsMapper,
        )

    /**
     * Defaults to true, so before any local edit the repository treats nothing as pending and lets
     * a remote sync write settings.
     */
    val changesSyncedValue: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(
            key = changesSyncedKey,
            defaultValue = true,
        )

    companion object {
        val remindersSettingsKey: Preferences.Key<String> =
            stringPreferencesKey("PREF_REMINDERS_SETTINGS")

        val changesSyncedKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("PREF_IS_CHANGES_SYNCED")

        // Encoding and decoding both use the same serializer, so a change to RemindersSettings
        // must stay readable from JSON already stored under the settings key.
        private val remindersSettingsMapper = object : DataStoreMapper<String, RemindersSettings> {
            override fun toRead(value: String): RemindersSettings =
                AppJson.decodeFromString(RemindersSettings.serializer(), value)

            override fun toStore(value: RemindersSettings): String =
                AppJson.encodeToString(RemindersSettings.serializer(), value)
        }
    }
}
