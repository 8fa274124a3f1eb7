package com.elnotor.ui.main

import androidx.lifecycle.ViewModelProvider
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.debug_mode.DebugModeViewModel
import com.elnotor.ui.force_update.ForceUpdateFullscreenDialog
import com.elnotor.withAppOnBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The forced update: the main screen shows no update dialog while none is required; an update required (as the QA
 * menu's force-update action sets it on the app's one AppUpdateManager) shows the dialog, which can't be cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @Test
    fun aRequiredUpdateShowsTheForceUpdateDialog() {
        withAppOnBackend {
            signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val dialog = { main.supportFragmentManager.findFragmentByTag("ForceUpdateDialog") }
            val settled = System.currentTimeMillis() + 2000
            runUntil("the main screen's start") { System.currentTimeMillis() > settled }
            assertNull(dialog())

            ViewModelProvider(main)[DebugModeViewModel::class.java].setAppUpdateNeeded()
            runUntil("the force-update dialog") { dialog()?.isAdded == true }
            assertFalse((dialog() as ForceUpdateFullscreenDialog).isCancelable)
        }
    }
}
