/*
 * Drives a paged weekly recap screen. It loads the recap, calendar, tutorial flag and the
 * female-flow flag into one state, turns button and page events into navigation effects, and sends
 * an analytics event for each page load. Collecting screenState sends OnInit, which handleEvent
 * routes to loadWeeklyRecap. That load runs as a transaction with progress, which
 * doOnProgressChanged mirrors into showProgress, while handleError stores failures in actionError.
 * Close, back and done all end in the same MoveBack effect, and the tracking methods derive
 * screen_order_num from each page's position in allPages.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapCalendarInteractor
import com.elnotor.domain.interactors.weekly_recap.GetWeeklyRecapInteractor
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapTutorialShownInteractor
import com.elnotor.domain.interactors.weekly_recap.SetWeeklyRecapTutorialShownInteractor
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

/**
 * showProgress starts true and is then driven by the loading progress in loadWeeklyRecap, so
 * the progress shows until the first load finishes.
 */
@HiltViewModel
class WeeklyRecapViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getWeeklyRecapInteractor: GetWeeklyRecapInteractor,
    private val getCalendarInteractor: GetWeeklyRecapCalendarInteractor,
    private val isTutorialShownInteractor: IsWeeklyRecapTutorialShownInteractor,
    private val setTutorialShownInteractor: SetWeeklyRecapTutorialShownInteractor,
    private val analyticsTracker: WeeklyRecapAnalyticsTracker,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
) : MviViewModel<WeeklyRecapState, WeeklyRecapEvent, WeeklyRecapEffect>(
    initialState = WeeklyRecapState(showProgress = true)
) {
    /**
     * Read only on first use, from the saved-state entry arg_source, and null when the entry is
     * absent; trackIntroScreenLoad sends an empty value in that case.
     */
    private val source by lazy { stateHandle.get<String>("arg_source") }

    /**
     * onStart sends OnInit whenever the upstream starts, so the recap loads for the first
     * subscriber and again only if a subscriber arrives after none were present for more than 5
     * seconds. Within that window the cached state is kept without a reload. Seeding with
     * state.value makes the first value carry showProgress = true.
     */
    val screenState: StateFlow<WeeklyRecapState> =
        state
            .onStart { onEvent(WeeklyRecapEvent.OnInit) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), state.value)

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is WeeklyRecapEvent.OnCloseButtonClicked -> handleCloseButtonEvent(this)

            is WeeklyRecapEvent.OnBackButtonClicked -> handleBackButtonClick(this)

            is WeeklyRecapEvent.OnDoneClicked -> handleDoneButtonClick(this)

            is WeeklyRecapEvent.OnIntroContinueClicked -> {
                trackIntroContinueClick()
                sendEffect(WeeklyRecapEffect.SwipeForward)
            }

            is WeeklyRecapEvent.OnTutorialShown -> handleTutorialShownEvent(this)

            is WeeklyRecapEvent.OnInit -> loadWeeklyRecap(this)

            is WeeklyRecapEvent.OnIntroScreenLoaded -> trackIntroScreenLoad()
            is WeeklyRecapEvent.OnTutorialScreenLoaded -> trackTutorialScreenLoad()
            is WeeklyRecapEvent.OnCalendarScreenLoaded -> trackCalendarScreenLoad(event)
            is WeeklyRecapEvent.OnMinutesScreenLoaded -> trackMinutesScreenLoad(event)
            is WeeklyRecapEvent.OnTargetAreasScreenLoaded -> trackTargetAreasScreenLoad()
            is WeeklyRecapEvent.OnExercisesScreenLoaded -> trackExercisesScreenLoad(event)
            is WeeklyRecapEvent.OnFinalScreenLoaded -> trackFinalScreenLoad()
            // No page of this screen shows actionError, so a shown error needs no handling.
            is WeeklyRecapEvent.OnErrorShowed -> Unit
        }
    }

    /**
     * The only place in this class that changes showProgress, so it is what clears the initial
     * true value once loading ends.
     */
    override fun ModificationScope.doOnProgressChanged(inProgress: Boolean) {
        changeState { copy(showProgress = inProgress) }
    }

    /**
     * Only the throwable is kept; the AppError wrapper itself is not stored.
     */
    override fun StateTransactionScope.handleError(appError: AppError) {
        changeState { copy(actionError = appError.throwable) }
    }

    /**
     * Back and close have separate handlers, but both only emit MoveBack, with no analytics,
     * unlike Done.
     */
    private fun handleBackButtonClick(scope: ModificationScope) {
        scope.sendEffect(WeeklyRecapEffect.MoveBack)
    }

    private fun handleCloseButtonEvent(scope: ModificationScope) {
        scope.sendEffect(WeeklyRecapEffect.MoveBack)
    }

    /**
     * The effect is sent first, then a fixed-name click event with no parameters is tracked.
     */
    private fun handleDoneButtonClick(scope: ModificationScope) {
        scope.sendEffect(WeeklyRecapEffect.MoveBack)
        val event = CustomProductEvent(
            eventName = "weekly_recap_see_you__continue_click",
            params = null
        )
        analyticsTracker.track(event)
    }

    /**
     * The tutorial is hidden in state at once and the flag is persisted in a coroutine, so the UI
     * does not wait for the write. A later load reads the stored flag through
     * isTutorialShownInteractor.
     */
    private fun handleTutorialShownEvent(scope: ModificationScope) {
        scope.changeState { copy(showWeeklyRecapTutorial = false) }
        scope.launch {
            setTutorialShownInteractor(true)
        }
    }

    private fun loadWeeklyRecap(scope: ModificationScope) {
        // Every read sits inside one transaction started with showProgress = true, so progress
        // stays on until all of them finish.
        scope.launchTransaction(showProgress = true) {
            // first() takes only the current value of each flow, so later emissions do not reach
            // the screen until another OnInit.
            val recap = getWeeklyRecapInteractor().first()
            val isFemale = isFemaleFlowInteractor().first()
            // The interactor tells whether the tutorial was already shown, so the negation shows
            // it only while that flag is unset.
            val showTutorial = !isTutorialShownInteractor()
            val calendar = getCalendarInteractor()
            // Computed before the null check; for a null recap it comes out empty and is never
            // used.
            val targetAreas = safeGetUserTrainedAreas(recap)
            // A null recap sends the screen back and records an error, and the calendar, tutorial
            // flag and areas loaded above are dropped.
            if (recap == null) {
                changeState {
                    sendEffect(WeeklyRecapEffect.MoveBack)
                    copy(actionError = RuntimeException("Empty weekly recap cache"))
                }
            } else {
                // On success the full page list is set in one change, and any earlier actionError
                // is cleared.
                changeState {
                    copy(
                        weeklyRecap = recap,
                        pages = allPages,
                        actionError = null,
                        calendar = calendar,
                        showWeeklyRecapTutorial = showTutorial,
                        isFemale = isFemale,
                        targetZones = targetAreas
                    )
                }
            }
        }
    }

    /**
     * Maps the recap's stored area keys to TargetArea values by matching each against the entry
     * keys. Keys with no match are dropped, and a null recap or null key list gives an empty list.
     * For example, two known keys plus one unknown key yield two areas, in key order.
     */
    private fun safeGetUserTrainedAreas(recap: WeeklyRecap?): List<TargetArea> {
        return try {
            recap?.userTrainedAreas?.mapNotNull { key ->
                TargetArea.entries.firstOrNull { it.key == key }
            } ?: emptyList()
        } catch (exception: Exception) {
            // Any exception during the mapping also yields an empty list instead of failing the
            // load.
            emptyList()
        }
    }

    /**
     * The order number counts from 1, so INTRO at index 0 of allPages reports 1. If INTRO were
     * missing, indexOf returns -1 and the number would be 0.
     */
    private fun trackIntroContinueClick() {
        val event = CustomProductEvent(
            eventName = "weekly_recap_intro__continue__click",
            params = mapOf("screen_order_num" to allPages.indexOf(WeeklyRecapPages.INTRO).plus(1))
        )
        analyticsTracker.track(event)
    }

    private fun trackIntroScreenLoad() {
        // The source argument is sent only with this intro load event.
        val event = CustomProductEvent(
            eventName = "weekly_recap_intro__screen__load",
            params = mapOf(
                "source" to source.orEmpty(),
                "screen_order_num" to allPages.indexOf(WeeklyRecapPages.INTRO).plus(1)
            )
        )
        analyticsTracker.track(event)
    }

    /**
     * Unlike the other pages, the tutorial's order number is fixed at 2 instead of being taken
     * from allPages.
     */
    private fun trackTutorialScreenLoad() {
        val event = CustomProductEvent(
            eventName = "weekly_recap_tutorial__screen__load",
            params = mapOf("screen_order_num" to 2)
        )
        analyticsTracker.track(event)
    }

    /**
     * Pages after the intro add 2 to their allPages index, so a page at index 1 reports 3, which
     * leaves 2 for the tutorial's fixed number. The streak value is passed through from the event
     * unchanged.
     */
    private fun trackCalendarScreenLoad(event: WeeklyRecapEvent.OnCalendarScreenLoaded) {
        val analyticsEvent = CustomProductEvent(
            eventName = "weekly_recap_calendar_streak__screen__load",
            params = mapOf(
                "screen_order_num" to allPages.indexOf(WeeklyRecapPages.CALENDAR).plus(2),
                "streak_value" to event.streak
            )
        )
        analyticsTracker.track(analyticsEvent)
    }

    /**
     * Uses the same +2 offset as the calendar page, and the minute total comes straight from the
     * event.
     */
    private fun trackMinutesScreenLoad(event: WeeklyRecapEvent.OnMinutesScreenLoaded) {
        val analyticsEvent = CustomProductEvent(
            eventName = "weekly_recap_total_minutes__screen__load",
            params = mapOf(
                "screen_order_num" to allPages.indexOf(WeeklyRecapPages.MINUTES).plus(2),
                "total_minutes_this_week" to event.minutes
            )
        )
        analyticsTracker.track(analyticsEvent)
    }

    private fun trackTargetAreasScreenLoad() {
        val event = CustomProductEvent(
            eventName = "weekly_recap_target_areas__screen__load",
            params = mapOf("screen_order_num" to allPages.indexOf(WeeklyRecapPages.TARGET_AREAS).plus(2))
        )
        analyticsTracker.track(event)
    }

    private fun trackExercisesScreenLoad(event: WeeklyRecapEvent.OnExercisesScreenLoaded) {
        val analyticsEvent = CustomProductEvent(
            eventName = "weekly_recap_total_exercises__screen__load",
            params = mapOf(
                "screen_order_num" to allPages.indexOf(WeeklyRecapPages.EXERCISES).plus(2),
                "total_exercises" to event.exercisesCount
            )
        )
        analyticsTracker.track(analyticsEvent)
    }

    /**
     * FINISH uses the same +2 offset; if it were last in a six-entry allPages, at index 5, it
     * would report 7.
     */
    private fun trackFinalScreenLoad() {
        val event = CustomProductEvent(
            eventName = "weekly_recap_see_you__screen__load",
            params = mapOf("screen_order_num" to allPages.indexOf(WeeklyRecapPages.FINISH).plus(2))
        )
        analyticsTracker.track(event)
    }
}
