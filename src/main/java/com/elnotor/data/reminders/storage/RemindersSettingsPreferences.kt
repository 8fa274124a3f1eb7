package com.elnotor.data.reminders.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.elnotor.domain.reminders.models.RemindersSettings
import com.elnotor.serialization.AppJson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.valueWithMapper

/**
 * The user's reminder settings and whether they match what the server holds.
 */
@Singleton
class RemindersSettingsPreferences @Inject constructor(
    @ApplicationContext context: Context,
) : BaseDataStoreManager(context) {

    override val sharedPreferencesName: String = "reminders_settings_preferences"

    val remindersSettings: DataStoreValue<RemindersSettings?> =
        dataStore.valueWithMapper(key = remindersSettingsKey, mapper = remindersSettingsMapper)

    /**
     * True while the local settings are the ones on the server; a local edit sets it false until
     * the upload succeeds. Defaults to true, so a fresh install pulls the server's settings.
     */
    val remindersEnabled: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(key = remindersEnabledKey, defaultValue = true)

    suspend fun clear() = clearAll()

    private companion object {
        val remindersSettingsKey: Preferences.Key<String> = stringPreferencesKey("PREF_REMINDERS_SETTINGS")
        val remindersEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("PREF_REMINDERS_SYNCED")

        val remindersSettingsMapper = object : DataStoreMapper<String, RemindersSettings> {
            override fun toRead(value: String): RemindersSettings =
                AppJson.decodeFromString(RemindersSettings.serializer(), value)

            override fun toStore(value: RemindersSettings): String =
                AppJson.encodeToString(RemindersSettings.serializer(), value)
        }
    }
}
