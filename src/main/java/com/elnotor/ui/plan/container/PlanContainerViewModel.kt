/*
 * Holds whether the obese-beginners plan should be shown as a StateFlow, which starts at null and
 * later holds the interactor's result.
 */
package com.elnotor.ui.plan.container

import androidx.lifecycle.viewModelScope

import com.elnotor.domain.interactors.workout.ShouldShowObeseBeginnersPlanInteractor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class PlanContainerViewModel @Inject constructor(
    private val shouldShowObeseBeginnersPlanInteractor: ShouldShowObeseBeginnersPlanInteractor,
) : BaseViewModel() {

    /**
     * Eagerly starts the interactor call in viewModelScope as soon as the view model is built,
     * even before anything collects, and runs it once per instance. Null means no answer yet, and
     * any exception becomes false.
     */
    val shouldShowObeseBeginnersPlan: StateFlow<Boolean?> =
        flow { emit(shouldShowObeseBeginnersPlanInteractor()) }
            .catch { emit(false) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
