/*
 * Holds the progress-section flags in a DataStore-backed preferences store named by
 * sharedPreferencesName. It exposes a single non-null boolean whose default is false.
 */
package com.elnotor.data.progress_section.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.nonNullValue

@Singleton
class ProgressSectionPreferences @Inject constructor(
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {

    override val sharedPreferencesName: String = "progress_section_preferences"

    /**
     * Reads give false until true is saved, because false is passed as the default.
     */
    val openedAfterHighlight: DataStoreNonNullValue<Boolean> = dataStore.nonNullValue(openedAfterHighlightKey, false)

    companion object {
        // This key string is what gets persisted, so changing it would orphan values already
        // stored under the old key.
        val openedAfterHighlightKey: Preferences.Key<Boolean> = booleanPreferencesKey("PREF_IS_USER_OPENED_PROGRESS_SECTION_AFTER_HIGHLIGHT")
    }
}
