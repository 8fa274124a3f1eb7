/*
 * Holds the congratulations screen state and maps UI events to state changes, analytics or
 * one-shot navigation effects. The state is built once from navigation arguments in the saved
 * state handle. Only the confetti flag changes after that. Navigation is sent as effects for the
 * fragment to handle.
 */
package com.elnotor.ui.recap_congrats

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class RecapCongratsViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    private val uiState: MutableStateFlow<UiState.Content>
    val state: StateFlow<UiState.Content>

    /**
     * With one spare buffer slot, tryEmit does not suspend. There is no replay, so an effect
     * emitted while nothing collects is dropped.
     */
    private val mutableEffects: MutableSharedFlow<UiEffect> = MutableSharedFlow(extraBufferCapacity = 1)
    val effects: SharedFlow<UiEffect> = mutableEffects.asSharedFlow()

    init {
        // Each !! throws if the arguments, their texts set or their recap info are missing. The
        // screen cannot be built without all three.
        val args: RecapCongratsArgs = stateHandle["args_recap_congrats"]!!
        val isLastWeekCompleted = args.screenListItems.lastOrNull() is WeeklyPlanUiState.Completed
        uiState = MutableStateFlow(
            value = UiState.Content(
                titleResId = args.weeklyRecapTextsSet!!.recapCongratsTextResId,
                screenListItems = args.screenListItems,
                needShowConfetti = false,
                recapInfo = args.recapInfo!!
            )
        )
        state = uiState.asStateFlow()
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OpenMainScreen -> mutableEffects.tryEmit(UiEffect.GoToMainScreen)
            UiEvent.OpenRecapScreen -> mutableEffects.tryEmit(UiEffect.GoToWeeklyRecapScreen)
            UiEvent.OnScreenLoad ->
                launch {
                    analyticsManager.trackProductEvent(
                        event = "week_completed__screen__load",
                        mapOf("week" to (state.value.recapInfo.weekNumber + 1))
                    )
                }
            // Setting this flag starts the confetti once the animation has finished.
            UiEvent.AnimationWasFinished -> uiState.update {
                it.copy(needShowConfetti = true)
            }
            // Clearing the flag after the confetti has shown stops it from playing again on
            // recomposition.
            UiEvent.KonfettiWasShown -> uiState.update {
                it.copy(needShowConfetti = false)
            }
        }
    }
}
