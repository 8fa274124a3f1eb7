/*
 * Exercises the daily tips content in three ways. The first test signs up through a two-screen
 * onboarding and opens MainActivity. It then builds the list and article view models through the
 * app's Hilt entry points, opening an article and reading it to the end until the list marks it
 * read. The second test reaches the same articles by tapping the daily tips tab and checks the
 * HTML its WebView was loaded with. The third composes the error screen alone into a bare activity
 * and checks that its close button sends the close event.
 */
package com.elnotor.ui.edutainment.daily_tips

import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.edutainment.EdutainmentType
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.tapText
import com.elnotor.composeTexts
import com.elnotor.composeNodes
import com.elnotor.tap
import com.elnotor.texts
import com.elnotor.ui.auth.otp.OtpActivity
import com.elnotor.ui.base.compose.theme.MbTheme
import java.io.IOException
import com.elnotor.runUntil
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleFragment
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.BottomNavigationTest
import com.elnotor.ui.edutainment.daily_tips.article.AssistedEdutainmentArticleViewModelFactory
import com.elnotor.ui.edutainment.daily_tips.article.EdutainmentArticleViewModel
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.plan.PlanFragment
import com.elnotor.withAppOnBackend
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.store.PlayStore
import com.elnotor.ui.edutainment.daily_tips.article.UiEvent as ArticleEvent

/**
 * The app (ElnoTorApp and its component, backend stand-in on port 8080 with daily tips on in the remote config, the
 * store stand-in) signs a user up at the end of the onboarding and opens the main screen; the daily tips list shows one
 * article of each plan category, the article opens with the backend's text, and read to its end it shows as read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DailyTipsTest {
    /**
     * Flattens the fragment tree depth-first, each fragment before its children, so nested screens
     * can be searched.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theDailyTipsOfThePlanOpenAndAreMarkedReadAtTheirEnd() {
        // The remote config turns edutainment content version "v2" on.
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_edutainment_content":"v2"}""")) {
            PlayStore.install(app)
            // Onboarding of two screens ending at account creation; passing the first one leads to
            // the sign-up.
            val flow = TestaniaFlow("test", listOf(
                ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
                ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
            ))
            val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null)).setup().get()
            // Goal and gender are set before the first screen is passed, so the account is created
            // with them.
            onboarding.userDataViewModel.updateUser { it.copy(userGoal = UserGoal.WEIGHT_LOSS, gender = Gender.MALE) }
            onboarding.onBoardingViewModel.flowScreenPassed(0)
            // peekNextStartedActivity only inspects the started intent. MainActivity is then built
            // directly rather than from it.
            runUntil("the main screen") { shadowOf(onboarding).peekNextStartedActivity() != null }
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            runUntil("the plan tab") { all(main.supportFragmentManager).any { it is PlanFragment && it.isResumed } }

            // The list and article view models, built through the app's entry points as their screens build them.
            val tips = ViewModelProvider(main, EdutainmentArticlesViewModel.Companion.AssistedViewModelFactory(
                EntryPointAccessors.fromApplication(app, EdutainmentArticlesViewModel.EdutainmentArticlesViewModelFactoryEntryPoint::class.java),
                EdutainmentType.CONTENT))["daily_tips", EdutainmentArticlesViewModel::class.java]
            val opened = mutableListOf<UiEffect>()
            // Collecting starts before the click, so the OpenArticleScreen effect is recorded.
            main.lifecycleScope.launch { tips.effectFlow.collect { opened += it } }
            runUntil("the daily tips") { tips.uiState.value !is ContentState.InProgress }
            // The cast fails if loading ended in an error instead of data.
            val shown = (tips.uiState.value as ContentState.Success).data
            // Compared as sets, so the order of the articles does not matter.
            assertEquals(setOf("art-warm-up", "art-protein", "art-sleep"), shown.map { it.contentfulId }.toSet())
            tips.onEvent(UiEvent.OnArticleClick(shown.first { it.contentfulId == "art-protein" }))
            // The uuid in the effect is the article's contentfulId, which the final wait matches
            // against.
            val uuid = (opened.single() as UiEffect.OpenArticleScreen).articleUuid

            // Kept under its own key in the same store as the list model.
            val article = ViewModelProvider(main, AssistedEdutainmentArticleViewModelFactory(
                EntryPointAccessors.fromApplication(app, EdutainmentArticleViewModel.EdutainmentArticleViewModelFactoryEntryPoint::class.java),
                uuid, EdutainmentType.CONTENT))["article", EdutainmentArticleViewModel::class.java]
            runUntil("the article") { article.uiState.value !is ContentState.InProgress }
            assertTrue((article.uiState.value as ContentState.Success).data.html.contains("<h1>Protein basics</h1>"))
            // Reading to the end must propagate to the list model built earlier, without reloading
            // it here.
            article.onEvent(ArticleEvent.OnScrolledToEnd)
            runUntil("the article read in the list") {
                (tips.uiState.value as ContentState.Success).data.single { it.contentfulId == uuid }.isFullyRead
            }
        }
    }

    @Test
    fun theDailyTipsTabShowsThePlansArticlesAndOneOpensWithItsText() {
        withAppOnBackend(mapOf("feature_flags_prod" to """{"flag_edutainment_content":"v2"}""")) {
            val main = BottomNavigationTest.mainAfterOnboarding(app)
            runUntil("the daily tips tab") { main.findViewById<View>(BottomNavigationFragment.Type.DAILY_TIPS.id) != null }
            main.findViewById<View>(BottomNavigationFragment.Type.DAILY_TIPS.id).performClick()
            // Waits until all three titles are composed, not just the first.
            runUntil("the daily tips") { composeTexts(main).containsAll(listOf("Why warm up", "Protein basics", "Sleep and progress")) }
            tapText(main, "Protein basics")
            // singleOrNull returns null both before the article opens and if two resumed ones
            // exist.
            val article = { all(main.supportFragmentManager).filterIsInstance<EdutainmentArticleFragment>().singleOrNull { it.isResumed } }
            // Searches the view tree depth-first for the first WebView.
            fun web(view: View?): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
            runUntil("the article's text") {
                // The shadow records the HTML handed to loadDataWithBaseURL. Comparing to true
                // covers every null along the way.
                web(article()?.view)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("<h1>Protein basics</h1>") } == true
            }
        }
    }

    @Test
    fun theCloseButtonOfTheInsightsErrorScreenClosesIt() {
        // Collects what the screen sends through its event callback, with no view model involved.
        val events = mutableListOf<UiEvent>()
        val host = Robolectric.buildActivity(OtpActivity::class.java).setup().get()
        // Composes the error state directly for the TRIGGERS type; no backend or sign-up is
        // needed.
        host.setContent { MbTheme { EdutainmentArticlesScreenContent(EdutainmentType.TRIGGERS, ContentState.Error(IOException()), { events += it }) } }
        // The close button is the only tappable composable of the error screen without a text.
        val close = { composeNodes(host, merged = true).firstOrNull { SemanticsActions.OnClick in it.config && it.texts.isEmpty() } }
        runUntil("the error screen's close button") { close() != null }
        close()!!.tap()
        // The tap must send exactly one event, the close event.
        assertEquals(listOf<UiEvent>(UiEvent.OnCloseClick), events)
    }
}
