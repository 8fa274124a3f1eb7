/*
 * Drives the streak screen's view model and the plan tab's streak counter against a local
 * BackendServer, writing past completions straight into the server's store once sign-up has made
 * the user. streakScreen builds MainActivity with the streak screen's arguments, signs up, seeds
 * two completions, waits for the plan tab's sync and starts collecting uiEffects into the shared
 * effects list. The first two tests then send one UiEvent and wait for the single effect it
 * causes. The third test taps real views and runs its checks once for each way of leaving the
 * streak screen.
 */
package com.elnotor.ui.streaks

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.composeNodes
import com.elnotor.data.config.RemoteConfigOnBackend
import com.elnotor.deviceOnline
import com.elnotor.runUntil
import com.elnotor.signUpOn
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.ui.auth.LoginActivity
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.plan.PlanViewModel
import com.elnotor.withAppOnBackend
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import stubs.server.Completion
import stubs.store.PlayStore

/**
 * The app (ElnoTorApp, backend stand-in on port 8080) signs up a user who trained on the two days before today: the
 * streak screen shows the streak of GET user/streaks, and closing it after a challenge's last workout opens the
 * challenge's completion, unless extras are on.
 */
@RunWith(RobolectricTestRunner::class)
class StreakTest {
    /**
     * The steps run in order: completions can be added only after sign-up has created the user,
     * and the streak view model is read only after the plan tab has synced. A challengeId of 3
     * makes the last argument 7, while null leaves both null.
     */
    private fun streakScreen(backend: BackendServer, challengeId: Int?): StreakViewModel {
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigOnBackend(app, "http://127.0.0.1:8080/remote-config")
        deviceOnline(app)
        val args = StreakFragment.newArgs("daily_plan", false, false, challengeId, challengeId?.let { 7 })
        val host = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtras(args)).create().get()
        val models = ViewModelProvider(host)
        val user = models[UserDataViewModel::class.java]
        user.signUp()
        runUntil("sign-up") { user.isAuthenticated() }
        // The store is shared with the server's threads, so it is changed under its lock, and
        // single() fails unless the sign-up made exactly one user.
        synchronized(backend.store) {
            val u = backend.store.users.values.single()
            (1..2).forEach { daysAgo ->
                val time = LocalDate.now().minusDays(daysAgo.toLong()).atTime(9, 0)
                // The first field takes the offset 1 or 2 here, so each completion gets its own
                // value, and each one is dated 9:00 on its day.
                u.completions += Completion(daysAgo, 5001, null, time, time, 1200, 150, true, null, null, emptyList())
            }
        }
        // The plan tab, where the main screen opens, syncs the streak that the streak screen shows.
        val plan = models[PlanViewModel::class.java]
        runUntil("plan tab") { plan.progressUiFlow.value != null }
        val streak = models[StreakViewModel::class.java]
        // Collection starts before any UiEvent is sent, so every effect the view model emits
        // afterwards lands in effects.
        host.lifecycleScope.launch { streak.uiEffects.collect { effects += it } }
        return streak
    }

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list and
     * single() sees only that test's effect.
     */
    private val effects = ArrayList<UiEffect>()

    @Test
    fun theStreakScreenShowsTheDaysInARowAndOpensTheChallengeCompletionOnClose() {
        // Each test starts its own server on port 8080 and stops it in finally, so a failed
        // assertion still frees the port for the next test.
        val backend = BackendServer(8080).also { it.start() }
        try {
            val streak = streakScreen(backend, challengeId = 3)
            runUntil("streak") { streak.uiState.value?.isActualInfo == true }
            // Completions on the two days before today give an effective streak of 2.
            assertEquals(2, streak.uiState.value!!.streak.effectiveValue)
            streak.onEvent(UiEvent.OnContinueClicked)
            runUntil("close") { effects.isNotEmpty() }
            // The 7 that streakScreen derived from challengeId 3 comes back here as the first
            // field.
            assertEquals(UiEffect.OpenChallengeCompletionScreen(7, false, 3), effects.single())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withExtrasOnClosingAfterAChallengeJustCloses() {
        val backend = BackendServer(8080).also { it.start() }
        try {
            // With flag_challenges set to v3 in the served config, isExtrasEnabled turns on, and
            // the close yields CloseScreen(false).
            backend.setRemoteConfig(mapOf("feature_flags_prod" to """{"flag_challenges":"v3"}"""))
            val streak = streakScreen(backend, challengeId = 3)
            runUntil("extras flag") { streak.isExtrasEnabled.value }
            streak.onEvent(UiEvent.OnCloseScreenIntent)
            runUntil("close") { effects.isNotEmpty() }
            assertEquals(UiEffect.CloseScreen(false), effects.single())
        } finally {
            backend.stop()
        }
    }

    /**
     * From the plan tab (MainActivity after a sign-up with the main plan, trained on the three days before today): the
     * toolbar's streak counter shows 3 and opens the streak screen, which shows the streak; its close leaves it for the
     * plan, and so does back.
     */
    @Test
    fun thePlansStreakCounterOpensTheStreakScreenWhichCloseAndBackLeave() = withAppOnBackend {
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan")).commit()
        PlayStore.install(app)
        signUpOn(Robolectric.buildActivity(LoginActivity::class.java).create().get())
        synchronized(backend.store) {
            val u = backend.store.users.values.single()
            (1..3).forEach { daysAgo ->
                val time = LocalDate.now().minusDays(daysAgo.toLong()).atTime(9, 0)
                // Here the first field comes from the store's own counter, and three days of
                // completions make the counter show 3.
                u.completions += Completion(backend.store.nextCompletionId(), 5001, null, time, time, 1200, 150, true, null, null, emptyList())
            }
        }
        // The backend's features are set to match the main_plan feature already written into the
        // local billing prefs.
        backend.setUserFeatures(synchronized(backend.store) { backend.store.users.values.single().id }, listOf("main_plan"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
        val counter = { main.findViewById<TextView>(R.id.tv_streak_counter) }
        fun screen() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull { it.isResumed }
        // Each pass opens the streak screen from the counter and leaves it one way, first by the
        // Close screen text and then by system back, and both ways must end on the bottom
        // navigation destination.
        for (leave in listOf<() -> Unit>({ tapText(screen()!!, "Close screen") }, { main.onBackPressedDispatcher.onBackPressed() })) {
            runUntil("the streak counter", 60) { counter()?.isShown == true && counter().text == "3" }
            counter().performClick()
            runUntil("the streak screen") { screen() is StreakFragment }
            // The streak screen is Compose, so its texts are read from its semantics nodes, and
            // both the number 3 and the upper-cased week_streak label must appear.
            runUntil("the streak shown") { composeNodes(screen()!!).flatMap { it.texts }.let { "3" in it && main.getString(R.string.week_streak).uppercase() in it } }
            leave()
            runUntil("the plan again") { main.navController.currentDestination?.id == R.id.bottom_navigation }
        }
    }
}
