/*
 * Maps any SharedPreferences to the manager's isUserForcePaid value, ignoring the passed prefs.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences

internal class UserForcePaidPrefsMapper(private val manager: DebugPrefsManager) : Function1<SharedPreferences, Boolean> {
    override fun invoke(prefs: SharedPreferences): Boolean {
        return manager.isUserForcePaid
    }
}
