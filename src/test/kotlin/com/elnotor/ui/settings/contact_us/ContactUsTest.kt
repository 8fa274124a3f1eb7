package com.elnotor.ui.settings.contact_us

import android.net.Uri
import com.elnotor.runUntil
import com.elnotor.ui.settings.contact_us.model.ContactUsState
import com.elnotor.withSignedUpUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 55 through the app's component (backend stand-in on port 8080): the contact-us screen opens the support
 * web form with the signed-in user's id and the app's source filled in.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @Test
    fun theSupportFormOpensWithTheSignedInUser() {
        withSignedUpUser {
            val id = synchronized(backend.store) { backend.store.users.values.single().id }

            val contactUs = models[ContactUsViewModel::class.java]
            runUntil("the formed url") { contactUs.state.value is ContactUsState.SuccessState }
            val url = Uri.parse(contactUs.state.value.url)
            assertEquals("contact-us.support.example", url.host)
            assertEquals(id.toString(), url.getQueryParameter("user_id"))
            assertEquals("app-android", url.getQueryParameter("source"))
        }
    }
}
