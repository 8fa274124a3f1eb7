package com.elnotor.ui.progress_section.weekly_recap

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapDatesInteractor
import com.elnotor.runUntil
import com.elnotor.ui.progress_section.ProgressSectionEffect
import com.elnotor.ui.progress_section.ProgressSectionEvent
import com.elnotor.ui.progress_section.ProgressSectionViewModel
import com.elnotor.withSignedUpUser
import java.time.LocalDate
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080, weekly recap on in the remote config) signs
 * a user up who trained every day since last week began; the progress tab shows the recap banner, and the recap
 * screen it opens shows last week's days, minutes and exercises, and closes on done.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyRecapTest {
    @Test
    fun lastWeeksWorkoutsShowInTheRecapOpenedFromTheProgressTab() {
        withSignedUpUser(mapOf("feature_flags_prod" to """{"flag_progress_section":"v2","flag_weekly_recap_2_0":"v2"}""")) {
            // A 10-minute workout with push-ups and squats at noon of each day, uploaded as the app uploads it.
            val token = synchronized(backend.store) { backend.store.tokens.keys.single() }
            val (start, next) = GetWeeklyRecapDatesInteractor()()
            generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(LocalDate.now()) }.forEach { day ->
                val body = """[{"workout_id":1,"created_at":"${day.atTime(12, 0)}","time_spent":600,"exercise_data":[{"id":102},{"id":103}]}]"""
                OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/workout-builder/complete").header("token", token)
                    .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
            }

            val progress = models[ProgressSectionViewModel::class.java]
            val progressEffects = mutableListOf<ProgressSectionEffect>()
            host.lifecycleScope.launch { progress.screenState.collect {} }
            host.lifecycleScope.launch { progress.effects.collect { progressEffects += it } }
            runUntil("the recap banner") { progress.state.value.showWeeklyRecap }
            progress.handleEvent(ProgressSectionEvent.OnWeeklyRecapBannerClick)
            assertEquals(listOf(ProgressSectionEffect.NavigateToWeeklyRecap), progressEffects)

            val args = MutableCreationExtras(host.defaultViewModelCreationExtras).apply {
                set(DEFAULT_ARGS_KEY, WeeklyRecapFragment.createArguments("profile"))
            }
            val recap = ViewModelProvider(host.viewModelStore, host.defaultViewModelProviderFactory, args)[WeeklyRecapViewModel::class.java]
            val recapEffects = mutableListOf<WeeklyRecapEffect>()
            host.lifecycleScope.launch { recap.screenState.collect {} }
            host.lifecycleScope.launch { recap.effects.collect { recapEffects += it } }
            runUntil("the recap") { recap.state.value.weeklyRecap != null || recap.state.value.actionError != null }
            val shown = recap.state.value.weeklyRecap!!
            assertEquals(start to next.minusDays(1), shown.startDate to shown.endDate)
            assertEquals(7, shown.userTrainingDays.size)
            assertEquals(70.0, shown.userTotalSpentTime, 0.01)
            assertEquals(14, shown.userTotalExerciseCount)
            assertEquals(4, recap.state.value.targetZones.size)

            recap.handleEvent(WeeklyRecapEvent.OnDoneClicked)
            runUntil("the recap to close") { recapEffects.isNotEmpty() }
            assertEquals(listOf(WeeklyRecapEffect.MoveBack), recapEffects)
        }
    }
}
