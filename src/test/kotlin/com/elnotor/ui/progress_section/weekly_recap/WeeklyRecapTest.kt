package com.elnotor.ui.progress_section.weekly_recap

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import com.elnotor.composeNodes
import com.elnotor.composeTexts
import com.elnotor.tapText
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapDatesInteractor
import com.elnotor.runUntil
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.withAppOnBackend
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 45 from the progress tab (MainActivity after the onboarding's sign-up, backend stand-in on port 8080, weekly recap
 * on in the remote config), for a user who trained every day since last week began: the tab's recap banner opens the
 * recap of last week's days, minutes and exercises, which back closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class WeeklyRecapTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theProgressTabsBannerOpensLastWeeksRecap() = withoutInfiniteAnimations {
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_progress_section":"v2","flag_weekly_recap_2_0":"v2"}""")) {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            // A 10-minute workout with push-ups and squats at noon of each day, uploaded as the app uploads it.
            val token = synchronized(backend.store) { backend.store.tokens.keys.single() }
            val (start, next) = GetWeeklyRecapDatesInteractor()()
            generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.now()) }.forEach { day ->
                val body = """[{"workout_id":1,"created_at":"${day.atTime(12, 0)}","time_spent":600,"exercise_data":[{"id":102},{"id":103}]}]"""
                OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/workout-builder/complete").header("token", token)
                    .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
            }
            runUntil("the progress tab") { main.findViewById<View>(BottomNavigationFragment.Type.PROGRESS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.PROGRESS.id).performClick()
            tapText(main, app.getString(R.string.progress_section_weekly_recap_descr))
            val recap = { all(main.supportFragmentManager).filterIsInstance<WeeklyRecapFragment>().firstOrNull { it.isResumed } }
            // What the recap screen shows, from its view model.
            val shown = { recap()?.let { ViewModelProvider(it)[WeeklyRecapViewModel::class.java].state.value.weeklyRecap } }
            runUntil("the recap") { shown() != null }
            assertEquals(start to next.minusDays(1), shown()!!.startDate to shown()!!.endDate)
            assertEquals(listOf(7, 14), listOf(shown()!!.userTrainingDays.size, shown()!!.userTotalExerciseCount))
            assertEquals(4200.0, shown()!!.userTotalSpentTime, 0.01)
            // The calendar and minutes pages, swiped to, show their titles with the streak and the week's minutes.
            val pager = { composeNodes(main).first { SemanticsActions.ScrollToIndex in it.config } }
            val titles = mapOf(1 to String.format(app.getString(R.string.weekly_recap_calendar_title), shown()!!.userStreak),
                2 to String.format(app.getString(R.string.weekly_recap_minutes_title), 70))
            for ((page, title) in titles) {
                pager().config[SemanticsActions.ScrollToIndex].action!!.invoke(page)
                runUntil("the title '$title'") { title in composeTexts(main) }
            }
            main.onBackPressedDispatcher.onBackPressed()
            runUntil("the progress tab again") { recap() == null }
        }
    }
}
