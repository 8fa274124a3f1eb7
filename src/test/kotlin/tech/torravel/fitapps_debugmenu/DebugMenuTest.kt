package tech.torravel.fitapps_debugmenu

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.runUntil
import com.elnotor.ui.auth.otp.OtpActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.BackendServer
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * The QA menu of an app screen (BaseMBActivity hands its keys to the debug menu) opens on three volume-down presses
 * only once the QA token that the remote config names has been received: before that, in this build that is not
 * debuggable, the presses open nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @Test
    fun threeVolumeDownPressesOpenTheMenuOnlyWithTheQaToken() {
        val backend = BackendServer(8080).also { it.start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            // As on a fresh start: no QA token received yet (the flag lives for the process, as the tests share it).
            DebugUtils.isCanUseDebugMenuByToken.value = false
            backend.setRemoteConfig(mapOf("debug_menu_client_auth_token" to "qa-7"))
            val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
            // An activity whose context has a display, as on a device (the menu's device section reads it).
            System.setProperty("robolectric.createActivityContexts", "true")
            val screen = Robolectric.buildActivity(OtpActivity::class.java).create().start().resume().get()
            System.clearProperty("robolectric.createActivityContexts")
            fun pressVolumeDownThrice() = repeat(3) {
                screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
            }

            pressVolumeDownThrice()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(screen.supportFragmentManager.findFragmentByTag("DebugMenu"))

            app.sendBroadcast(
                Intent("tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE")
                    .setPackage(app.packageName)
                    .putExtra("tech.torravel.fitapps_debugmenu_auth.EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN", "qa-7")
            )
            runUntil("the QA menu") {
                pressVolumeDownThrice()
                screen.supportFragmentManager.findFragmentByTag("DebugMenu") != null
            }
            firebase.stop()
        } finally {
            backend.stop()
        }
    }

    /** A command naming no section (a typo sent from adb) is logged; it must not take the app process down. */
    @Test
    fun aCommandForNoSectionLeavesTheAppRunning() {
        // As once the QA token was received (the test above sends it); registered at the screen's creation.
        DebugUtils.isCanUseDebugMenuByToken.value = true
        val before = Thread.getDefaultUncaughtExceptionHandler()
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            val screen = Robolectric.buildActivity(OtpActivity::class.java).create().start().resume().get()
            screen.sendBroadcast(Intent("tech.torravel.debug_menu.debug_action").setPackage(screen.packageName)
                .putExtra("command", "nope/action"))
            runUntil("the command's end") { crash != null || ShadowLog.getLogsForTag("DebugMenuReceiver").isNotEmpty() }
            assertNull(crash)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
            DebugUtils.isCanUseDebugMenuByToken.value = false
        }
    }
}
