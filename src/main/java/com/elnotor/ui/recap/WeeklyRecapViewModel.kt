/*
 * Builds the weekly recap screen's state once, from navigation arguments read out of the
 * SavedStateHandle. It then handles UI events: a screen load records analytics and a per-week
 * shown flag, and the other events become one-off navigation effects. The UI state never changes
 * after init. Effects use a shared flow, so each one is delivered once rather than replayed.
 */
package com.elnotor.ui.recap

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.recap.SetWeeklyRecapWasShownInteractor
import com.elnotor.domain.interactors.recap.WasWeeklyRecapShownInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class WeeklyRecapViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    val analyticsManager: AnalyticsManager,
    val setRecapShownInteractor: SetWeeklyRecapWasShownInteractor,
    val wasRecapShownInteractor: WasWeeklyRecapShownInteractor
) : BaseViewModel() {

    private val mutableUiState: MutableStateFlow<UiState.Content>

    val uiState: StateFlow<UiState.Content>
    private val mutableEffects: MutableSharedFlow<UiEffect>
    val effects: SharedFlow<UiEffect>

    init {
        // The !! makes construction throw if no arguments are stored under this key, so this
        // screen must always be opened with them.
        val args = stateHandle.get<WeeklyRecapArgs>("arg_weekly_recap")!!
        val list = args.workoutItems.toImmutableList()

        // This is the only place the state is set; nothing here updates it later.
        mutableUiState = MutableStateFlow(
            UiState.Content(
                fromPlan = args.fromPlan,
                weekNumber = args.weekNumber,
                titleResId = args.titleResId,
                workoutsCount = args.workoutsCount,
                timeMinutes = args.timeMinutes,
                percentageIncrease = args.percentageIncrease,
                workoutItems = list
            )
        )
        uiState = mutableUiState.asStateFlow()

        // One buffer slot lets the non-suspending tryEmit calls below hand off an effect without
        // waiting.
        mutableEffects = MutableSharedFlow(extraBufferCapacity = 1)
        effects = mutableEffects.asSharedFlow()
    }

    /**
     * A screen load runs suspending work in a coroutine, while the navigation events only emit
     * effects.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnScreenLoad -> {
                launch {
                    val shownStates = wasRecapShownInteractor()
                    val current = uiState.value
                    // A null map or a missing week counts as not shown. For example, if the map
                    // holds {2: true} and weekNumber is 2, this reports "reopen".
                    val wasShown = shownStates?.get(current.weekNumber) ?: false
                    val timeOpenMeta = if (wasShown) "reopen" else "new_open"
                    // weekNumber is zero-based, analytics reports it one-based
                    analyticsManager.trackEvent(
                        "weekly_recap__screen__load",
                        "week" to current.weekNumber + 1,
                        "time_opened" to timeOpenMeta,
                        "training_time" to current.timeMinutes,
                        "total_workouts" to current.workoutsCount,
                        "change_from_last_week" to (current.percentageIncrease ?: 0)
                    )

                    // The flag is set only after tracking, so the first load of a week reports
                    // "new_open" and later loads report "reopen".
                    setRecapShownInteractor(current.weekNumber, true)
                }
            }
            // The Boolean result of tryEmit is ignored, so if the buffer is full this effect is
            // dropped.
            UiEvent.OpenMainScreen -> mutableEffects.tryEmit(UiEffect.GoToMainScreen)
            UiEvent.CloseScreen -> mutableEffects.tryEmit(UiEffect.CloseScreen)
        }
    }
}
