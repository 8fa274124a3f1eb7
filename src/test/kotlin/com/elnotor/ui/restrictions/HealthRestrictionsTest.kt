package com.elnotor.ui.restrictions

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elnotor.tapText
import com.elnotor.composeNodes
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.runUntil
import com.elnotor.texts
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 15 from the settings tab (MainActivity after the onboarding's sign-up, backend stand-in on port 8080): the plan
 * settings' health restrictions row opens the restrictions; two ticked with the feature consent and saved reach the
 * user (PATCH user), and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class HealthRestrictionsTest {
    @Test
    fun restrictionsTickedInThePlanSettingsAreSavedWithTheConsent() = withoutInfiniteAnimations {
        withAppOnBackend {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            runUntil("the settings tab") { main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(main, app.getString(R.string.settings_plan_settings))
            // The row's icon is described by its item's name.
            tapText(main, "HEALTH_RESTRICTIONS")
            // The checkbox on the line of the text [title] (a restriction's, or a consent's, whose box takes clicks only).
            fun check(title: String): SemanticsNode? = composeNodes(main, merged = true).let { nodes ->
                val line = nodes.firstOrNull { n -> n.texts.any { it.startsWith(title) } }?.boundsInRoot ?: return null
                // A box is a node with a toggle state, or a clickable node with no text of its
                // own; when no node holds the title, check returns null.
                nodes.firstOrNull { n ->
                    (SemanticsProperties.ToggleableState in n.config || SemanticsActions.OnClick in n.config && n.texts.isEmpty()) &&
                        n.boundsInRoot.center.y in line.top..line.bottom
                }
            }
            // Order matters here: the saved health_concerns array is compared with these keys in
            // this same order.
            val ticked = listOf(HealthRestriction.KNEE, HealthRestriction.SHOULDER)
            // Only the first letter is title-cased, using the default locale, to match the label
            // as shown.
            val restrictions = ticked.map { app.getString(it.titleRes).replaceFirstChar { c -> c.titlecase(Locale.getDefault()) } }
            runUntil("the restrictions") { restrictions.all { check(it) != null } }
            // Calls each box's click action directly; action!! fails if the node has no click
            // handler.
            restrictions.forEach { check(it)!!.config[SemanticsActions.OnClick].action!!() }
            // Only the text before the first colon is kept, and check matches it as a prefix; with
            // no colon, the whole string is used.
            val consent = app.getString(R.string.health_restrictions_feature_consent).substringBefore(":")
            runUntil("the feature consent") { check(consent) != null }
            check(consent)!!.config[SemanticsActions.OnClick].action!!()
            // Uppercased with Locale.ROOT so the label does not depend on the device locale.
            tapText(main, app.getString(R.string.action_save).uppercase(Locale.ROOT))
            runUntil("the restrictions on the user") {
                // A missing array gives null, which keeps the wait going until both restrictions
                // have reached the profile.
                synchronized(backend.store) { backend.store.users.values.single().profile.getAsJsonArray("health_concerns")?.size() == 2 }
            }
            synchronized(backend.store) {
                val profile = backend.store.users.values.single().profile
                assertEquals(ticked.map { it.key }, profile.getAsJsonArray("health_concerns").map { it.asString })
                assertTrue(profile.get("health_feature_consent").asBoolean)
            }
            // The plan settings are back once a merged node's content description list contains
            // that exact string; nodes without a description count as empty.
            runUntil("the plan settings again") { composeNodes(main, merged = true).any { "HEALTH_RESTRICTIONS" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        }
    }
}
