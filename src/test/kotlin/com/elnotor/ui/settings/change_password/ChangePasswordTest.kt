package com.elnotor.ui.settings.change_password

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.settings.change_password.ChangePasswordViewModel.Message
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Setting and changing the password in the settings (the app's component builds the view model, backend stand-in on
 * port 8080): a user without a password sets one; a change with a wrong current password is refused with its
 * message and leaves the password; one with the right current password changes it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun thePasswordChangesOnlyWithTheRightCurrentOne() {
        val backend = BackendServer(8080).also { it.start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
            deviceOnline(app)
            val host = Robolectric.buildActivity(MainActivity::class.java).create().get()
            val models = ViewModelProvider(host)
            val user = models[UserDataViewModel::class.java]
            user.signUp()
            runUntil("sign-up") { user.isAuthenticated() }
            fun password() = synchronized(backend.store) { backend.store.users.values.single().password }

            val model = models[ChangePasswordViewModel::class.java]
            val messages = ArrayList<Message?>()
            host.lifecycleScope.launch { model.errorMessageFlow.collect { messages += it } }
            model.changePassword("secret1", "secret1", hasCurrentPassword = false, currentPassword = "")
            runUntil("the password set") { Message.PasswordChanged in messages }
            assertEquals("secret1", password())

            model.changePassword("secret2", "secret2", hasCurrentPassword = true, currentPassword = "wrong1")
            runUntil("the refusal") { Message.WrongCurrentPassword in messages }
            assertEquals("secret1", password())

            messages.clear()
            model.changePassword("secret2", "secret2", hasCurrentPassword = true, currentPassword = "secret1")
            runUntil("the change") { Message.PasswordChanged in messages }
            assertEquals("secret2", password())
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
