package com.elnotor.ui.main.legal_policies

import androidx.lifecycle.lifecycleScope
import com.elnotor.runUntil
import com.elnotor.withSignedUpUser
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.extention.dateTimeFormatter

/**
 * Accepting updated policies (the app's component builds the popup's view model, remote config and backend stand-in
 * on port 8080): policies updated after the user's last acceptance ask for it; once accepted, they no longer do.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPoliciesTest {
    @Test
    fun updatedPoliciesAskOnceUntilAccepted() {
        // Policies updated a little after the user's first look (which notes that moment) and before the acceptance.
        val updatedAt = LocalDateTime.now(ZoneOffset.UTC).plusSeconds(30)
        withSignedUpUser(mapOf("legal_popup_prod" to """{"updated_at":"${updatedAt.format(dateTimeFormatter)}",
            "consent_type":"privacy_notice","policy_version":"2","target":{"is_paid":false,"platforms":["android"]}}""")) {
            fun popup(key: String): LegalPoliciesViewModel {
                val model = models[key, LegalPoliciesViewModel::class.java]
                host.lifecycleScope.launch { model.legalPoliciesConfig.collect {} }
                runUntil("the policies' config") { model.legalPoliciesConfig.value != null }
                return model
            }
            assertEquals("a first look only notes the moment", false, popup("first").legalPoliciesConfig.value!!.needShowPopup)
            val updated = popup("updated")
            assertEquals(true, updated.legalPoliciesConfig.value!!.needShowPopup)
            while (LocalDateTime.now(ZoneOffset.UTC) <= updatedAt.plusSeconds(1)) Thread.sleep(200)

            // The start screen's terms, which the analytics wait on, were accepted before the main screen.
            val analytics = LegalPoliciesViewModel::class.java.getDeclaredField("analyticsTracker").apply { isAccessible = true }
                .get(updated) as AnalyticsTracker
            host.lifecycleScope.launch { analytics.analytics.acceptLicenceSync() }
            var submitted = false
            host.lifecycleScope.launch { updated.submitEventsFlow.collect { submitted = true } }
            updated.onChangeAccept(true)
            updated.onSubmit()
            runUntil("the acceptance") { submitted }
            assertEquals(false, popup("accepted").legalPoliciesConfig.value!!.needShowPopup)
        }
    }
}
