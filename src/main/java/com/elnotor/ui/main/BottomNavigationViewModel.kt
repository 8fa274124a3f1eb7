/*
 * Builds the bottom navigation tab list and the progress tab badge and highlight flags from
 * feature interactors, and turns weekly recap interactions into analytics events and navigation
 * effects. On creation the view model sends OnInit, whose handler starts one combined flow of meal
 * plan, badge and weekly recap streams. Each emission builds a complete state and feeds it back as
 * OnInnerNavigationStateChanged, so state changes pass through handleEvent. A separate watcher on
 * the state reports the recap popup load whenever highlighting turns on.
 */
package com.elnotor.ui.main

import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.edutainment.IsDailyTipsFeatureEnabledInteractor
import com.elnotor.domain.interactors.meal_plan.IsMealPlanEnableInteractor
import com.elnotor.domain.interactors.weekly_recap.SetWeeklyRecapDialogWasShowedInteractor
import com.elnotor.domain.interactors.weekly_recap.ShouldShowWeeklyRecapOnPlanInteractor
import com.elnotor.domain.interactors.workout.IsChallengesEnabledInteractor
import com.elnotor.domain.interactors.workout.create_workout_tab.IsCreateTabEnabledInteractor
import com.elnotor.domain.interactors.workout.extras.IsExtrasTabEnabledInteractor
import com.elnotor.domain.progress_section.interactors.IsProgressSectionTabEnableInteractor
import com.elnotor.domain.progress_section.interactors.ShowProgressSectionTabBadgeInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import javax.inject.Inject

@HiltViewModel
class BottomNavigationViewModel @Inject constructor(
    private val dailyTipsFeatureEnabledInteractor: IsDailyTipsFeatureEnabledInteractor,
    private val mealPlanEnableInteractor: IsMealPlanEnableInteractor,
    private val challengesEnabledInteractor: IsChallengesEnabledInteractor,
    private val extrasTabEnabledInteractor: IsExtrasTabEnabledInteractor,
    private val progressSectionTabEnableInteractor: IsProgressSectionTabEnableInteractor,
    private val shouldShowWeeklyRecapOnPlanInteractor: ShouldShowWeeklyRecapOnPlanInteractor,
    private val showProgressSectionTabBadgeInteractor: ShowProgressSectionTabBadgeInteractor,
    private val setWeeklyRecapDialogWasShowedInteractor: SetWeeklyRecapDialogWasShowedInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val exceptionLogger: AppExceptionLogger,
    private val createTabEnabledInteractor: IsCreateTabEnabledInteractor,
) : MviViewModel<BottomNavigationState, BottomNavigationEvent, BottomNavigationEffect>(
    initialState = BottomNavigationState(
        tabs = BottomNavigationState.defaultTabs,
        showProgressTabBadge = false,
        showProgressTabHighlighting = false,
    )
) {
    /**
     * The initial state has highlighting false, so the watcher below drops its first value and
     * fires only once a built state turns highlighting on.
     */
    init {
        onEvent(BottomNavigationEvent.OnInit)
        // Each time the progress tab highlighting turns on, report the weekly recap dialog as shown
        state
            .map { it.showProgressTabHighlighting }
            .distinctUntilChanged()
            .filter { it == true }
            .onEach { onEvent(BottomNavigationEvent.OnWeeklyRecapDialogShowed) }
            .launchIn(viewModelScope)
    }

    /**
     * Persisting runs in its own coroutine while highlighting is cleared at once, so the UI does
     * not wait on storage. Because highlighting drops back to false, the distinctUntilChanged
     * watcher in init can fire again if a later state sets it true.
     */
    private fun ModificationScope.saveThatDialogWasShown() {
        viewModelScope.launch {
            saveThatWeeklyRecapDialogWasShown()
        }
        changeState {
            copy(showProgressTabHighlighting = false)
        }
    }

    /**
     * This check runs before the when, so every WeeklyRecapActionEvent persists the shown flag and
     * clears highlighting, whichever branch below then handles it.
     */
    override fun ModificationScope.handleEvent() {
        if (event is BottomNavigationEvent.WeeklyRecapActionEvent) {
            // Be sure we will show dialog only once
            saveThatDialogWasShown()
        }

        when (event) {
            is BottomNavigationEvent.OnInnerNavigationStateChanged -> {
                // The built state replaces the current one wholesale: tabs, badge and highlighting
                // together.
                changeState { event.state }
            }

            is BottomNavigationEvent.WeeklyRecapOnDialogClicked -> {
                // The click is tracked before the navigation effect is sent.
                analyticsTracker.trackEvent(CustomProductEvent("daily_plan__weekly_recap_popup__click", null))

                sendEffect(BottomNavigationEffect.NavigateToWeeklyRecap)
            }

            BottomNavigationEvent.WeeklyRecapOnProfileHighlightClicked -> {
                sendEffect(BottomNavigationEffect.NavigateToProgressTab)
            }

            BottomNavigationEvent.WeeklyRecapOnCloseClicked -> {
                // Do nothing
            }

            BottomNavigationEvent.OnInit -> {
                setUp()
            }

            BottomNavigationEvent.OnWeeklyRecapDialogShowed -> {
                analyticsTracker.trackEvent(CustomProductEvent("daily_plan__weekly_recap_popup__load", null))
            }
        }
    }

    /**
     * Called from OnInit, so it must run only once. A second call would start a second collector
     * that keeps feeding states.
     */
    private fun setUp() {
        val mealPlanEnabled = mealPlanEnableInteractor.observeMealPlanEnabled()

        val showBadge = showProgressSectionTabBadgeInteractor()

        // Errors are logged and end this stream. With Eagerly and a false seed, the combine below
        // receives false at once instead of waiting for the first value. After an error it keeps
        // the last value.
        val shouldShowDialog = shouldShowWeeklyRecapOnPlanInteractor()
            .catch { GlobalExceptionLogger.log(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

        // combine emits only after each of the three flows has produced a value, so no tabs are
        // built until the meal plan and badge streams first emit. Any error ends the whole stream
        // after logging.
        combine(
            mealPlanEnabled,
            showBadge,
            shouldShowDialog
        ) { mealPlanEnable, badge, weeklyDialog ->
            buildState(mealPlanEnable, badge, weeklyDialog)
        }
            .catch { exceptionLogger.log(it) }
            .onEach {
                onEvent(BottomNavigationEvent.OnInnerNavigationStateChanged(state = it))
            }
            .launchIn(viewModelScope)
    }

    private suspend fun buildState(
        mealPlanEnable: Boolean,
        showBadge: Boolean,
        shouldShowWeeklyHighlight: Boolean,
    ): BottomNavigationState {
        // These flags are read again on every combined emission rather than observed, so they
        // refresh only when one of the three streams changes.
        val isProgressSectionEnable = progressSectionTabEnableInteractor()
        val isCreateWorkoutEnable = createTabEnabledInteractor(FeatureFlag.WORKOUT_CREATOR_TAB)

        // Order is fixed. For example, create tab on, challenges off, extras on, meal plan on and
        // progress on gives PLAN, CREATE_WORKOUT, EXTRAS, MEAL_PLAN, PROGRESS. Daily tips is
        // skipped whenever the meal plan shows, and the list always ends with exactly one of
        // PROGRESS or SETTINGS.
        val bottomNavigationItems = mutableListOf<BottomNavigationFragment.Type>().apply {
            add(BottomNavigationFragment.Type.PLAN)

            if (isCreateWorkoutEnable) {
                add(BottomNavigationFragment.Type.CREATE_WORKOUT)
            } else {
                add(BottomNavigationFragment.Type.WORKOUTS)
            }

            if (challengesEnabledInteractor()) {
                add(BottomNavigationFragment.Type.CHALLENGES)
            }

            if (extrasTabEnabledInteractor()) {
                add(BottomNavigationFragment.Type.EXTRAS)
            }

            if (mealPlanEnable) {
                add(BottomNavigationFragment.Type.MEAL_PLAN)
            }

            if (dailyTipsFeatureEnabledInteractor() && !mealPlanEnable) {
                add(BottomNavigationFragment.Type.DAILY_TIPS)
            }

            if (isProgressSectionEnable) {
                add(BottomNavigationFragment.Type.PROGRESS)
            }

            if (!isProgressSectionEnable) {
                add(BottomNavigationFragment.Type.SETTINGS)
            }
        }

        // When the progress section is off, highlighting stays false even if the recap is due. The
        // load event and the shown-flag save are then never triggered.
        val showProgressTabHighlighting = shouldShowWeeklyHighlight
                && bottomNavigationItems.contains(BottomNavigationFragment.Type.PROGRESS)

        return BottomNavigationState(
            tabs = bottomNavigationItems,
            showProgressTabBadge = showBadge,
            showProgressTabHighlighting = showProgressTabHighlighting
        )
    }

    /**
     * Suspends until the interactor finishes. It is called only from the coroutine launched in
     * saveThatDialogWasShown.
     */
    private suspend fun saveThatWeeklyRecapDialogWasShown() {
        setWeeklyRecapDialogWasShowedInteractor()
    }
}
