/*
 * Holds the analytics module's persisted state in a preferences DataStore: whether the licence was
 * accepted, and the user id. Each is read and written through a non-null value wrapper built on a
 * key from the companion object.
 */
package tech.torravel.fitapps_analytics.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.nonNullValue

internal class AnalyticsPrefsManager(context: Context) : BaseDataStoreManager(context) {

    override val sharedPreferencesName: String = prefsName

    /**
     * Defaults to false, so the licence reads as not accepted until a value is stored.
     */
    val licenceAccepted: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(key = licenceAcceptedKey, defaultValue = false)

    val userId: DataStoreNonNullValue<String> =
        dataStore.nonNullValue(key = userIdKey, defaultValue = "")

    companion object {
        private const val prefsName = "prefs_fitapps_analytics"
        val licenceAcceptedKey: Preferences.Key<Boolean> = booleanPreferencesKey("pref_licence_accepted")
        val userIdKey: Preferences.Key<String> = stringPreferencesKey("pref_user_id")
    }
}
