/*
 * Keeps remote-config state in one preferences DataStore, named by the companion constant. It
 * holds three values: a feature-flag string, the last sync time and a boolean flag. Each is
 * exposed as a value bound to its own typed key.
 */
package com.elnotor.data.config.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.dataStoreValue
import tech.torravel.fitapps_core_android.data_store.valueWithMapper

@Singleton
internal class RemoteConfigPreferences(context: Context) : BaseDataStoreManager(context) {

    override val sharedPreferencesName = preferencesName

    val featureFlags = dataStore.dataStoreValue(featureFlagsKey)

    /**
     * The key holds a Long, so this value is read and written through
     * DataStoreMapper.localDateTimeMapper rather than as the raw number.
     */
    val syncDateTime = dataStore.valueWithMapper(
        key = syncDateTimeKey,
        mapper = DataStoreMapper.localDateTimeMapper(),
    )

    val femaleGender = dataStore.dataStoreValue(femaleGenderKey)

    private companion object {

        const val preferencesName = "remote_config_preferences"

        // The three key names must stay distinct within this store, or two values would overwrite
        // each other.
        val featureFlagsKey = stringPreferencesKey("pref_feature_flags")
        val syncDateTimeKey = longPreferencesKey("pref_feature_flags_sync_date_time")
        val femaleGenderKey = booleanPreferencesKey("pref_feature_flags_female_gender")
    }
}
