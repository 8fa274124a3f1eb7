/*
 * Keeps the progress section's local state in a DataStore-backed store and exposes five entries,
 * each a non-null value that reads its default until something is written. Two flags are booleans
 * starting false, and three entries are strings. The keys that the entries read and write are
 * defined once in the companion object, so every read and write of an entry goes through the same
 * key.
 */
package com.elnotor.data.features.progress_section.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.nonNullValue

/**
 * The progress section's local flags, dates and the saved weekly recap. Dates and the recap are
 * strings, empty while nothing is stored. Shares its file and highlight key with
 * data.progress_section.storage.ProgressSectionPreferences.
 */
@Singleton
class ProgressSectionPreferences @Inject constructor(
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {

    /**
     * Names the store the base manager opens; a different name would find none of the values
     * written under this one.
     */
    override val sharedPreferencesName: String = "progress_section_preferences"

    val userOpenedAfterHighlight: DataStoreNonNullValue<Boolean> =
        dataStore.nonNullValue(userOpenedAfterHighlightKey, false)

    val syncEnabled: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(syncEnabledKey, false)

    val lastWeeklyRecapStartDate: DataStoreNonNullValue<String> =
        dataStore.nonNullValue(lastWeeklyRecapStartDateKey, "")

    val weeklyRecapDialogShowedDate: DataStoreNonNullValue<String> =
        dataStore.nonNullValue(weeklyRecapDialogShowedDateKey, "")

    val weeklyRecap: DataStoreNonNullValue<String> = dataStore.nonNullValue(weeklyRecapKey, "")

    private companion object {
        // DataStore matches entries by these key names, so renaming one leaves the stored value
        // behind and the entry falls back to its default.
        val userOpenedAfterHighlightKey: Preferences.Key<Boolean> =
            booleanPreferencesKey("PREF_IS_USER_OPENED_PROGRESS_SECTION_AFTER_HIGHLIGHT")
        val syncEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("PREF_PROGRESS_SECTION_SYNC_ENABLED")
        val lastWeeklyRecapStartDateKey: Preferences.Key<String> = stringPreferencesKey("PREF_LAST_WEEKLY_RECAP_START_DATE")
        val weeklyRecapDialogShowedDateKey: Preferences.Key<String> =
            stringPreferencesKey("PREF_WEEKLY_RECAP_DIALOG_SHOWED_DATE")
        val weeklyRecapKey: Preferences.Key<String> = stringPreferencesKey("PREF_WEEKLY_RECAP")
    }
}
