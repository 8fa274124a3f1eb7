package com.elnotor.ui.recovery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnotor.tapText
import com.elnotor.runUntil
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.ui.recovery.details.RecoveryDetailsFragment
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import com.google.gson.JsonObject
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Completion

/**
 * The plan tab's recovery button (MainActivity after the onboarding's sign-up, backend stand-in on port 8080), for a
 * user who did ten minutes of jumping jacks (calves, shoulders) two hours ago: the recovery screen shades those muscles
 * from GET user/workload, and its details button lists them as the least recovered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class MuscleRecoveryTest {
    /**
     * Flattens the fragment tree depth-first: each fragment is followed by everything under its
     * child manager, so screens nested inside the navigation host can be found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun thePlansRecoveryButtonShowsTheMusclesOfARecentWorkoutAsWorked() = withoutInfiniteAnimations {
        withAppOnBackend {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            synchronized(backend.store) {
                val time = LocalDateTime.now().minusHours(2)
                val jumpingJacks = JsonObject().apply { addProperty("id", 101); addProperty("time", 600) }
                // The completion is added under the store's lock, the same lock every other read
                // of the store here takes; single() fails unless exactly one user exists.
                backend.store.users.values.single().completions += Completion(1, 5001, null, time, time, 600, 80, true, null, null, listOf(jumpingJacks))
            }
            runUntil("the recovery button") { main.findViewById<View>(R.id.iv_recovery)?.isShown == true }
            main.findViewById<View>(R.id.iv_recovery).performClick()
            // Only a resumed RecoveryFragment counts; when none is resumed the lambda yields null,
            // which keeps runUntil waiting.
            val recovery = { all(main.supportFragmentManager).filterIsInstance<RecoveryFragment>().firstOrNull { it.isResumed } }
            // What the screen shows, from its view model: each muscle's shade.
            runUntil("the workload") { recovery()?.viewModel?.state?.value is RecoveryLoadedState }
            val parts = (recovery()!!.viewModel.state.value as RecoveryLoadedState).recoveryBodyParts.associate { it.nameResId to it.opacity }
            val worked = listOf(WorkoutBodyPart.CALVES, WorkoutBodyPart.SHOULDERS).map { it.titleRes }
            // Worked muscles must be at exactly full opacity; getValue throws if a muscle is
            // absent, and the whole map becomes the failure message.
            worked.forEach { assertTrue(parts.toString(), parts.getValue(it) == 1f) }
            assertTrue(parts.toString(), parts.filterKeys { it !in worked }.values.all { it == 0.1f })
            // The button's label is the title lowercased, with only its first letter capitalized.
            tapText(main, app.getString(R.string.recovery_details_title).lowercase().replaceFirstChar(Char::uppercase))
            val details = { all(main.supportFragmentManager).filterIsInstance<RecoveryDetailsFragment>().firstOrNull { it.isResumed } }
            runUntil("the details") { details()?.viewModel?.userWorkload?.value != null }
            // The first two items are taken as the least recovered, so this relies on the list
            // being ordered that way; the set comparison ignores the order between those two.
            val least = details()!!.viewModel.userWorkload.value!!.items.take(2)
            assertEquals(setOf(WorkoutBodyPart.CALVES, WorkoutBodyPart.SHOULDERS), least.map { it.workoutBodyPart }.toSet())
            assertTrue(least.toString(), least.all { it.recoveryLevel in 1..10 })
        }
    }
}
