package com.elnotor.ui.gym_player

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.elnotor.AppOnBackend
import com.elnotor.composeNodes
import com.elnotor.composedTexts
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.plan.PlanViewModel
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * The gym player's debug control (MainActivity after sign-up, backend stand-in on port 8080), a button beside the
 * video's report button that completes every round at once: shown once the debug menu's QA token was received, as
 * the QA menu unlocks it in this build that is not debuggable, and absent without it. The choreographer is paused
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
    fun withTheQaTokenTheDebugControlCompletesTheWorkout() = withAppOnBackend(mapOf("debug_menu_client_auth_token" to "qa-7")) {
        app.sendBroadcast(Intent("tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE")
            .setPackage(app.packageName)
            .putExtra("tech.torravel.fitapps_debugmenu_auth.EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN", "qa-7"))
        runUntil("the QA token") { DebugUtils.isCanUseDebugMenuByToken.value }
        val main = firstSetOfAStrengthWorkout()
        val buttons = videoButtons(main)
        assertEquals(3, buttons.size)
        // Report, the debug control, info.
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        runUntil("the summary") { main.findViewById<View>(R.id.layout_workout_data_new)?.isVisible == true }
        assertEquals(1, synchronized(backend.store) { backend.store.users.values.single().completions.size })
    }

    @Test
    fun withoutTheQaTokenTheVideoShowsOnlyReportAndInfo() = withAppOnBackend {
        DebugUtils.isCanUseDebugMenuByToken.value = false
        assertEquals(2, videoButtons(firstSetOfAStrengthWorkout()).size)
    }

    /** The gym player's first set of a strength workout started from the preview, as in [GymPlayerScreensTest]. */
    private fun AppOnBackend.firstSetOfAStrengthWorkout(): MainActivity {
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(main)
        val plan = ViewModelProvider(main)[PlanViewModel::class.java]
        runUntil("the plan") { plan.progressUiFlow.value != null }
        val build = BuildWorkoutArgs(20, BuildWorkoutArgs.DEFAULT.bodyParts, BuildWorkoutArgs.DEFAULT.targetAreas,
            BuildWorkoutArgs.DEFAULT.difficulty, true, false, WorkoutMethod.STRENGTH, null, WorkoutTypeData.BUILDER)
        val details = WorkoutDetailsArgs.DEFAULT.copy(workoutSource = WorkoutSource.MAIN, source = "plan")
        main.navController.navigate(R.id.action_global_to_workout_preview_v3,
            WorkoutPreviewFragment.createArguments(details, build, WorkoutStartedFrom.MAIN_SCREEN, false, false))
        val start = { main.findViewById<View>(R.id.btn_start) }
        runUntil("the built workout", 60) { start()?.isEnabled == true && start()!!.isShown }
        start().performClick()
        val noWarmUp = main.getString(R.string.optional_warmup_negative_action).uppercase()
        runUntil("the warm-up question", 60) { noWarmUp in composedTexts(main) }
        tapText(main, noWarmUp)
        runUntil("the first set") { "Log round" in composedTexts(main) }
        return main
    }

    /** The icon buttons on the exercise's video, left to right: the text-less clickables in the info button's row. */
    private fun videoButtons(main: MainActivity): List<SemanticsNode> = composeNodes(main)
        .filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && SemanticsProperties.ContentDescription !in it.config }
        .groupBy { it.boundsInRoot.bottom }.values.maxBy { it.size }.sortedBy { it.boundsInRoot.left }
}
