package tech.torravel.fitapps_debugmenu

import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.receiver.DebugMenuReceiver
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * Hosts the debug menu in one activity. The menu opens on three presses of volume down within two
 * seconds, or from an intent that carries [EXTRA_SHOW_DEBUG_MENU], and debug commands arrive as
 * broadcasts to [DebugMenuReceiver]. All of it works only in a debuggable build or after a valid
 * debug token ([DebugUtils.isDebuggable]); elsewhere every call does nothing.
 */
abstract class BaseDebugMenuInitializer(activity: AppCompatActivity) {

    private val activityRef = WeakReference(activity)

    /** The dialog shown last; null before the menu is first opened and after the activity ends. */
    internal var debugMenuDialog: DebugMenuDialog? = null

    private var receiver: DebugMenuReceiver? = null

    private val keyPressTimes = ArrayDeque<Long>()

    abstract fun getDebugPrefsManager(): DebugPrefsManager

    /** The menu's sections, in display order. */
    abstract fun getScreenshotTypes(): List<Section>

    abstract fun getDebugModeViewModel(): ViewModel

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                this@BaseDebugMenuInitializer.onCreate()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                this@BaseDebugMenuInitializer.onDestroy()
            }
        })
    }

    fun getActivity(): AppCompatActivity? = activityRef.get()

    private fun isEnabled(): Boolean = getActivity()?.let(DebugUtils::isDebuggable) == true

    /** Runs once the activity is created; registers the receiver of debug commands. */
    open fun onCreate() {
        val activity = getActivity() ?: return
        if (!isEnabled()) return
        val commandReceiver = DebugMenuReceiver(
            sectionsProvider = ::getScreenshotTypes,
            onDataRead = { data -> Log.i(TAG, "read: $data") },
        )
        // Exported, so that commands can be sent from adb.
        ContextCompat.registerReceiver(
            activity,
            commandReceiver,
            IntentFilter(ACTION_DEBUG_COMMAND),
            ContextCompat.RECEIVER_EXPORTED,
        )
        receiver = commandReceiver
    }

    private fun onDestroy() {
        receiver?.let { getActivity()?.unregisterReceiver(it) }
        receiver = null
        debugMenuDialog = null
    }

    fun handleIntent(intent: Intent) {
        if (intent.getBooleanExtra(EXTRA_SHOW_DEBUG_MENU, false)) {
            intent.removeExtra(EXTRA_SHOW_DEBUG_MENU)
            showDebugMenu()
        }
    }

    fun handleKeyPress(keyCode: Int) {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) return
        val now = SystemClock.elapsedRealtime()
        keyPressTimes.addLast(now)
        while (keyPressTimes.first() < now - KEY_PRESS_WINDOW_MS) keyPressTimes.removeFirst()
        if (keyPressTimes.size >= KEY_PRESS_COUNT) {
            keyPressTimes.clear()
            showDebugMenu()
        }
    }

    /** Shows the menu over the activity, unless it is not enabled or already shown. */
    fun showDebugMenu() {
        val activity = getActivity() ?: return
        if (!isEnabled()) return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        val dialog = DebugMenuDialog(
            sectionsProvider = ::getScreenshotTypes,
            prefsManager = getDebugPrefsManager(),
            themeResId = null,
        )
        debugMenuDialog = dialog
        dialog.show(fragmentManager, TAG)
    }

    companion object {
        /** A boolean extra: an activity intent with it set to true opens the menu. */
        const val EXTRA_SHOW_DEBUG_MENU = "tech.torravel.debug_menu.show"

        /** The action DebugMenuReceiver takes commands under. */
        const val ACTION_DEBUG_COMMAND = "tech.torravel.debug_menu.debug_action"

        private const val TAG = "DebugMenu"
        private const val KEY_PRESS_COUNT = 3
        private const val KEY_PRESS_WINDOW_MS = 2_000L
    }
}
