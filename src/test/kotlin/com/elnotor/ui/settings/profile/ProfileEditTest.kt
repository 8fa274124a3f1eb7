package com.elnotor.ui.settings.profile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.settings.profile.v1.ProfileViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080) signs a user up; a weight picked on the
 * profile screen is patched onto the backend's user and shows in the profile's user.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @Test
    fun aWeightPickedOnTheProfileReachesTheBackendAndShows() {
        val backend = BackendServer(8080).also { it.start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            val firebase = RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
            deviceOnline(app)
            // The view models come from the main screen's Hilt factory, where the profile screen lives.
            val host = Robolectric.buildActivity(MainActivity::class.java).create().get()
            val models = ViewModelProvider(host)
            val user = models[UserDataViewModel::class.java]
            user.signUp()
            runUntil("sign-up") { user.isAuthenticated() }

            val profile = models[ProfileViewModel::class.java]
            host.lifecycleScope.launch { profile.userState.collect {} }
            profile.updateWeight(82.5)
            runUntil("the new weight") { profile.userState.value?.weight?.inKilograms() == 82.5 }

            val store = backend.store
            assertEquals(82.5, synchronized(store) { store.users.values.single().profile.get("weight").asDouble }, 0.0)
            firebase.stop()
        } finally {
            backend.stop()
        }
    }
}
