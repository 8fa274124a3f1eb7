/*
 * Keeps billing state in a preferences DataStore under the name prefs_billing. It holds a string
 * set of user features and a single string token for a user conflict. Each is exposed through
 * dataStoreValue on the keys kept in the companion object.
 */
package tech.torravel.fitapps_billing.subs_manager.pref

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.dataStoreValue

internal class BillingPrefsManager(context: Context) : BaseDataStoreManager(context) {

    override val sharedPreferencesName: String
        get() = "prefs_billing"

    val userFeatures = dataStore.dataStoreValue(
        key = userFeatureKey,
    )

    val conflictUserToken = dataStore.dataStoreValue(
        key = conflictUserTokenKey,
    )

    companion object {
        val userFeatureKey = stringSetPreferencesKey("pref_user_features")
        val conflictUserTokenKey = stringPreferencesKey("pref_conflict_user_token")
    }
}
