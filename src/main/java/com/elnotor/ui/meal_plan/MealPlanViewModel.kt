/*
 * Builds the meal-plan day list and today's position in it for the UI as state flows, with a
 * separate stream for load errors. On creation it syncs the user's plan range and then collects
 * the range flow. Each non-null range with a first and last date is expanded into one enabled
 * DayData per calendar day, ends included. After publishing that list it looks up today and, after
 * a short pause, publishes today's index if it differs from the current one. Failures passed to
 * the loading coroutine's error handler are sent on the errors flow.
 */
package com.elnotor.ui.meal_plan

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import com.elnotor.domain.model.plan.DayData
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitEvent
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealPlanRangeFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlanRangeInteractor

@HiltViewModel
class MealPlanViewModel @Inject constructor(
    internal val analyticsTracker: AnalyticsTracker,
    private val mealPlannerFactory: MealPlannerFactory
) : BaseViewModel() {

    private val _days = MutableStateFlow<List<DayData>>(emptyList())
    val daysFlow: StateFlow<List<DayData>> = _days.asStateFlow()

    /**
     * -1 means no day is selected yet, and the index stays -1 until today appears in a published
     * range.
     */
    val _currentDayIndex = MutableStateFlow(-1)
    val currentDayIndexFlow: StateFlow<Int> = _currentDayIndex.asStateFlow()

    /**
     * Has no replay, so an error emitted while nothing collects is not kept for later collectors.
     */
    private val _errors = MutableSharedFlow<Exception>()
    val errorsFlow: SharedFlow<Exception> = _errors.asSharedFlow()

    init {
        loadData()
    }

    fun loadData() {
        launch(
            errorHandler = {
                _errors.emitEvent(it)
                true
            }
        ) {
            mealPlannerFactory.get<SyncUserPlanRangeInteractor>().invoke()
            val rangeFlow = mealPlannerFactory.get<GetMealPlanRangeFlowInteractor>().invoke()

            launchAndCollect(rangeFlow.filterNotNull()) { range ->
                val minDate = range.firstOrNull() ?: return@launchAndCollect
                val maxDate = range.lastOrNull() ?: return@launchAndCollect
                // between excludes its end, so the inclusive loop adds the last day back: a range
                // from the 1st to the 3rd gives 2, offsets 0..2, three days; a last date before
                // the first gives an empty list.
                val daysBetween = ChronoUnit.DAYS.between(minDate, maxDate)

                val dayList: MutableList<DayData> = mutableListOf()
                val rangeDays: MutableList<DayData> = mutableListOf()
                for (offset in 0L..daysBetween) {
                    val isEnabled = true
                    rangeDays.add(DayData(minDate.plusDays(offset), isEnabled))
                }
                dayList.addAll(rangeDays)

                _days.emitEvent(dayList)

                // Проверяем, есть ли текущее значение
                val daysList = _days.value
                val index = daysList.indexOfFirst { it.date.isEqual(LocalDate.now()) }

                // Each new range looks up today again; the index is re-emitted whenever today is
                // in the new list at a position other than the current value.
                if (index != -1 && _currentDayIndex.value != index) {
                    // The wait runs in its own coroutine, so it does not hold up the collection of
                    // the next range.
                    launch {
                        delay(200)
                        _currentDayIndex.emitEvent(index)
                    }
                }
            }

        }
    }
}
