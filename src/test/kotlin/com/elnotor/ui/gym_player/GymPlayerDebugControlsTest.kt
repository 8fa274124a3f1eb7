package com.elnotor.ui.gym_player

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.placed
import com.elnotor.runUntil
import com.elnotor.tap
import com.elnotor.texts
import com.elnotor.ui.main.MainActivity
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * The gym player's debug control (MainActivity after sign-up, backend stand-in on port 8080), a button beside the
 * video's report button that completes every round at once: shown once the debug menu's QA token was received, as
 * the QA menu unlocks it in this build that is not debuggable. The choreographer is paused
 * and the looper stepped by time, as in [GymPlayerScreensTest].
 */
@RunWith(RobolectricTestRunner::class)
class GymPlayerDebugControlsTest {
    /** The paused choreographer and the received token are static: the later tests of the run start without them. */
    @After
    fun reset() {
        ShadowChoreographer.setPaused(false)
        DebugUtils.isCanUseDebugMenuByToken.value = false
    }

    @Test
    fun withTheQaTokenTheDebugControlCompletesTheWorkout() = inTheGymPlayer(
        remoteConfig = mapOf("debug_menu_client_auth_token" to "qa-7"),
        before = {
            app.sendBroadcast(Intent("tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE")
                .setPackage(app.packageName)
                .putExtra("tech.torravel.fitapps_debugmenu_auth.EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN", "qa-7"))
            runUntil("the QA token") { DebugUtils.isCanUseDebugMenuByToken.value }
        },
    ) { main ->
        val buttons = videoButtons(main)
        assertEquals(3, buttons.size)
        // Report, the debug control, info.
        buttons[1].tap()
        runUntil("the summary") { main.findViewById<View>(R.id.layout_workout_data_new)?.isVisible == true }
        assertEquals(1, synchronized(backend.store) { backend.store.users.values.single().completions.size })
    }

    /** The icon buttons on the exercise's video, left to right (the first set shown): the text-less clickables in the info button's row. */
    private fun videoButtons(main: MainActivity): List<SemanticsNode> {
        runUntil("the first set") { "Log round" in composeTexts(main) }
        // Those laid out: the sets' fields may come before their first layout.
        val nodes = { composeNodes(main, merged = true)
            .filter { it.placed() && SemanticsActions.OnClick in it.config && it.texts.isEmpty() && SemanticsProperties.ContentDescription !in it.config } }
        runUntil("the laid-out buttons") { nodes().isNotEmpty() }
        return nodes().groupBy { it.boundsInRoot.bottom }.values.maxBy { it.size }.sortedBy { it.boundsInRoot.left }
    }
}
