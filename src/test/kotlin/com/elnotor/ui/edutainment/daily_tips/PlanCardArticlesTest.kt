/*
 * Checks that finishing a first workout brings its article to the plan cards, and that reading it
 * removes it. The test signs up through a two-screen onboarding. It saves the workout data, then
 * creates the video player activity without resuming it and runs its stopwatch over twenty minutes
 * of simulated looper time before completing the workout. The cards and article view models are
 * then built on that activity through the app's Hilt entry points. Opening the only card gives the
 * uuid used to build the article model.
 */
package com.elnotor.ui.edutainment.daily_tips

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.enums.workout.WorkoutDifficulty
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.domain.util.FilesManager
import com.elnotor.runUntil
import com.elnotor.ui.edutainment.daily_tips.article.AssistedEdutainmentArticleViewModelFactory
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.video.CompleteWorkoutAction
import com.elnotor.ui.video.VideoPlayerActivity
import com.elnotor.ui.video.WorkoutVideoViewModel
import com.elnotor.withAppOnBackend
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elnotor.ui.edutainment.daily_tips.article.UiEvent as ArticleEvent

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080 with plan-card articles on in the remote
 * config) signs a user up at the end of the onboarding; the user's first finished workout brings its article to the
 * plan-card list, the article opens with the backend's text, and read to its end it leaves the cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlanCardArticlesTest {
    @Test
    fun theFirstWorkoutsArticleOpensAndLeavesTheCardsOnceRead() {
        // The remote config turns triggered edutainment version "v2" on.
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_edutainment_triggers":"v2"}""")) {
            val flow = TestaniaFlow("test", listOf(
                ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
                ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
            ))
            val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null)).setup().get()
            onboarding.userDataViewModel.updateUser { it.copy(userGoal = UserGoal.WEIGHT_LOSS, gender = Gender.MALE) }
            // Passing the first screen leads to account creation, and the wait that follows covers
            // the sign-up.
            onboarding.onBoardingViewModel.flowScreenPassed(0)
            runUntil("the main screen") { shadowOf(onboarding).peekNextStartedActivity() != null }

            // The first workout, prepared as the preview hands it over and finished in the home player.
            val difficulty = WorkoutDifficulty.EASY
            // Saved to files before the player is built, so the player has a workout to read when
            // it starts. Both argument objects carry the same difficulty and method.
            FilesManager(app).saveWorkoutData(WorkoutData(
                WorkoutArgs(1, "Full body", WorkoutSource.MAIN, WorkoutMethod.CARDIO_CIRCUIT, WorkoutTypeData.BUILDER, null, emptyList(),
                    20, difficulty, false, false, null, null, "plan", LocalDate.now(), emptyList(), 0, false, emptyList()),
                BuildWorkoutArgs(20, emptySet(), emptyList(), difficulty, false, false, WorkoutMethod.CARDIO_CIRCUIT, null, WorkoutTypeData.BUILDER)))
            // Marks the workout as started from the main screen.
            val intent = Intent(app, VideoPlayerActivity::class.java).putExtra("arg_source", WorkoutStartedFrom.MAIN_SCREEN)
            // Only created, not resumed, so nothing else in the player's lifecycle runs.
            val host = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).create().get()
            val workout = ViewModelProvider(host)[WorkoutVideoViewModel::class.java]
            workout.startStopwatch()
            // Advances the main looper's clock by twenty minutes while the stopwatch runs, giving
            // the workout a duration.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
            workout.stopStopwatch()
            CompleteWorkoutAction(workout).invoke()
            // Waits on the completion job itself rather than on any visible change.
            runUntil("completion") { workout.completeWorkoutJob?.isCompleted == true }

            // The plan-card list and the article, built through the app's entry points as their screens build them.
            val cards = ViewModelProvider(host, EdutainmentArticlesViewModel.Companion.AssistedViewModelFactory(
                EntryPointAccessors.fromApplication(app, EdutainmentArticlesViewModel.EdutainmentArticlesViewModelFactoryEntryPoint::class.java),
                EdutainmentType.TRIGGERS))["cards", EdutainmentArticlesViewModel::class.java]
            val opened = mutableListOf<UiEffect>()
            host.lifecycleScope.launch { cards.effectFlow.collect { opened += it } }
            // Waits for non-empty data, since loaded but empty cards would also end the loading
            // state.
            runUntil("the article card") { (cards.uiState.value as? ContentState.Success)?.data?.isNotEmpty() == true }
            val shown = (cards.uiState.value as ContentState.Success).data
            // Only the warm-up article follows this workout.
            assertEquals(listOf("art-warm-up"), shown.map { it.contentfulId })
            cards.onEvent(UiEvent.OnArticleClick(shown.single()))
            val uuid = (opened.single() as UiEffect.OpenArticleScreen).articleUuid

            val article = ViewModelProvider(host, AssistedEdutainmentArticleViewModelFactory(
                EntryPointAccessors.fromApplication(app, EdutainmentArticleViewModel.EdutainmentArticleViewModelFactoryEntryPoint::class.java),
                uuid, EdutainmentType.TRIGGERS))["article", EdutainmentArticleViewModel::class.java]
            runUntil("the article") { article.uiState.value !is ContentState.InProgress }
            // The article's HTML comes from the backend with its heading.
            assertTrue((article.uiState.value as ContentState.Success).data.html.contains("<h1>Why warm up</h1>"))
            article.onEvent(ArticleEvent.OnScrolledToEnd)
            // The cards show unread articles only: the one read to its end leaves them.
            runUntil("the read article to leave the cards") { (cards.uiState.value as? ContentState.Success)?.data?.isEmpty() == true }
        }
    }
}
