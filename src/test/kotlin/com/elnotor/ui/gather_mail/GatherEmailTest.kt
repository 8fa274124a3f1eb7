/*
 * Tests that the email given after sign-up, and the marketing consent, reach the user's profile on
 * the backend, and that an email already in use is refused. Each test instance starts its own
 * backend server and remote config, and the @After method stops both. @Before creates MainActivity
 * and signs up through UserDataViewModel until it reports authentication. giveEmail collects the
 * email view model's events, sets and validates the address, and returns the one result.
 */
package com.elnotor.ui.gather_mail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.signUpOnBackend
import com.elnotor.ui.gather_mail.confirmation.ReceiveEmailConfirmationViewModel
import com.elnotor.ui.gather_mail.email.ReceiveUserEmailViewModel
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.util.common.EmailErrorTypes
import com.elnotor.util.common.EmailValidationResult
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Giving and confirming an email (the app's component builds the view models, backend stand-in on port 8080) for a
 * user signed up without one.
 */
@RunWith(RobolectricTestRunner::class)
class GatherEmailTest {
    /**
     * Started in the field initializer, so every test instance starts a server, and stop() must
     * release it before the next test.
     */
    private val backend = BackendServer(8080).also { it.start() }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The remote config is read from the backend's path and stopped with the backend.
     */
    private val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
    private lateinit var host: MainActivity
    private val results = ArrayList<EmailValidationResult>()

    @Before
    fun signUp() {
        deviceOnline(app)
        // Only created, which is enough to host the view models.
        host = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val user = ViewModelProvider(host)[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
    }

    @After
    fun stop() {
        firebase.stop()
        backend.stop()
    }

    private fun giveEmail(email: String): EmailValidationResult {
        val model = ViewModelProvider(host)[ReceiveUserEmailViewModel::class.java]
        // Results accumulate across calls and each call adds a collector, so giveEmail works once
        // per test.
        host.lifecycleScope.launch { model.events.collect { results += it } }
        model.changeEmail(email)
        model.validate()
        runUntil("the email's result") { results.isNotEmpty() }
        return results.single()
    }

    /**
     * last() takes the most recently stored user. Only the first test uses this, where the app's
     * sign-up is the sole account.
     */
    private fun profile() = synchronized(backend.store) { backend.store.users.values.last().profile }

    @Test
    fun theGivenEmailAndTheMarketingConsentReachTheAccount() {
        assertEquals(EmailValidationResult.EmailValid, giveEmail("ann@example.com"))
        assertEquals("ann@example.com", profile().get("email").asString)

        val confirmation = ViewModelProvider(host)[ReceiveEmailConfirmationViewModel::class.java]
        var confirmed = false
        // Any event from the confirmation model counts as done.
        host.lifecycleScope.launch { confirmation.events.collect { confirmed = true } }
        confirmation.acceptConsentMarketingSubscription()
        runUntil("the consent") { confirmed }
        assertEquals(true, profile().get("consent_marketing").asBoolean)
    }

    @Test
    fun anEmailOfAnotherAccountIsRefused() {
        // Creates another account holding this email first, so validation finds it taken.
        signUpOnBackend("""{"email":"bob@example.com"}""")
        assertEquals(EmailValidationResult.EmailInvalid(EmailErrorTypes.ALREADY_EXISTS), giveEmail("bob@example.com"))
    }
}
