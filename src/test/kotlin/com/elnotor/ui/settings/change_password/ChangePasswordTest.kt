package com.elnotor.ui.settings.change_password

import android.view.View
import android.widget.EditText
import com.elnotor.runUntil
import com.elnotor.tapText
import com.elnotor.signUpOn
import com.elnotor.ui.auth.AuthInputFieldView
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.store.PlayStore

/**
 * Setting and changing the password from the settings tab's profile (backend and store stand-ins): on the screen that
 * the profile's password button opens, a user without a password sets one; a change with a wrong current password is
 * refused and leaves the password; one with the right current password changes it on the backend. The button shows
 * only in a debug build with the debug menu's "old auth type" on (ShouldUseOldAuthTypeFlowInteractor); this build is
 * a release one, where it stays hidden, so the test taps it as the debug build's user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChangePasswordTest {
    @Test
    fun thePasswordChangesOnlyWithTheRightCurrentOne() = withAppOnBackend {
        fun password() = synchronized(backend.store) { backend.store.users.values.single().password }
        PlayStore.install(app)
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
        main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
        tapText(main, main.getString(R.string.settings_personal_details))

        /** Taps the profile's password button, types [current] (when asked) and [new] twice, and taps save. */
        fun change(current: String?, new: String) {
            runUntil("the profile") { main.findViewById<View>(R.id.btn_logout)?.isShown == true }
            assertFalse(main.findViewById<View>(R.id.btn_change_password).isShown)
            main.findViewById<View>(R.id.btn_change_password).performClick()
            fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
                ?.fragments?.filterIsInstance<ChangePasswordFragment>()?.firstOrNull { it.isResumed }
            runUntil("the change-password screen") { screen()?.view != null }
            val binding = screen()!!.binding
            fun AuthInputFieldView.type(text: String) = findViewById<EditText>(R.id.input_field).setText(text)
            assertEquals(current != null, binding.currentPasswordField.isShown)
            current?.let { binding.currentPasswordField.type(it) }
            binding.newPasswordField.type(new)
            binding.confirmPasswordField.type(new)
            assertTrue(binding.appBar.toolbar.menu.performIdentifierAction(R.id.item_save, 0))
        }

        change(current = null, new = "secret1")
        runUntil("the password set") { password() == "secret1" }

        val toasts = ShadowToast.shownToastCount()
        change(current = "wrong1", new = "secret2")
        runUntil("the refusal") { ShadowToast.shownToastCount() > toasts }
        assertEquals("secret1", password())

        main.onBackPressedDispatcher.onBackPressed()
        change(current = "secret1", new = "secret2")
        runUntil("the change") { password() == "secret2" }
    }
}
