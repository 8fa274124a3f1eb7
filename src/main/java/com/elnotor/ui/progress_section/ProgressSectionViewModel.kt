/*
 * Drives the progress screen, whose pager shows one page per month of workout statistics and loads
 * further months as the user pages toward either end. Loaded months live in statisticDataFlow;
 * each write to it dispatches OnStatisticDataUpdated, which rebuilds state.months from that list,
 * adding a loading placeholder page before and after it when history continues past the loaded
 * range. Selecting a placeholder page, by swiping or the month arrows, reaches OnPageChanged
 * through the selectedPage collector and loads that month. Failed edge loads are recorded in
 * retryAction, so a retry or a dismissed error dialog acts on the right edge.
 */
package com.elnotor.ui.progress_section

import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.core_analytics.extensions.collectForAnalytics
import com.elnotor.domain.interactors.weekly_recap.IsWeeklyRecapAvailableInteractor
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import com.elnotor.domain.progress_section.ProgressSectionAnalyticsTracker
import com.elnotor.domain.progress_section.interactors.GetUserStatisticDataInteractor
import com.elnotor.domain.progress_section.interactors.HideProgressSectionTabBadgeInteractor
import com.elnotor.domain.progress_section.interactors.IsGymUsersBannerVisibleInteractor
import com.elnotor.domain.progress_section.interactors.SetGymUsersBannerShownInteractor
import com.elnotor.domain.progress_section.models.calendar.MonthCalendarStatistic
import com.elnotor.domain.util.trackError
import com.elnotor.ui.progress_section.ProgressSectionEffect.NavigateToFeedback
import com.elnotor.ui.progress_section.ProgressSectionEffect.NavigateToWeeklyRecap
import com.elnotor.ui.progress_section.ProgressSectionEffect.NavigateToWorkoutDetails
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnBackClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnCalendarDayClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnCloseGymUsersBannerClick
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnCompletedTrainingClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnErrorDialogCanceled
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnErrorShowed
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnGoToWorkoutClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnInit
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnLeaveMessageGymUsersBannerClick
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnNextMonthClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnNextMonthProgressPageOpened
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnPageChanged
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnPreviousMonthClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnPreviousMonthProgressPageOpened
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnRetryClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnScreenLoad
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnSettingsClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnStatisticDataUpdated
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnStreakBannerClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnStreakInfoUpdated
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnTotalDurationClicked
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnWeeklyRecapBannerClick
import com.elnotor.ui.progress_section.ProgressSectionEvent.OnWorkoutsCountsClicked
import com.elnotor.ui.progress_section.models.MonthStatisticUI
import com.elnotor.ui.progress_section.models.toUI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_arch.mvi.backpressure.BackpressureStrategy
import tech.torravel.fitapps_arch.mvi.backpressure.DropOldestBackpressureStrategy
import tech.torravel.fitapps_compose_core.utils.stable
import tech.torravel.fitapps_core.data.AppError

@HiltViewModel
class ProgressSectionViewModel @Inject constructor(
    internal val hideProgressSectionTabBadgeInteractor: HideProgressSectionTabBadgeInteractor,
    internal val getUserStatisticDataInteractor: GetUserStatisticDataInteractor,
    getStreakInfoFlowInteractor: GetStreakInfoFlowInteractor,
    private val analyticsTracker: AnalyticsTracker,
    internal val progressSectionAnalyticsTracker: ProgressSectionAnalyticsTracker,
    internal val isGymUsersBannerVisibleInteractor: IsGymUsersBannerVisibleInteractor,
    internal val setGymUsersBannerShownInteractor: SetGymUsersBannerShownInteractor,
    internal val isWeeklyRecapAvailableInteractor: IsWeeklyRecapAvailableInteractor,
    private val appExceptionLogger: AppExceptionLogger
) : MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>(ProgressSectionState()) {

    /**
     * Loaded months, oldest first; edge loads prepend or append to it. Every new value is turned
     * into state.months by the OnStatisticDataUpdated handler.
     */
    internal val statisticDataFlow = MutableStateFlow<List<MonthCalendarStatistic>>(emptyList())
    /**
     * Guards against starting a second previous-month load while one runs; reset on both success
     * and failure, otherwise the leading placeholder could never load again.
     */
    internal var isPreviousMonthLoading: Boolean = false
    internal var isNextMonthLoading: Boolean = false
    /**
     * Which edge load failed last. Null sends a retry to OnInit; it is cleared when OnInit starts.
     */
    internal var retryAction : RetryAction? = null

    init {
        val streakInfoFlow = getStreakInfoFlowInteractor(false)
        launchAndCollect(statisticDataFlow) {
            dispatchEvent(OnStatisticDataUpdated)
        }
        launchAndCollect(streakInfoFlow.catch { appExceptionLogger.log(it) }) {
            dispatchEvent(ProgressSectionEvent.OnStreakInfoUpdated(it))
        }

        // distinctUntilChanged means OnPageChanged fires only when the selected index actually
        // changes, not on every state update.
        launchAndCollect(stateFlow.map { it.selectedPage }.distinctUntilChanged()) {
            dispatchEvent(OnPageChanged(it))
        }

        // Maps the state to whether any month pages exist and hands that to collectForAnalytics,
        // which calls trackScreenLoad.
        stateFlow.map { it.months.isNotEmpty() }.collectForAnalytics(coroutineScope) {
            progressSectionAnalyticsTracker.trackScreenLoad()
        }
    }

    /**
     * OnInit gets the drop-oldest strategy; it can be dispatched repeatedly (each time screenState
     * starts being collected and on a retry with no recorded edge). All other events keep the base
     * class's strategy.
     */
    override fun getBackpressureStrategy(event: ProgressSectionEvent): BackpressureStrategy {
        return when (event) {
            is OnInit -> DropOldestBackpressureStrategy()
            else -> super.getBackpressureStrategy(event)
        }
    }

    /**
     * The throwable is stored as actionError for the error dialog; OnRetryClicked and
     * OnErrorDialogCanceled set it back to null.
     */
    override fun ModificationScope.doOnError(appError: AppError) {
        updateState { copy(actionError = appError.throwable) }
    }

    // The spinner shows while the month loads run; SetProgressVisibilityAction suspends, so it runs
    // on the view model's dispatcher (main, immediate), in the order the loads start and end.
    override fun ModificationScope.doOnProgressChanged(inProgress: Boolean) {
        // Launched rather than called directly because SetProgressVisibilityAction suspends, while
        // this callback does not.
        coroutineScope.launch { SetProgressVisibilityAction()(this@doOnProgressChanged, inProgress) }
    }

    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            is OnInit -> launchRequest(
                onError = { _, _ -> },
                onStart = { retryAction = null },
                onLoad = { LoadProgressSectionDataAction(this@ProgressSectionViewModel)(this@handleEvent, this) }
            )
            is OnScreenLoad -> launchTask(
                isBlockConcurrentInput = false,
                errorRenderer = null,
                onLoad = { hideProgressSectionTabBadgeInteractor() }
            )

            is OnBackClicked -> sendEffect(ProgressSectionEffect.MoveBack)
            // Matched by value, not with is, so the event is a single object.
            OnSettingsClicked -> sendEffect(ProgressSectionEffect.NavigateToSettings)
            is OnStreakInfoUpdated -> updateState { StreakInfoUpdatedReducer(event.streakInfo).invoke(this) }
            is OnNextMonthClicked -> onPageChangeClicked(this, state.selectedPage + 1)
            is OnPreviousMonthClicked -> onPageChangeClicked(this, state.selectedPage - 1)
            is OnStatisticDataUpdated -> {
                // Read from the flow now rather than carried in the event, so the handler always
                // uses the latest list even if several updates were queued.
                val statisticData = statisticDataFlow.value
                // Dates are hidden only when no loaded month has a completed workout; e.g. counts
                // 0, 0, 0 sum to 0, so hideDates is true, while 0, 2, 0 gives false.
                val hideDates = statisticData.sumOf { it.completedTrainingCount } < 1
                val months = statisticData.map { it.toUI(hideDates) }.toMutableList()

                // A placeholder is put before the first loaded month unless it is the first in
                // history. E.g. loaded Feb and Mar, Feb not first and Mar not last, gives pages
                // Jan (loading), Feb, Mar, Apr (loading).
                statisticData.firstOrNull()?.takeIf { !it.isFirstInHistory }?.let {
                    val previousMonthDate = it.monthDate.minusMonths(1).stable()
                    months.add(0, MonthStatisticUI(monthDate = previousMonthDate, isLoading = true))
                }

                statisticData.lastOrNull()?.takeIf { !it.isLastInHistory }?.let {
                    val nextMonthDate = it.monthDate.plusMonths(1).stable()
                    months.add(MonthStatisticUI(monthDate = nextMonthDate, isLoading = true))
                }

                // Keep the page whose month matches the currently selected one (or the current month)
                val currentMonth = months.firstOrNull {
                    // Matches on month and year against the currently selected page, or today's
                    // month when nothing is selected yet.
                    YearMonth.from(it.monthDate.value) ==
                        YearMonth.from(state.months.getOrNull(state.selectedPage)?.monthDate?.value ?: LocalDate.now())
                }
                // state still holds the old pages here, so the match keeps the same month selected
                // across a rebuild. E.g. with old page 0 the Jan placeholder selected, loading Jan
                // puts Dec at 0 and Jan at 1, so selectedPage becomes 1. With no match it falls
                // back to page 0.
                val selectedPage = months.indexOf(currentMonth).takeIf { it != -1 } ?: 0
                updateState { copy(months = months.toPersistentList(), selectedPage = selectedPage) }
            }

            is OnPageChanged -> {
                // Only placeholder pages trigger a load, and only at index 0 or the last index; a
                // page index outside the list does nothing.
                state.months.getOrNull(event.pageIndex)?.let {
                    if (it.isLoading) {
                        when (event.pageIndex) {
                            0 -> dispatchEvent(OnPreviousMonthProgressPageOpened)

                            state.months.lastIndex -> dispatchEvent(OnNextMonthProgressPageOpened)
                        }
                    }
                }
            }

            is OnPreviousMonthProgressPageOpened -> {
                // Dispatched as its own event rather than calling the loader here, so it also
                // passes through the event queue and handleEvent.
                onPreviousMonthProgressPageOpened(this)
            }

            is OnNextMonthProgressPageOpened -> {
                onNextMonthProgressPageOpened(this)
            }

            is OnErrorShowed -> trackError(
                analyticsTracker,
                event.throwable,
                this@ProgressSectionViewModel,
                "ProgressSection"
            )

            // Clears the dialog first, then repeats whichever edge load failed; with no recorded
            // edge the whole screen reloads through OnInit.
            OnRetryClicked -> {
                updateState { copy(actionError = null) }
                when(retryAction){
                    RetryAction.PreviousPageLoading-> {
                        onPreviousMonthProgressPageOpened(this) }
                    RetryAction.NextPageLoading -> {
                        onNextMonthProgressPageOpened(this)
                    }
                    else ->{
                        dispatchEvent(OnInit)
                    }
                }
            }

            is OnGoToWorkoutClicked -> {
                sendEffect(ProgressSectionEffect.NavigateToWorkouts)
            }

            is OnErrorDialogCanceled -> {
                // On cancel, selection moves off the placeholder that failed to load to the
                // nearest real month: page 1 sits just after the leading placeholder, lastIndex -
                // 1 just before the trailing one.
                updateState { copy(actionError = null) }
                when(retryAction){
                    RetryAction.PreviousPageLoading -> {
                        updateState { copy(selectedPage = 1) }
                    }
                    RetryAction.NextPageLoading -> {
                        updateState { copy(selectedPage = months.lastIndex - 1) }
                    }

                    else ->Unit
                }
            }

            // Banner clicks here only record analytics; no effect or state change follows.
            OnStreakBannerClicked -> {
                progressSectionAnalyticsTracker.trackStreakBannerClick()
            }

            is OnWorkoutsCountsClicked -> {
                progressSectionAnalyticsTracker.trackWorkoutsCountsClick()
            }

            is OnTotalDurationClicked -> {
                progressSectionAnalyticsTracker.trackTotalDurationClick()
            }

            is OnCalendarDayClicked -> {
                // Passes the clicked day's date and its completed-workout count to analytics.
                val date = event.date.date.value
                val workoutsCompleted = event.date.workoutsCompletedCount

                progressSectionAnalyticsTracker.trackDateClick(
                    date = date,
                    workoutsCompleted = workoutsCompleted
                )
            }

            is OnCompletedTrainingClicked -> {
                val workoutHistory = event.workoutHistory

                progressSectionAnalyticsTracker.trackWorkoutSummaryClick(workoutHistory)
                // Analytics is tracked before navigating, with the same workoutHistory.
                sendEffect(NavigateToWorkoutDetails(workoutHistory, event.date))
            }

            is OnLeaveMessageGymUsersBannerClick -> {
                progressSectionAnalyticsTracker.trackLeaveMessageGymUsersBannerClick()
                sendEffect(NavigateToFeedback)
            }

            is OnCloseGymUsersBannerClick -> {
                progressSectionAnalyticsTracker.trackCloseGymUsersBannerClick()

                // Runs without blocking other input and without an error renderer, and the state
                // change below does not wait for it, so the banner disappears immediately.
                launchTask(
                    isBlockConcurrentInput = false,
                    errorRenderer = null,
                    onLoad = { setGymUsersBannerShownInteractor() },
                )
                updateState {
                    copy(showGymUserBanner = false)
                }
            }

            is OnWeeklyRecapBannerClick -> {
                progressSectionAnalyticsTracker.trackWeeklyRecapBannerClick()
                sendEffect(NavigateToWeeklyRecap)
            }
        }
    }

    /**
     * The last page is the trailing placeholder when this is reached from OnPageChanged, so
     * monthDate is the month still to load.
     */
    private fun onNextMonthProgressPageOpened(scope: ModificationScope) {
        if (isNextMonthLoading) return
        val monthDate = scope.state.months.last().monthDate.value
        scope.launchRequest(
            onError = { _, _ ->
                retryAction = RetryAction.NextPageLoading
                isNextMonthLoading = false
            },
            onStart = { isNextMonthLoading = true },
            onLoad = {
                statisticDataFlow.value = statisticDataFlow.value + getUserStatisticDataInteractor(monthDate)
                isNextMonthLoading = false
            }
        )
    }

    private fun onPreviousMonthProgressPageOpened(scope: ModificationScope) {
        if (isPreviousMonthLoading) return
        // Taken from the first page, the leading placeholder when reached from OnPageChanged, so
        // its month is the one loaded and prepended below.
        val monthDate = scope.state.months.first().monthDate.value
        monthDate.minusMonths(2L)
        scope.launchRequest(
            onError = { _, _ ->
                retryAction = RetryAction.PreviousPageLoading
                isPreviousMonthLoading = false
            },
            onStart = { isPreviousMonthLoading = true },
            onLoad = {
                statisticDataFlow.value = getUserStatisticDataInteractor(monthDate) + statisticDataFlow.value
                isPreviousMonthLoading = false
            }
        )
    }

    /**
     * Used by both month arrows. The click is tracked even when the target page does not exist; an
     * out-of-range index then leaves the state unchanged.
     */
    private fun onPageChangeClicked(scope: ModificationScope, pageIndex: Int) {
        progressSectionAnalyticsTracker.trackMonthChangeClick()
        scope.state.months.getOrNull(pageIndex) ?: return
        // Selecting a placeholder here starts its load, because the selectedPage collector in init
        // dispatches OnPageChanged.
        scope.updateState { copy(selectedPage = pageIndex) }
    }

    /**
     * The flow the UI collects. onStart dispatches OnInit whenever upstream collection starts;
     * WhileSubscribed(5_000) keeps it running for 5 seconds after the last subscriber leaves, so a
     * quick resubscribe does not reload, but a later one dispatches OnInit again.
     */
    val screenState: StateFlow<ProgressSectionState> = stateFlow
        .onStart { dispatchEvent(OnInit) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = stateFlow.value,
        )

    companion object
}
