/*
 * Holds the step count and step goal for one date, together with whether activity-recognition
 * access is available, and runs the permission request. The permission state and the interactor's
 * steps flow are combined into a UI state that starts collecting as soon as the view model exists.
 * One-shot effects tell the screen to start the step tracker service or to show a rationale.
 * Instances come from a Hilt entry point and an assisted factory that supplies the date.
 */
package com.elnotor.ui.plan.day_plan.items.steptracker

import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elnotor.domain.interactors.step_tracker.GetStepsFlowForDateInteractor
import com.elnotor.ui.plan.day_plan.items.steptracker.model.UiEffect
import com.elnotor.ui.plan.day_plan.items.steptracker.model.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_pedometer.detector.StepDetectorType
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class AdditionalActivityStepHolderViewModel @AssistedInject constructor(
    @Assisted private val date: LocalDate,
    private val getStepsFlowForDateInteractor: GetStepsFlowForDateInteractor,
    stepDetectorType: StepDetectorType,
    private val permissionsManager: PermissionsManager
) : BaseViewModel() {

    /**
     * Access counts as granted without asking below Android Q, where activity recognition is not a
     * runtime permission, and when steps come from the accelerometer; otherwise it reflects the
     * current grant.
     */
    val permissionGranted: MutableStateFlow<Boolean> = MutableStateFlow(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || stepDetectorType == StepDetectorType.ACCELEROMETER) {
            true
        } else {
            permissionsManager.hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    )

    /**
     * Wrapping the call in flow means the interactor is not called until the flow is first
     * collected.
     */
    val dailySteps: Flow<DailySteps?> = flow { emitAll(getStepsFlowForDateInteractor(date)) }

    /**
     * This is collected eagerly, so it starts when the view model is built; a null DailySteps
     * gives 0 steps and a goal of 10000.
     */
    val uiState: StateFlow<UiState> = combine(permissionGranted, dailySteps) { permission, steps ->
        UiState(
            steps = steps?.steps ?: 0,
            isPermissionGranted = permission,
            stepsGoal = steps?.stepGoal ?: 10000
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState(
            steps = 7,
            isPermissionGranted = false
        )
    )

    /**
     * With no replay, an effect reaches only collectors that are subscribed when it is emitted;
     * the one-slot buffer lets tryEmit succeed without waiting for a slow collector.
     */
    private val mutableEffects = MutableSharedFlow<UiEffect>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val effects: SharedFlow<UiEffect> = mutableEffects.asSharedFlow()

    init {
        // If access is already available at creation, the tracker service is requested right away.
        launch(Dispatchers.IO) {
            if (permissionGranted.value) {
                mutableEffects.emit(UiEffect.LaunchStepTrackerService)
            }
        }
    }

    fun requestStepTrackerPermission() {
        launch(Dispatchers.IO) {
            // Below Q nothing is requested, and the state was already set to granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return@launch

            val granted = permissionsManager.requestPermissions(
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                null,
                null
            )
            if (granted) {
                mutableEffects.tryEmit(UiEffect.LaunchStepTrackerService)
                permissionGranted.value = true
                return@launch
            }

            // After a denial, the rationale effect is sent only when the system says no rationale
            // should be shown; either way the state becomes not granted.
            if (!permissionsManager.shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)) {
                mutableEffects.tryEmit(UiEffect.ShowStepTrackerPermissionRationale)
            }
            permissionGranted.value = false
        }
    }

    /**
     * Lets code outside Hilt injection, such as the composable below, reach the assisted factory
     * from the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AdditionalActivityStepHolderViewModelFactoryEntryPoint {
        fun stepHolderFactory(): Factory
    }

    /**
     * Hilt supplies the other constructor arguments; the caller passes only the date.
     */
    @AssistedFactory
    interface Factory {
        fun create(date: LocalDate): AdditionalActivityStepHolderViewModel
    }

    companion object {
        /**
         * The holder's view model, built through the Hilt entry point and kept per date in the
         * current ViewModelStoreOwner.
         */
        @Composable
        fun inject(date: LocalDate): AdditionalActivityStepHolderViewModel {
            val context = LocalContext.current.applicationContext
            val entryPoint = remember(context) {
                EntryPointAccessors.fromApplication(context, AdditionalActivityStepHolderViewModelFactoryEntryPoint::class.java)
            }
            // Keying by date gives each date its own instance in the same owner, and the factory
            // runs only when no instance exists yet for that key.
            return viewModel(key = "step_holder_$date", factory = AssistedStepHolderViewModelFactory(entryPoint, date))
        }
    }
}
