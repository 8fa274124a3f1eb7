package com.elnotor.ui.settings.contact_us

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.settings.contact_us.model.ContactUsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Job 55 through the app's component (backend stand-in on port 8080): the contact-us screen opens the support
 * web form with the signed-in user's id and the app's source filled in.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @Test
    fun theSupportFormOpensWithTheSignedInUser() {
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
            val id = synchronized(backend.store) { backend.store.users.values.single().id }

            val contactUs = models[ContactUsViewModel::class.java]
            runUntil("the formed url") { contactUs.state.value is ContactUsState.SuccessState }
            val url = Uri.parse(contactUs.state.value.url)
            assertEquals("contact-us.support.example", url.host)
            assertEquals(id.toString(), url.getQueryParameter("user_id"))
            assertEquals("app-android", url.getQueryParameter("source"))
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
