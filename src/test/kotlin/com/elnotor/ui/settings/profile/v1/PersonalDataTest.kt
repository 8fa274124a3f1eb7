package com.elnotor.ui.settings.profile.v1

import com.elnotor.runUntil
import com.elnotor.withSignedUpUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 53 through the app's component (backend stand-in on port 8080): the profile screen's "download my data" asks
 * the backend to export the user's data to the typed email, and "delete my account" deletes the user there.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {
    @Test
    fun myDataIsExportedToTheEmailAndTheAccountIsDeleted() {
        withSignedUpUser {
            val store = backend.store
            val signedUp = synchronized(store) { store.users.values.single() }

            val profile = models[ProfileViewModel::class.java]
            profile.downloadPersonalData("me@example.com")
            runUntil("the export request") { synchronized(store) { signedUp.exportRequests.isNotEmpty() } }
            assertEquals(listOf("me@example.com"), synchronized(store) { signedUp.exportRequests.toList() })

            profile.deletePersonalData()
            runUntil("the deletion") { synchronized(store) { store.users.isEmpty() } }
        }
    }
}
