package com.elnotor.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.elnotor.domain.feature_toggle.FeatureToggle
import com.elnotor.domain.feature_toggle.FeatureTogglesManager
import com.elnotor.domain.feature_toggle.FeatureTogglesPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.dataStoreValue

/**
 * The local feature toggles switched from the debug menu: one stored switch per toggle, under the
 * toggle's key, off until it is switched on. Serves both toggle interfaces.
 */
@Singleton
class FeatureTogglesPreferences @Inject constructor(
    @ApplicationContext context: Context,
) : BaseDataStoreManager(context), FeatureTogglesManager, FeatureTogglesPrefsManager {

    override val sharedPreferencesName = "feature_toggles_preferences"

    private fun value(toggle: FeatureToggle) = dataStore.dataStoreValue(booleanPreferencesKey(toggle.key))

    override suspend fun isEnabled(toggle: FeatureToggle): Boolean = value(toggle).get() ?: false

    override suspend fun update(toggle: FeatureToggle, enabled: Boolean) {
        value(toggle).set(enabled)
    }
}
