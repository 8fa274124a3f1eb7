package com.elnotor.ui.auth

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elnotor.runUntil
import com.elnotor.signUpOnBackend
import com.elnotor.ui.main.MainActivity
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Signing in with an email and a password on the login screen (LoginActivity as the app builds it, backend stand-in
 * on port 8080): a user with a confirmed email lands on the main screen; a wrong password keeps the user on the
 * login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun theRightPasswordOpensTheMainScreenAndAWrongOneDoesNot() {
        withAppOnBackend {
            signUpOnBackend("""{"email":"ann@example.com","password":"secret1"}""")

            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val login = host.childFragmentManager.fragments.single() as LoginFragment
            val binding = login.binding

            binding.emailField.setText("ann@example.com")
            binding.passwordField.setText("secret9")
            binding.btnLogin.performClick()
            runUntil("the wrong-password message") { ShadowToast.getLatestToast() != null }
            assertEquals(activity.getString(R.string.auth_email_or_password_wrong), (ShadowToast.getLatestToast().view as TextView).text)
            assertEquals(null, shadowOf(activity).nextStartedActivity)

            binding.passwordField.setText("secret1")
            binding.btnLogin.performClick()
            runUntil("the main screen") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
