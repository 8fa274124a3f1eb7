package com.elnotor.ui.main

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elnotor.composeTexts
import com.elnotor.runUntil
import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.main.BottomNavigationFragment.Type
import com.elnotor.ui.plan.PlanFragment
import com.elnotor.ui.splash.SplashActivity
import com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.withAppOnBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import elnotor.workout.home.gym.abs.loseweight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.store.PlayStore

/**
 * The main screen's bar, in the app as the manifest builds it (ElnoTorApp and its component, the backend stand-in with
 * the feature flags of the tabs, the store stand-in), for a user signed up before MainActivity opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BottomNavigationTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aPlanWorkoutOpensFromTheWorkoutsTabAndEveryTabOpensAfterComingBack() {
        withAppOnBackend(mapOf("feature_flags_prod" to FLAGS)) {
            val main = mainAfterOnboarding(app)
            val shown = { all(main.supportFragmentManager).filter { it.isResumed && !it.isHidden && it.view?.isShown == true } }
            runUntil("the plan tab") { shown().any { it is PlanFragment } }
            fun bar(): BottomNavigationView? = main.findViewById(R.id.bottom_navigation)
            val tabs = listOf(Type.PLAN, Type.WORKOUTS, Type.CHALLENGES, Type.DAILY_TIPS, Type.PROGRESS)
            runUntil("the flags' tabs") { (0 until bar()!!.menu.size()).map { bar()!!.menu.getItem(it).itemId } == tabs.map { it.id } }

            bar()!!.findViewById<View>(Type.WORKOUTS.id).performClick()
            val list = { shown().filterIsInstance<WorkoutsCatalogFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            runUntil("the plan's workouts in the catalog") { (list()?.childCount ?: 0) > 0 }
            list()!!.getChildAt(0).performClick()
            runUntil("the workout's preview") { shown().any { it is WorkoutPreviewFragment } }
            // The preview takes the row's workout with the minutes that the backend planned for it.
            val args = shown().filterIsInstance<WorkoutPreviewFragment>().single().getWorkoutPreviewArgs()
            assertEquals(synchronized(backend.store) { backend.store.workouts.getValue(args.workoutDetailsArgs.workoutId!!).minutes }, args.buildWorkoutArgs.time)

            main.onBackPressedDispatcher.onBackPressed()
            runUntil("the bar again") { bar()?.menu?.size() == tabs.size }
            // The tab shown before the preview shows again, as the bar says.
            runUntil("the workouts tab again") { shown().any { it is WorkoutsCatalogFragment } }
            assertEquals(listOf(Type.WORKOUTS.id, false), listOf(bar()!!.selectedItemId, shown().any { it is PlanFragment }))
            for (tab in tabs.reversed()) {
                bar()!!.findViewById<View>(tab.id).performClick()
                runUntil("the ${tab.name} tab") { shown().any { it.tag == tab.name } }
                assertEquals(tab.id, bar()!!.selectedItemId)
            }
            // The progress tab leaves its spinner for the month's statistics, its workouts first.
            bar()!!.findViewById<View>(Type.PROGRESS.id).performClick()
            runUntil("the month's workouts") { app.getString(R.string.progress_section_workouts) in composeTexts(main) }
            // Each tab's screen is added once; the ones from before the preview came back with the bar.
            assertEquals(tabs.map { it.name }.sorted(), all(main.supportFragmentManager).mapNotNull { it.tag }.filter { tag -> tabs.any { it.name == tag } }.sorted())
        }
    }

    @Test
    fun aTabLinksPushOpensItsTabOnANewMainScreen() {
        withAppOnBackend(mapOf("feature_flags_prod" to FLAGS)) {
            // The first main screen fetches the flags, which store the challenges' type for the next ones.
            val first = mainAfterOnboarding(app)
            runUntil("the stored challenge type") { first.mainViewModel.challengeType == ChallengeType.CHALLENGE }
            first.finish()
            for ((path, tab) in listOf("progress_tab" to Type.PROGRESS, "challenges" to Type.CHALLENGES)) {
                // The push's tap: the splash, with the push's data as its extras, opens a new main screen.
                val push = Intent(app, SplashActivity::class.java).putExtra("es_content", "New").putExtra("push_type", "deeplink")
                    .putExtra("deep_link_value", path)
                shadowOf(app).clearNextStartedActivities()
                val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
                runUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
                val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
                val shown = { all(main.supportFragmentManager).filter { it.isResumed && !it.isHidden && it.view?.isShown == true } }
                runUntil("the ${tab.name} tab") { shown().any { it.tag == tab.name } }
                assertEquals(tab.id, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
                main.finish()
            }
        }
    }

    @Test
    fun aTabRestoredAfterAConfigurationChangeShowsAgainWithoutASecondScreen() {
        withAppOnBackend(mapOf("feature_flags_prod" to FLAGS)) {
            mainAfterOnboarding(app).finish()
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            fun bar(): BottomNavigationView? = screen.get().findViewById(R.id.bottom_navigation)
            val shown = { all(screen.get().supportFragmentManager).filter { it.isResumed && !it.isHidden && it.view?.isShown == true } }
            runUntil("the workouts tab in the bar") { bar()?.findViewById<View>(Type.WORKOUTS.id) != null }
            bar()!!.findViewById<View>(Type.WORKOUTS.id).performClick()
            runUntil("the workouts tab") { shown().any { it.tag == Type.WORKOUTS.name } }
            // A rotation: the tabs' screens come back from the saved state, and the restored plan tab is the one shown.
            screen.recreate()
            runUntil("the plan tab in the bar") { bar()?.findViewById<View>(Type.PLAN.id) != null }
            bar()!!.findViewById<View>(Type.PLAN.id).performClick()
            runUntil("the plan tab") { shown().any { it is PlanFragment } }
            assertEquals(1, all(screen.get().supportFragmentManager).count { it.tag == Type.PLAN.name })
        }
    }

    companion object {
        /**
         * Test helper: a new user's main screen, as the onboarding's sign-up opens it (the store stand-in installed):
         * the onboarding's last screen signs the user up (with the answers that [answers] adds), and MainActivity starts.
         */
        fun mainAfterOnboarding(app: Application, answers: (MutableUser) -> MutableUser = { it }): MainActivity {
            PlayStore.install(app)
            val flow = TestaniaFlow("test", listOf(
                ScreenData(OnBoardingScreen.SOCIAL_PROOF_A, 0, false, true, null),
                ScreenData(OnBoardingScreen.CREATE_ACCOUNT_A, 0, false, true, null),
            ))
            val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, OnBoardingActivity.createIntent(app, flow, null)).setup().get()
            onboarding.userDataViewModel.updateUser { answers(it.copy(userGoal = UserGoal.WEIGHT_LOSS, gender = Gender.MALE)) }
            onboarding.onBoardingViewModel.flowScreenPassed(0)
            runUntil("the main screen") { shadowOf(onboarding).peekNextStartedActivity() != null }
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }


        // The workouts catalog (no workout creator tab), challenges, daily tips and the progress tab.
        const val FLAGS = """{"flag_workout_creator_tab":"v1","flag_challenges":"v2","flag_edutainment_content":"v2","flag_progress_section":"v2"}"""
    }
}
