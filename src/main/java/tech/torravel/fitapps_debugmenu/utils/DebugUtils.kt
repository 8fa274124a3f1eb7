package tech.torravel.fitapps_debugmenu.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.flow.MutableStateFlow

object DebugUtils {

    /**
     * Set by AuthTokenResponseBroadcastReceiver once a token matching the remote config one has
     * arrived; it unlocks the debug features in a build that is not debuggable.
     */
    val isCanUseDebugMenuByToken: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True for a debuggable build, or after a valid auth token was received. */
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 ||
            isCanUseDebugMenuByToken.value
}
