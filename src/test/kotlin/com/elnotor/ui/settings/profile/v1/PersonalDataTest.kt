package com.elnotor.ui.settings.profile.v1

import androidx.lifecycle.ViewModelProvider
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Job 53 through the app's component (backend stand-in on port 8080): the profile screen's "download my data" asks
 * the backend to export the user's data to the typed email, and "delete my account" deletes the user there.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {
    @Test
    fun myDataIsExportedToTheEmailAndTheAccountIsDeleted() {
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
            val store = backend.store
            val signedUp = synchronized(store) { store.users.values.single() }

            val profile = models[ProfileViewModel::class.java]
            profile.downloadPersonalData("me@example.com")
            runUntil("the export request") { synchronized(store) { signedUp.exportRequests.isNotEmpty() } }
            assertEquals(listOf("me@example.com"), synchronized(store) { signedUp.exportRequests.toList() })

            profile.deletePersonalData()
            runUntil("the deletion") { synchronized(store) { store.users.isEmpty() } }
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
