package com.elnotor.ui.meal_plan.detail

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnotor.BackendPerClassTest
import com.elnotor.placed
import com.elnotor.runUntil
import com.elnotor.composeNodes
import com.elnotor.signUpOn
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.texts
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.meal_plan.change_plan.ChangeDailyMealPlanFragment
import com.elnotor.ui.meal_plan.daily.MealPlanDailyFragment
import com.elnotor.withoutInfiniteAnimations
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 48 from the meal plan tab (MainActivity after sign-up, backend stand-in on port 8080), for a user with the meal
 * plan: today's breakfast card opens the recipe, whose fourth star and submit rate it on the backend and show the
 * thanks; back on the day, the breakfast's change icon lists the other breakfasts, and the one tapped becomes, on back, the
 * day's breakfast on the backend, which the day tells with a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class RecipeRateAndSwapTest : BackendPerClassTest() {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aRecipeFromTheMealPlanTabIsRatedAndAnotherBreakfastIsSwappedIn() = withoutInfiniteAnimations {
        val app = appOnBackend()
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan", "meal_plan")).commit()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(host)
        val user = synchronized(backend.store) { backend.store.users.values.single() }
        backend.setUserFeatures(user.id, listOf("main_plan", "meal_plan"))
        host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
        fun <T : Fragment> shown(type: Class<T>): T? = all(host.supportFragmentManager).filterIsInstance(type).firstOrNull { it.isResumed }
        runUntil("the meal plan tab") { host.findViewById<View>(BottomNavigationFragment.Type.MEAL_PLAN.id) != null }
        host.findViewById<View>(BottomNavigationFragment.Type.MEAL_PLAN.id).performClick()
        // Today's page of the tab's days; its cards name their recipes by the service name.
        val today = { all(host.supportFragmentManager).filterIsInstance<MealPlanDailyFragment>()
            .firstOrNull { it.isResumed && it.arguments?.getSerializable("arg_date") == LocalDate.now() } }
        runUntil("today's page") { today()?.view != null }
        tapText(today()!!, "OATMEAL_BERRIES")
        runUntil("the recipe") { shown(MealPlanDetailFragment::class.java)?.view != null }
        val recipe = shown(MealPlanDetailFragment::class.java)!!
        // The rating's stars: the five text-less clickables of one row.
        fun stars() = composeNodes(recipe).filter { it.placed() && SemanticsActions.OnClick in it.config && it.texts.isEmpty() && it.children.none { c -> c.texts.isNotEmpty() } }
            .groupBy { it.boundsInRoot.top }.values.firstOrNull { it.size == 5 }?.sortedBy { it.boundsInRoot.left }
        runUntil("the recipe's stars") { stars() != null }
        stars()!![3].tap()
        val submit = app.getString(R.string.action_submit)
        runUntil("the submit button") { composeNodes(recipe).any { it.placed() && it.texts.any { t -> t.equals(submit, true) } && SemanticsProperties.Disabled !in (it.parent?.config ?: it.config) } }
        tapText(recipe, submit)
        runUntil("the rating on the backend") { synchronized(backend.store) { user.recipeRatings.toMap() } == mapOf(1 to 4) }
        runUntil("the thanks") { composeNodes(recipe).any { app.getString(R.string.rate_recipe_thanks_title).uppercase() in it.texts } }
        host.onBackPressedDispatcher.onBackPressed()
        // The change icon: the text-less clickable on the line of the breakfast's title.
        val breakfast = app.getString(R.string.meal_breakfast).uppercase()
        fun change() = today()?.let { page -> composeNodes(page).let { nodes ->
            val line = nodes.firstOrNull { it.placed() && breakfast in it.texts }?.boundsInRoot ?: return@let null
            nodes.firstOrNull { it.placed() && SemanticsActions.OnClick in it.config && it.texts.isEmpty() && it.boundsInRoot.center.y in line.top..line.bottom }
        } }
        runUntil("the breakfast's change icon") { change() != null }
        change()!!.tap()
        runUntil("the other breakfasts") { shown(ChangeDailyMealPlanFragment::class.java)?.view != null }
        tapText(shown(ChangeDailyMealPlanFragment::class.java)!!, "VEGETABLE OMELETTE")
        // Back saves the pick; the day's page tells of the change.
        val toasts = ShadowToast.shownToastCount()
        host.onBackPressedDispatcher.onBackPressed()
        runUntil("the swap on the backend") { synchronized(backend.store) { user.plannedChoices[LocalDate.now().toString()]?.get("breakfast") } == 5 }
        runUntil("the change's message") { ShadowToast.shownToastCount() > toasts && shown(MealPlanDailyFragment::class.java) != null }
    }
}
