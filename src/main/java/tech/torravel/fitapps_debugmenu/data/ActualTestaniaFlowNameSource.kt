/*
 * Adapts DebugPrefsManager.actualTestaniaFlowName to a function of SharedPreferences, ignoring the
 * prefs argument it is given.
 */
package tech.torravel.fitapps_debugmenu.data

import android.content.SharedPreferences

internal class ActualTestaniaFlowNameSource(private val manager: DebugPrefsManager) : Function1<SharedPreferences, String?> {
    override fun invoke(prefs: SharedPreferences): String? = manager.actualTestaniaFlowName
}
