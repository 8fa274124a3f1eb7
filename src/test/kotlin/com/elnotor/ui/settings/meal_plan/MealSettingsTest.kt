/*
 * Drives meal-time and allergy settings through the screens against a backend that the whole class
 * shares. Each test marks main_plan and meal_plan as owned in the local billing prefs, builds
 * MainActivity, signs up, grants the same features to the backend user and opens the home screen.
 * Screens are found as resumed fragments anywhere in the fragment tree. Compose controls are found
 * through their semantics: a switch by its role next to its row title, and the save icon as a
 * text-less clickable. Results are read from the backend store's user while holding the store's
 * monitor. The second test removes its user in a finally block, so the first test's single()
 * lookup still finds exactly one user whichever test runs first.
 */
package com.elnotor.ui.settings.meal_plan

import android.view.View
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.elnotor.BackendPerClassTest
import com.elnotor.placed
import com.elnotor.runUntil
import com.elnotor.composeNodes
import com.elnotor.tap
import com.elnotor.tapText
import com.elnotor.tappable
import com.elnotor.texts
import com.elnotor.signUpOn
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.meal_plan.daily.MealPlanDailyFragment
import com.elnotor.ui.meal_plan.daily.MealPlanDailyViewModel
import com.elnotor.ui.settings.SettingsFragment
import com.elnotor.ui.settings.meal_plan.allergies.MealPlanAllergiesSettingsFragment
import com.elnotor.ui.settings.meal_plan.meal_time.MealPlanShowSettingsFragment
import com.google.gson.JsonParser
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 49 through the screens (ElnoTorApp, backend stand-in on port 8080), for a user with the meal plan: the settings
 * tab's meal row opens the choice of allergies or meal times; on the meal-time screen lunch is switched off and the
 * mid-morning snack on and saved, and on the allergies screen gluten is chosen and saved; the backend holds both, and
 * the meal plan tab's day then has no lunch and no gluten.
 */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MealSettingsTest : BackendPerClassTest() {
    /**
     * Each test assigns this before calling shown or await; both read its fragment manager and
     * would throw UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var host: MainActivity

    /**
     * Depth-first walk over every fragment and its children, so nested screens are reachable.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * The first resumed fragment of the given type, or null while none is showing.
     */
    private fun <T : Fragment> shown(type: Class<T>): T? = all(host.supportFragmentManager).filterIsInstance(type).firstOrNull { it.isResumed }
    /**
     * runUntil's result is not kept, so the fragment is looked up again once the wait is over.
     */
    private fun <T : Fragment> await(type: Class<T>): T = runUntil(type.simpleName) { shown(type) != null }.let { shown(type)!! }

    /** Taps the screen's save icon: its placed clickable with no text in it. */
    private fun tapSave(fragment: Fragment) {
        // Recomputed on every call because the semantics nodes change between compositions. A node
        // qualifies only if it is placed, has a click action and has no role, which rules out
        // switches. It also needs no text in itself or its direct children, which rules out text
        // buttons and rows.
        fun save() = composeNodes(fragment).firstOrNull { n ->
            n.placed() && SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Role) == null &&
                (listOf(n) + n.children).all { it.texts.isEmpty() }
        }
        // The icon can appear after the screen resumes, so the test waits for it before tapping.
        runUntil("the save icon") { save() != null }
        save()!!.tap()
    }

    @Test
    fun mealTimesAndAllergiesAreSavedAndTheDailyPlanFollows() {
        val app = appOnBackend()
        // commit() writes synchronously, so the features are stored before the activity below
        // reads the prefs.
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan", "meal_plan")).commit()
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(host)
        // single() expects this test's user to be the only one in the shared store.
        val user = synchronized(backend.store) { backend.store.users.values.single() }
        // The backend user gets the same two features as the local prefs.
        backend.setUserFeatures(user.id, listOf("main_plan", "meal_plan"))
        // Opening the home screen brings up the bottom navigation that tab() waits for.
        host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
        // Waits until the tab's button is in the navigation fragment's view, then clicks it.
        fun tab(type: BottomNavigationFragment.Type) {
            runUntil("the $type tab") { shown(BottomNavigationFragment::class.java)?.view?.findViewById<View>(type.id) != null }
            shown(BottomNavigationFragment::class.java)!!.requireView().findViewById<View>(type.id).performClick()
        }

        tab(BottomNavigationFragment.Type.SETTINGS)
        tapText(await(SettingsFragment::class.java), app.getString(R.string.settings_meal_settings))
        tapText(await(MealPlanSettingsVariantFragment::class.java), app.getString(R.string.meal_plan_variant_settings_meal))

        val mealTime = await(MealPlanShowSettingsFragment::class.java)
        // The switch of a meal's row: the first switch after the row's title.
        fun switch(meal: Int) = composeNodes(mealTime).first { app.getString(meal) in it.texts }.let { title ->
            title.parent!!.children.dropWhile { it.id != title.id }.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
        }
        // Waiting until loading has ended and the dinner row is placed ensures the switches found
        // below belong to the loaded list.
        runUntil("the meals") { !mealTime.viewModel.state.value.loading && composeNodes(mealTime).any { app.getString(R.string.meal_dinner) in it.texts && it.placed() } }
        switch(R.string.meal_lunch).tap()
        // Waiting for lunch to read Off confirms the first tap took effect before the second
        // switch is touched.
        runUntil("lunch off") { switch(R.string.meal_lunch).config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        switch(R.string.meal_mid_morning_snack).tap()
        // The snack switched on leaves unsaved changes, which enables the save.
        runUntil("the switched meals") { mealTime.viewModel.state.value.hasUnsavedChanges }
        tapSave(mealTime)
        // The settings are keyed by today's date in the ISO form that LocalDate.toString gives.
        runUntil("the saved meal times") { synchronized(backend.store) { user.mealSettings[LocalDate.now().toString()] } != null }
        // The saved body lists the meals still switched on: lunch is gone and mid_morning_snack
        // has been added.
        assertEquals(
            JsonParser.parseString("""{"meals": ["breakfast", "mid_morning_snack", "snack", "dinner"]}"""),
            synchronized(backend.store) { user.mealSettings[LocalDate.now().toString()] },
        )

        // Back on the choice once saved; then the allergies.
        tapText(await(MealPlanSettingsVariantFragment::class.java), app.getString(R.string.meal_plan_variant_settings_allergies))
        val allergies = await(MealPlanAllergiesSettingsFragment::class.java)
        // The allergen is matched by its literal text "gluten" on the screen.
        tapText(allergies, "gluten")
        tapSave(allergies)
        // The comparison is against the whole list, so any extra allergen would fail it.
        runUntil("the saved allergens") { synchronized(backend.store) { user.allergens } == listOf("gluten") }
        // Saving returns to the choice screen, which must resume before the back press.
        await(MealPlanSettingsVariantFragment::class.java)

        // One back press leaves the choice screen before the meal plan tab is picked.
        host.onBackPressedDispatcher.onBackPressed()
        tab(BottomNavigationFragment.Type.MEAL_PLAN)
        // Today's day is picked out by its arg_date argument, since other days' fragments may be
        // resumed alongside it.
        val today = { all(host.supportFragmentManager).filterIsInstance<MealPlanDailyFragment>()
            .firstOrNull { it.isResumed && it.arguments?.getSerializable("arg_date") == LocalDate.now() } }
        // Waits until the day's state has finished loading and holds items.
        runUntil("today's meals") { today()?.let { ViewModelProvider(it)[MealPlanDailyViewModel::class.java].stateFlow.value }?.let { !it.loading && it.data.isNotEmpty() } == true }
        // Meal type and recipe name pairs from distinctSortedItems, expected with no lunch and no
        // gluten recipe.
        assertEquals(
            listOf("breakfast" to "Vegetable omelette", "snack" to "Greek yogurt with nuts", "dinner" to "Salmon with vegetables"),
            ViewModelProvider(today()!!)[MealPlanDailyViewModel::class.java].stateFlow.value.distinctSortedItems.map { it.mealType to it.recipe.name },
        )
    }

    /**
     * Back on the meal-time screen with lunch switched off and not saved asks to save it; the dialog's change button
     * saves it on the backend. This test's user leaves the shared backend when it ends.
     */
    @Test
    fun backWithAnUnsavedMealTimeAsksToSaveIt() {
        val app = appOnBackend()
        app.getSharedPreferences("prefs_billing", 0).edit().putStringSet("pref_user_features", setOf("main_plan", "meal_plan")).commit()
        host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        signUpOn(host)
        // last(): the shared store may still hold the first test's user, and this test's user is
        // the newest entry.
        val user = synchronized(backend.store) { backend.store.users.values.last() }
        // The finally block below removes the user even when an assertion fails.
        try {
            backend.setUserFeatures(user.id, listOf("main_plan", "meal_plan"))
            host.preMainViewModel.openHomeScreen(SourceScreen.ScreenMain(null))
            runUntil("the settings tab") { shown(BottomNavigationFragment::class.java)?.view?.findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id) != null }
            shown(BottomNavigationFragment::class.java)!!.requireView().findViewById<View>(BottomNavigationFragment.Type.SETTINGS.id).performClick()
            tapText(await(SettingsFragment::class.java), app.getString(R.string.settings_meal_settings))
            tapText(await(MealPlanSettingsVariantFragment::class.java), app.getString(R.string.meal_plan_variant_settings_meal))

            val mealTime = await(MealPlanShowSettingsFragment::class.java)
            val lunch = { composeNodes(mealTime).first { app.getString(R.string.meal_lunch) in it.texts }.let { title ->
                title.parent!!.children.dropWhile { it.id != title.id }.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
            } }
            runUntil("the meals") { !mealTime.viewModel.state.value.loading && composeNodes(mealTime).any { app.getString(R.string.meal_dinner) in it.texts && it.placed() } }
            lunch().tap()
            // The change is unsaved at this point, which is what makes the back press ask to save
            // it.
            runUntil("lunch off") { mealTime.viewModel.state.value.hasUnsavedChanges }
            host.onBackPressedDispatcher.onBackPressed()

            val change = app.getString(R.string.action_change)
            // Only a showing dialog counts; its decor view is searched for the change button's
            // text.
            val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
            // Waits until the button is tappable, not merely until the dialog exists.
            runUntil("the save dialog") { dialog()?.let { tappable(it, change) } != null }
            tapText(dialog()!!, change)
            runUntil("the saved meal times") { synchronized(backend.store) { user.mealSettings[LocalDate.now().toString()] } != null }
            // Only lunch is switched off here, so the saved list is the remaining three meals.
            assertEquals(
                JsonParser.parseString("""{"meals": ["breakfast", "snack", "dinner"]}"""),
                synchronized(backend.store) { user.mealSettings[LocalDate.now().toString()] },
            )
        } finally {
            // Removing the user keeps the shared store at one user for the other test.
            synchronized(backend.store) { backend.store.users.remove(user.id) }
        }
    }
}
