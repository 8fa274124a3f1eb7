package com.elnotor.ui.settings.change_password

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.ui.settings.change_password.ChangePasswordViewModel.Message
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Setting and changing the password in the settings (the app's component builds the view model, backend stand-in on
 * port 8080): a user without a password sets one; a change with a wrong current password is refused with its
 * message and leaves the password; one with the right current password changes it on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun thePasswordChangesOnlyWithTheRightCurrentOne() {
        withSignedUpUser {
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
        }
    }
}
