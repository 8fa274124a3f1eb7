package com.elnotor.ui.main

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBottomNavigationBinding
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.challenges.ChallengesFragment
import com.elnotor.ui.edutainment.daily_tips.EdutainmentArticlesListFragment
import com.elnotor.ui.extras.ExtrasFragment
import com.elnotor.ui.main.components.TabHighlightViewElement
import com.elnotor.ui.meal_plan.MealPlanFragment
import com.elnotor.ui.plan.PlanFragment
import com.elnotor.ui.progress_section.ProgressSectionFragment
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapFragment
import com.elnotor.ui.settings.SettingsFragment
import com.elnotor.ui.widgets.tooltip.TooltipLayout
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import com.elnotor.ui.workout.catalog.WorkoutsCatalogFragment
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.enums.EnumWithId
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

@Composable
internal fun BottomNavigationScreen(
    viewModel: BottomNavigationViewModel,
    navigateToProgressTab: () -> Unit,
    navigateToWeeklyRecap: () -> Unit,
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves. Recomposition never restarts it.
    LaunchedEffect(Unit) {
        launch {
            // Cancellation is checked before each effect, so no navigation runs after the screen
            // has left composition.
            viewModel.effects.collect { effect ->
                currentCoroutineContext().ensureActive()
                // Only these two effects navigate. Any other effect is ignored.
                if (effect == BottomNavigationEffect.NavigateToProgressTab) {
                    navigateToProgressTab()
                } else if (effect == BottomNavigationEffect.NavigateToWeeklyRecap) {
                    navigateToWeeklyRecap()
                }
            }
        }
    }

    val state by viewModel.state.collectAsState()

    if (state.showProgressTabHighlighting) {
        TabHighlightViewElement(
            tabCount = state.tabs.size,
            onCloseClicked = {
                viewModel.onEvent(BottomNavigationEvent.WeeklyRecapOnCloseClicked)
            },
            onDialogClicked = {
                viewModel.onEvent(BottomNavigationEvent.WeeklyRecapOnDialogClicked)
            },
            onProfileHighlightingClicked = {
                viewModel.onEvent(BottomNavigationEvent.WeeklyRecapOnProfileHighlightClicked)
            },
        )
    }
}

/**
 * The main screen: the bottom navigation bar over the tab screens, and the tooltip layer of the
 * main screen. The tabs shown come from BottomNavigationViewModel; MainViewModel asks for tab
 * switches (deep links, other screens).
 */
@AndroidEntryPoint(BaseFragment::class)
class BottomNavigationFragment :
    Hilt_BottomNavigationFragment<FragmentBottomNavigationBinding>(),
    MainScreenRootFragment {

    /**
     * The tabs; id is the tab's menu item id in the bottom navigation bar.
     */
    enum class Type(
        override val id: Int,
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
    ) : EnumWithId {
        PLAN(1, R.string.nav_plan, R.drawable.ic_calendar),
        CREATE_WORKOUT(2, R.string.workout_builder_create, R.drawable.ic_workout),
        WORKOUTS(3, R.string.progress_section_workouts, R.drawable.ic_workout),
        CHALLENGES(4, R.string.challenges_title, R.drawable.ic_stars),
        EXTRAS(5, R.string.extras_tab_screen_title, R.drawable.ic_star_on),
        MEAL_PLAN(6, R.string.meal_plan, R.drawable.ic_meal_settings_28),
        DAILY_TIPS(7, R.string.daily_tips_screen_title, R.drawable.ic_tip_weekly_goal),
        PROGRESS(8, R.string.progress_section_title, R.drawable.ic_statisctics),
        SETTINGS(9, R.string.settings_title, R.drawable.ic_settings),
    }

    private val viewModel: BottomNavigationViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private var controller: BottomNavigationController<Type>? = null
    // The tab fragments stay in the child fragment manager while the view is gone (another screen
    // on top), so the controller that knows them is kept for the next view instead of adding them again.
    private val tabsController by lazy {
        BottomNavigationController(
            fragment = this,
            containerViewId = R.id.container_bottom_navigation,
            initialTab = Type.PLAN,
            tabs = Type.entries.associateWith { type -> { createTabFragment(type) } },
        )
    }
    private var shownTabs: List<Type> = emptyList()

    override val tooltipLayout: TooltipLayout?
        get() = view?.let { binding.tooltipLayout }

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBottomNavigationBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu must hold the initial tab before the controller selects it.
        updateTabs(viewModel.state.value.tabs)
        controller = tabsController.also { it.setUp(binding.bottomNavigation, savedInstanceState) }

        binding.profileHighlighting.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.profileHighlighting.setContent {
            MbTheme {
                BottomNavigationScreen(
                    viewModel = viewModel,
                    navigateToProgressTab = { navigateToTab(Type.PROGRESS) },
                    navigateToWeeklyRecap = {
                        navigate(
                            findNavController(),
                            R.id.action_menu_to_weekly_recap,
                            WeeklyRecapFragment.createArguments("daily_plan")
                        )
                    },
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        updateTabs(state.tabs)
                        binding.bottomNavigation.getOrCreateBadge(Type.PROGRESS.id).isVisible =
                            state.showProgressTabBadge && Type.PROGRESS in state.tabs
                        // A tab position asked for by the intent that opened the main screen.
                        (activity as? MainActivity)?.consumePendingTabIndex()
                            ?.let { state.tabs.getOrNull(it) }
                            ?.let(::navigateToTab)
                        mainViewModel.bottomTabEventsFlow.replayCache.lastOrNull()?.let(::showAskedTab)
                    }
                }
                launch {
                    mainViewModel.bottomTabEventsFlow.collect(::showAskedTab)
                }
            }
        }
    }

    override fun onDestroyView() {
        controller = null
        // The next view's bar starts with an empty menu, so its tabs must be added again.
        shownTabs = emptyList()
        super.onDestroyView()
    }

    /**
     * Tabs that are not shown are ignored.
     */
    override fun navigateToTab(type: Type) {
        if (type !in shownTabs) return
        controller?.showTab(type)
        controller?.updateSelectedItem(type)
    }

    // A tab asked for through MainViewModel stays asked for until the bar holds it: a link that
    // opens a new main screen asks before the flags' tabs are in the bar.
    private fun showAskedTab(type: Type) {
        if (type !in shownTabs) return
        navigateToTab(type)
        mainViewModel.onBottomNavigationTabShown()
    }

    /**
     * Shows a tooltip with these texts over the view tagged with [tooltipKey], or over the bottom
     * navigation bar when no view carries that tag.
     */
    fun showTooltip(tooltipKey: Any, @StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        if (view == null) return
        val anchor = binding.root.findViewWithTag<View>(tooltipKey) ?: binding.bottomNavigation
        val rect = Rect()
        if (!anchor.getGlobalVisibleRect(rect)) return
        binding.tooltipLayout.showTooltip(rect, titleRes, descriptionRes) { }
    }

    // Rebuilds the bar's items when the tab set changes, keeping the selected tab when it stays.
    private fun updateTabs(tabs: List<Type>) {
        if (tabs == shownTabs) return
        shownTabs = tabs
        val bottomNavigation = binding.bottomNavigation
        val selectedId = bottomNavigation.selectedItemId
        bottomNavigation.menu.clear()
        tabs.forEach { type ->
            bottomNavigation.menu.add(Menu.NONE, type.id, Menu.NONE, type.titleRes).setIcon(type.iconRes)
        }
        if (tabs.any { it.id == selectedId }) {
            bottomNavigation.selectedItemId = selectedId
        } else if (controller != null && tabs.isNotEmpty()) {
            navigateToTab(tabs.first())
        }
    }

    private fun createTabFragment(type: Type): Fragment = when (type) {
        Type.PLAN -> PlanFragment()
        Type.CREATE_WORKOUT -> WorkoutBuilderFragment().apply {
            arguments = bundleOf("arg_change_workout_source" to WorkoutBuilderSource.BOTTOM_NAVIGATION)
        }
        // The tab shows the home strength workouts, the catalog's fallback category.
        Type.WORKOUTS -> WorkoutsCatalogFragment().apply {
            arguments = bundleOf(
                "arg_type_id" to WorkoutTypeData.STRENGTH_HOME.apiKey,
                "arg_type_title" to this@BottomNavigationFragment.getString(WorkoutTypeData.STRENGTH_HOME.titleRes),
            )
        }
        Type.CHALLENGES -> ChallengesFragment()
        Type.EXTRAS -> ExtrasFragment().apply { arguments = ExtrasFragment.newArgs(false, true, null) }
        Type.MEAL_PLAN -> MealPlanFragment()
        Type.DAILY_TIPS -> EdutainmentArticlesListFragment()
        Type.PROGRESS -> ProgressSectionFragment()
        Type.SETTINGS -> SettingsFragment()
    }
}
