/*
 * Holds the current rest between sets as a nullable state and counts it down in a coroutine on the
 * controller's scope. tryStartRestTimerJob starts the countdown, which lowers the state through
 * changeRestStateIfPresent and calls finishRest at zero. finishRest clears the state, stops the
 * timer flag, shows the snackbar and may post a system notification. Progress reaches collectors
 * as SideEffect values, each emitted from its own coroutine, and readers see restUiState, where no
 * rest reads as a default RestUiState.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.notification.RestOverNotificationHelper
import com.elnotor.ui.gym_player.models.RestUiState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import tech.torravel.fitapps_core.coroutines.BaseCoroutineController
import tech.torravel.fitapps_core.data.units.time.Seconds

@Singleton
class RestController @Inject constructor(
    private val restOverNotificationHelper: RestOverNotificationHelper,
) : BaseCoroutineController() {

    /**
     * The one running countdown: tryStartRestTimerJob replaces it, and finishRest acts only while
     * it is active.
     */
    internal var restJob: Job? = null

    private val _sideEffects = MutableSharedFlow<SideEffect>()
    val sideEffects = _sideEffects.asSharedFlow()

    private val _restNullable = MutableStateFlow<RestUiState?>(null)
    val restNullable = _restNullable.asStateFlow()
    /**
     * Started eagerly, so restUiState has a value before anyone collects it.
     */
    private val _rest = _restNullable
        .map { it ?: RestUiState() }
        .stateIn(scope, SharingStarted.Eagerly, RestUiState())

    val restUiState: StateFlow<RestUiState>
        get() = _rest
    val isTimerRunning: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSnackBarVisible = MutableStateFlow(false)
    val snackBarVisibility: StateFlow<Boolean> = isSnackBarVisible.asStateFlow()

    private val _notificationFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val notifications = _notificationFlow.asSharedFlow()

    /**
     * Lengthens both the total and the remaining time; with the default, time 60 and timeLeft 20
     * become 75 and 35. With no rest present, nothing changes.
     */
    fun extendRestBy(seconds: Seconds = Seconds(15)) {
        changeRestStateIfPresent {
            copy(
                time = Seconds(time.value + seconds.value),
                timeLeft = Seconds(timeLeft.value + seconds.value),
            )
        }
    }

    fun finishRest() {
        // When the countdown calls this at zero, it cancels its own job, so the loop ends at its
        // next suspension.
        if (restJob?.isActive == true) {
            restJob?.cancel()
            restJob = null
            changeRestStateIfPresent {
                null
            }
            isTimerRunning.value = false
            isSnackBarVisible.value = true

            // Notify only when nobody is listening for the rest-over event
            if (_notificationFlow.subscriptionCount.value < 1) {
                restOverNotificationHelper.showNotification()
            }
        }
    }

    /**
     * A cold flow that writes its result back into isSnackBarVisible while collected. With the
     * player closed, timeLeft inside RANGE_1_TO_10 and the timer stopped, it gives true. That
     * stored true then keeps the snackbar shown after timeLeft leaves the range, until the player
     * opens or the timer runs.
     */
    fun getSnackBarVisibilityController(
        playerOpenedFlow: Flow<Boolean>,
    ) = combine(
        playerOpenedFlow,
        restUiState.map {
            it.timeLeft.value in RestUiState.RANGE_1_TO_10
        }.distinctUntilChanged(),
        isSnackBarVisible,
        isTimerRunning,
    ) { isPlayerOpened, isRestOverSoon, isSnackBarVisibleOld, isTimerRunning ->
        !isPlayerOpened && (isRestOverSoon || isSnackBarVisibleOld) && !isTimerRunning
    }.onEach {
        isSnackBarVisible.value = it
    }

    /**
     * Shows [state] as the current rest; the countdown of tryStartRestTimerJob then decrements it.
     */
    fun setRestState(state: RestUiState) {
        _restNullable.value = state
    }

    fun sendSideEffect(sideEffect: SideEffect) = postEffect(sideEffect)

    /**
     * A null rest stays null, and a lambda that returns null clears the rest.
     */
    internal fun changeRestStateIfPresent(
        onRestStateChanged: RestUiState.() -> RestUiState?
    ) {
        val currentState = _restNullable.value
        _restNullable.value = currentState?.let(onRestStateChanged)
    }

    // Posted from a coroutine of its own, so the end of a rest still reaches the player after
    // finishRest has cancelled the countdown that posts it.
    private fun postEffect(sideEffect: SideEffect) {
        scope.launch {
            // Any failure of emit is caught here and dropped.
            runCatching {
                _sideEffects.emit(sideEffect)
            }
        }
    }

    sealed interface SideEffect {
        data object OnRestInit : SideEffect
        data object OnRestTimeDecrement : SideEffect
        data object OnRestFinished : SideEffect
        data class OnRestTimerStart(val timeSec: Int) : SideEffect

    }

    /**
     * Counts the rest time down once per second while [flow] allows it.
     */
    fun tryStartRestTimerJob(
        exercise: Exercise,
        flow: Flow<Boolean>,
    ) {
        // Cancelling first means only one countdown runs at a time.
        restJob?.cancel()
        restJob = scope.launch {
            postEffect(SideEffect.OnRestTimerStart(exercise.durationInSeconds))
            // Initial delay before the countdown starts
            delay(1500)

            // Counting the delay above, the first decrement comes at least 2.5 s after start.
            // flow.first suspends until flow yields true, so the countdown waits while it yields
            // false.
            delay(1.seconds)
            ensureActive()
            flow.first { it }
            do {
                postEffect(SideEffect.OnRestTimeDecrement)
                var isFinished = false
                changeRestStateIfPresent {
                    // Clamped at zero, so timeLeft 1 becomes 0 and marks the rest finished;
                    // isFinished changes only when a rest exists.
                    val restTimeLeft = Seconds((timeLeft.value - 1).coerceAtLeast(0))
                    isFinished = restTimeLeft == Seconds(0)
                    copy(timeLeft = restTimeLeft)
                }
                if (isFinished) {
                    finishRest()
                    postEffect(SideEffect.OnRestFinished)
                }
                // The same pause check as before the loop, giving at most one tick per second.
                delay(1.seconds)
                ensureActive()
                flow.first { it }
            } while (true)
        }
    }
}
