/*
 * Exercises CloudMessageService against the app running on the backend that BackendPerClassTest
 * provides. The first test hands the service a RemoteMessage built from a data bundle and checks
 * three results: a DELIVERED status stored under the interaction id, a notification titled from
 * es_title and es_content, and a tap intent to SplashActivity that carries the push's routing
 * extras. The second test signs a user up and checks that onNewToken's token is stored on that
 * user.
 */
package com.elnotor.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.elnotor.BackendPerClassTest
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Marketing pushes (ElnoTorApp's component, backend stand-in on port 8080 as the CRM and the app's API): the
 * messaging service reports a received push to the CRM and shows it, its tap opening the launcher with the
 * push's data; a new messaging token reaches the signed-in user's profile.
 */
@RunWith(RobolectricTestRunner::class)
class CrmPushTest : BackendPerClassTest() {
    @Test
    fun aCrmPushIsReportedAndShownAndItsTapOpensTheApp() {
        val app = appOnBackend()
        // The es_ keys feed both the CRM report and the notification; push_type and the deep_link
        // keys are copied onto the tap intent.
        val data = Bundle().apply {
            putString("es_interaction_id", "interaction-7")
            putString("es_title", "New plan")
            putString("es_content", "Your plan is ready")
            putString("push_campaign_id", "campaign-1")
            putString("push_type", "deeplink")
            putString("deep_link_value", "course")
            putString("deep_link_sub1", "7")
        }
        // The service is built by Robolectric and called directly, with no messaging SDK delivery
        // involved.
        val service = Robolectric.buildService(CloudMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(data))

        // The report reaches the backend asynchronously, so the test waits for its key before
        // reading it.
        runUntil("the CRM report") { backend.store.interactionStatuses.containsKey("interaction-7") }
        val report = backend.store.interactionStatuses.getValue("interaction-7").asJsonObject
        assertEquals("DELIVERED", report.get("status").asString)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New plan", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your plan is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The intent saved inside the notification's content PendingIntent, which is what a tap
        // would launch.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // push_campaign_id is sent but is not among the extras checked on the tap intent.
        assertEquals(listOf("deeplink", "course", "7", "interaction-7"),
            listOf("push_type", "deep_link_value", "deep_link_sub1", "es_interaction_id").map { tap.getStringExtra(it) })
    }

    @Test
    fun aNewMessagingTokenReachesTheUsersProfile() {
        val app = appOnBackend()
        val login = Robolectric.buildActivity(LoginActivity::class.java).create().get()
        signUpOn(login)

        Robolectric.buildService(CloudMessageService::class.java).create().get().onNewToken("token-2")
        // Only one user is signed up, so any user holding the token means it reached that user.
        runUntil("the token on the backend") { backend.store.users.values.any { it.firebaseToken == "token-2" } }
    }
}
