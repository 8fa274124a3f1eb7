package com.elnotor.ui.restrictions

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.runUntil
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.restrictions.model.RestrictionsEffect
import com.elnotor.ui.restrictions.model.RestrictionsEvent
import com.elnotor.ui.restrictions.model.RestrictionsSource
import com.elnotor.withSignedUpUser
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs a user up; the health restrictions screen, opened from the
 * plan settings, saves two checked restrictions with the feature consent on the user (PATCH user) and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class HealthRestrictionsTest {
    @Test
    fun checkedRestrictionsAreSavedWithTheConsent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("arg_source", RestrictionsSource.PLAN_SETTINGS)
        withSignedUpUser(intent = intent) {

            val screen = models[RestrictionsViewModel::class.java]
            val effects = ArrayList<RestrictionsEffect>()
            host.lifecycleScope.launch { screen.effects.collect { effects += it } }
            runUntil("restrictions") { screen.state.value.restrictionsList.isNotEmpty() }
            assertTrue(screen.state.value.isBackButtonArrow)
            listOf(HealthRestriction.KNEE, HealthRestriction.SHOULDER).forEach { r ->
                screen.sendEvent(RestrictionsEvent.OnItemChecked(screen.state.value.restrictionsList.single { it.restriction == r }))
            }
            screen.sendEvent(RestrictionsEvent.OnFeatureConsentClick(true))
            screen.sendEvent(RestrictionsEvent.OnSaveClick)
            runUntil("save") { RestrictionsEffect.GoBack in effects }

            assertEquals(listOf(RestrictionsEffect.ShowUpdatedRestrictionsToast, RestrictionsEffect.GoBack), effects)
            assertFalse("the progress ends with the save", screen.state.value.isLoading)
            synchronized(backend.store) {
                val profile = backend.store.users.values.single().profile
                assertEquals(listOf(HealthRestriction.KNEE.key, HealthRestriction.SHOULDER.key), profile.getAsJsonArray("health_concerns").map { it.asString })
                assertTrue(profile.get("health_feature_consent").asBoolean)
            }
        }
    }
}
