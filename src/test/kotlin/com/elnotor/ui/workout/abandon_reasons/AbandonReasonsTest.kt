package com.elnotor.ui.workout.abandon_reasons

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.BackendPerClassTest
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.ui.auth.LoginActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Quitting a workout (a signed-in user; ElnoTorApp's component builds the reasons' view model with the player's arguments): the
 * reasons are listed with "Other" last; "Other" opens the feedback screen, whose submit ends the flow as a success,
 * and closing the reasons ends it without one.
 */
@RunWith(RobolectricTestRunner::class)
class AbandonReasonsTest : BackendPerClassTest() {
    @Test
    fun otherAsksForFeedbackAndTheSubmitEndsTheFlow() {
        val app = appOnBackend()
        val intent = Intent(app, LoginActivity::class.java)
            .putExtras(AbandonReasonsFragment.createArguments(7, 40, WorkoutTypeData.STRENGTH_HOME, "Legs", "plan"))
        val host = Robolectric.buildActivity(LoginActivity::class.java, intent).create().get()
        signUpOn(host)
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
}
