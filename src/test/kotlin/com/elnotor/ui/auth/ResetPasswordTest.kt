package com.elnotor.ui.auth

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.elnotor.runUntil
import com.elnotor.signUpOnBackend
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Resetting a forgotten password from the login screen (LoginActivity as the app builds it, backend stand-in on port
 * 8080): the email given on the reset screen gets the backend's reset mail, and the screen moves on to "check your
 * email".
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @Test
    fun theResetMailGoesToTheGivenEmail() {
        withAppOnBackend {
            signUpOnBackend("""{"email":"ann@example.com","password":"secret1"}""")

            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (host.childFragmentManager.fragments.single() as LoginFragment).binding
                .resetPasswordText.performClick()
            runUntil("the reset screen") { host.childFragmentManager.fragments.singleOrNull() is ResetPasswordFragment }
            val reset = host.childFragmentManager.fragments.single() as ResetPasswordFragment
            val binding = reset.viewBinding
            binding.inputFieldEmail.setText(" ann@example.com ")
            binding.btnSend.performClick()

            runUntil("the check-email screen") { host.findNavController().currentDestination?.id == R.id.checkEmail }
            assertEquals("ann@example.com", host.childFragmentManager.fragments.single().requireArguments().getString("arg_email"))
            assertNotNull("the backend mailed a reset code", synchronized(backend.store) { backend.store.users.values.single().oneTimeCode })
        }
    }
}
