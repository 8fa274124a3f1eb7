/*
 * Reads the current step goal once, exposes it as state and saves new goals. A save runs the
 * update and an analytics event, then emits on events so observers can react. A goal passed to
 * setStepGoal waits until onSaveClick saves it.
 */
package com.elnotor.ui.settings.step

import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.core_analytics.extensions.trackContinueClick
import com.elnotor.util.extention.emit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor

@HiltViewModel
class StepGoalViewModel @Inject internal constructor(
    private val stepGoalInteractorSaveNew: UpdateStepGoalInteractor,
    private val getDailyStepsInteractor: GetDailyStepsInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val remoteConfig: FeatureFlagsRemoteConfig,
) : BaseViewModel() {
    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    val userStepGoal: StateFlow<Int> = flow {
        // A missing daily record gives 0. That is also the state's initial value, so observers see
        // 0 until the read finishes.
        val currentGoal = getDailyStepsInteractor.execute()?.stepGoal ?: 0
        emit(currentGoal)

        analyticsTracker.sendEvent(
            event = "ps_walking_goal__screen__load",
            params = mapOf("step_goal" to currentGoal),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * The goal last picked on the screen, or null while nothing has been picked.
     */
    private var pickedStepGoal: Int? = null

    fun setStepGoal(stepGoal: Int) {
        pickedStepGoal = stepGoal
    }

    /**
     * Saves the picked goal; with nothing picked the click does nothing.
     */
    fun onSaveClick() {
        pickedStepGoal?.let(::save)
    }

    fun save(stepGoal: Int) {
        // The NonCancellable context keeps the update, the event and the emission from being cut
        // short when the launching scope is cancelled.
        launch(NonCancellable) {
            stepGoalInteractorSaveNew.updateStepGoal(stepGoal)
            analyticsTracker.sendEvent(
                event = "plan_settings__update__complete",
                params = mapOf("step_goal" to stepGoal),
            )
            // The flow has no replay or buffer, so if nothing is collecting at this moment the
            // event is dropped.
            _events.emit()
        }
    }
}
