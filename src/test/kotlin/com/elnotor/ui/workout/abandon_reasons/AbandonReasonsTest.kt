package com.elnotor.ui.workout.abandon_reasons

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.runUntil
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Quitting a workout (a signed-in user; ElnoTorApp's component builds the reasons' view model with the player's arguments): the
 * reasons are listed with "Other" last; "Other" opens the feedback screen, whose submit ends the flow as a success,
 * and closing the reasons ends it without one.
 */
@RunWith(RobolectricTestRunner::class)
class AbandonReasonsTest {
    @Test
    fun otherAsksForFeedbackAndTheSubmitEndsTheFlow() {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        deviceOnline(app)
        val intent = Intent(app, LoginActivity::class.java)
            .putExtras(AbandonReasonsFragment.createArguments(7, 40, WorkoutTypeData.STRENGTH_HOME, "Legs", "plan"))
        val host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        val user = ViewModelProvider(host)[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
        val reasons = ViewModelProvider(host)[AbandonReasonsViewModel::class.java]
        val actions = mutableListOf<NavAction>()
        host.lifecycleScope.launch { reasons.navigationEventsFlow.collect { actions += it } }
        host.lifecycleScope.launch { reasons.uiState.collect {} } // as the screen shows it
        assertEquals("Legs", reasons.arguments?.setName)
        assertEquals(AbandonReason.Other, reasons.uiState.value.reasonsStates.last().reason)

        reasons.handleAction(Action.OnReasonClick(AbandonReason.Other))
        runUntil("the selection") { reasons.uiState.value.reasonsStates.singleOrNull { it.isSelected }?.reason == AbandonReason.Other }
        reasons.handleAction(Action.OnContinueClick)
        runUntil("the feedback screen") { actions.isNotEmpty() }
        assertEquals(listOf<NavAction>(NavAction.OpenOtherFeedbackScreen), actions)

        reasons.handleAction(Action.OnFeedbackInputChange("The music was too loud"))
        reasons.handleAction(Action.OnSubmitInputClick)
        runUntil("the end of the flow") { actions.size == 2 }
        assertEquals(NavAction.QuitAbandonReasonsFlow(true), actions.last())

        reasons.handleAction(Action.OnCloseReasonsScreen)
        runUntil("the close") { actions.size == 3 }
        assertEquals(NavAction.QuitAbandonReasonsFlow(false), actions.last())
    }

    companion object {
        private val backend = BackendServer(8080)

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }
}
