/*
 * Opens this analytics module's app-private shared preferences file and exposes it through the
 * preferences property.
 */
package tech.torravel.fitapps_analytics.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsManager(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences(
        "prefs_fitapps_analytics",
        Context.MODE_PRIVATE
    )

    companion object
}
