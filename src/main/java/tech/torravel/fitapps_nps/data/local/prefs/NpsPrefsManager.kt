package tech.torravel.fitapps_nps.data.local.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.nonNullValue
import tech.torravel.fitapps_core_android.data_store.valueWithMapper

/**
 * The NPS survey's state: active days counted so far, periods, whether the survey was shown on
 * the current day, and the email the user left.
 */
class NpsPrefsManager(context: Context) : BaseDataStoreManager(context) {

    override val sharedPreferencesName: String
        get() = "prefs_nps"

    val email = dataStore.nonNullValue(stringPreferencesKey("pref_nps_email"), "")

    /** The last day the app was used; null before the first one. */
    val lastActiveDay = dataStore.valueWithMapper(
        longPreferencesKey("pref_nps_last_active_day"),
        DataStoreMapper.localDateMapper()
    )

    val activeDaysCount = dataStore.nonNullValue(intPreferencesKey("pref_nps_active_days_count"), 0)

    val periodCount = dataStore.nonNullValue(intPreferencesKey("pref_nps_period_count"), 0)

    val isNpsShown = dataStore.nonNullValue(booleanPreferencesKey("pref_nps_shown"), false)
}
