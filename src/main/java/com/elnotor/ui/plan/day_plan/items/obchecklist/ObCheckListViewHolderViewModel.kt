/*
 * Maps the domain checklist flow into UI state for a day-plan card. Each emitted checklist is
 * copied field by field into ObChecklistUiState and held as a StateFlow in the view model's scope.
 */
package com.elnotor.ui.plan.day_plan.items.obchecklist

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.workout.GetObChecklistFlowInteractor
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ObCheckListViewHolderViewModel @Inject constructor(
    getObChecklistFlowInteractor: GetObChecklistFlowInteractor,
) : BaseViewModel() {

    /**
     * Collection starts as soon as the view model is created and lasts until viewModelScope is
     * cleared, and until the first emission readers get DEFAULT_STATE.
     */
    val uiState = getObChecklistFlowInteractor()
        .map { obChecklist ->
            ObChecklistUiState(
                isWeeklyGoalSet = obChecklist.isWeeklyGoalSet,
                isEquipsSet = obChecklist.isEquipsSet,
                isFirstWorkoutCompleted = obChecklist.isFirstWorkoutCompleted,
                countOfCompletedSteps = obChecklist.trueItemCount,
                stepsCount = obChecklist.itemCount,
                isCompleted = obChecklist.isCompleted
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = DEFAULT_STATE
        )

    /**
     * The content composable compares against this exact instance to decide whether to show its
     * placeholder, so it must stay one shared object.
     */
    companion object {
        val DEFAULT_STATE = ObChecklistUiState(
            isWeeklyGoalSet = false,
            isEquipsSet = false,
            isFirstWorkoutCompleted = false,
            countOfCompletedSteps = 0,
            stepsCount = 0,
            isCompleted = false
        )
    }
}
