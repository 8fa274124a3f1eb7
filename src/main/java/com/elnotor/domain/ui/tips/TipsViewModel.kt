/*
 * Tracks which onboarding tooltip is on screen and whether each tooltip should show and where,
 * exposing each piece as a read-only StateFlow for the UI. Interactor flows are collected into
 * per-tooltip TooltipData states through updateWelcomeTooltipNeedShow, and the UI reports anchor
 * rectangles through updateWelcomeTooltipRect. The UI selects or closes a tooltip with
 * setSelectedTooltip and closeTooltip, and a collector started in init reacts to each new
 * selection by recording it as shown and sending an analytics event. The load methods must be
 * called for the need-to-show flags to change from their initial false.
 */
package com.elnotor.domain.ui.tips

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.tips.GetShownTipsCountInteractor
import com.elnotor.domain.interactors.tips.NeedShowChangeExerciseTipFlowInteractor
import com.elnotor.domain.interactors.tips.NeedShowMuscleRecoveryTipFlowInteractor
import com.elnotor.domain.interactors.tips.NeedShowPlanSettingsTipFlowInteractor
import com.elnotor.domain.interactors.tips.NeedShowWeeklyGoalTipFlowInteractor
import com.elnotor.domain.interactors.tips.SetWelcomeTooltipWasShownInteractor
import com.elnotor.domain.model.tooltip.ChangeExerciseTooltipType
import com.elnotor.domain.model.tooltip.ChangeWorkoutTooltipType
import com.elnotor.domain.model.tooltip.MuscleRecoveryTooltipType
import com.elnotor.domain.model.tooltip.PlanSettingsTooltipType
import com.elnotor.domain.model.tooltip.TooltipData
import com.elnotor.domain.model.tooltip.WeeklyGoalTooltipType
import com.elnotor.domain.model.tooltip.WelcomeTooltipType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Each tooltip type owns its own MutableStateFlow, so updates to one tooltip never touch another's
 * state; the public fields are read-only views of these.
 */
@HiltViewModel
class TipsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val setWelcomeTooltipWasShownInteractor: SetWelcomeTooltipWasShownInteractor,
    private val needShowWeeklyGoalTipFlowInteractor: NeedShowWeeklyGoalTipFlowInteractor,
    private val needShowChangeExerciseTipFlowInteractor: NeedShowChangeExerciseTipFlowInteractor,
    private val needShowPlanSettingsTipFlowInteractor: NeedShowPlanSettingsTipFlowInteractor,
    private val needShowMuscleRecoveryTipFlowInteractor: NeedShowMuscleRecoveryTipFlowInteractor,
    private val getShownTipsCountInteractor: GetShownTipsCountInteractor,
) : BaseViewModel() {

    /**
     * Holds the tooltip the UI is showing now, or null when none is. Because StateFlow drops a
     * value equal to the current one, selecting the same type twice in a row notifies the init
     * collector only once, while going through null first lets it fire again.
     */
    private val selectedTooltip = MutableStateFlow<WelcomeTooltipType?>(null)
    val selectedTooltipFlow = selectedTooltip.asStateFlow()

    /**
     * Starts with no anchor rect and needToShow false, so nothing shows until a loader or
     * updateWelcomeTooltipNeedShow sets the flag.
     */
    private val weeklyGoalTooltip = MutableStateFlow(TooltipData(WeeklyGoalTooltipType, null, false))
    val weeklyGoalTooltipFlow = weeklyGoalTooltip.asStateFlow()

    private val changeExerciseTooltip = MutableStateFlow(TooltipData(ChangeExerciseTooltipType, null, false))
    val changeExerciseTooltipFlow = changeExerciseTooltip.asStateFlow()

    private val changeWorkoutTooltip = MutableStateFlow(TooltipData(ChangeWorkoutTooltipType, null, false))
    val changeWorkoutTooltipFlow = changeWorkoutTooltip.asStateFlow()

    private val planSettingsTooltip = MutableStateFlow(TooltipData(PlanSettingsTooltipType, null, false))
    val planSettingsTooltipFlow = planSettingsTooltip.asStateFlow()

    private val muscleRecoveryTooltip = MutableStateFlow(TooltipData(MuscleRecoveryTooltipType, null, false))
    val muscleRecoveryTooltipFlow = muscleRecoveryTooltip.asStateFlow()

    /**
     * Set only by setSelectedTooltip and only when the type passed is ChangeWorkoutTooltipType, so
     * it mirrors whether that tooltip is the current selection.
     */
    private val changeWorkoutTooltipShown = MutableStateFlow(false)
    val changeWorkoutTooltipShownFlow = changeWorkoutTooltipShown.asStateFlow()

    private val changeExerciseTooltipShown = MutableStateFlow(false)
    val changeExerciseTooltipShownFlow = changeExerciseTooltipShown.asStateFlow()

    // Marks every selected tooltip as shown and tracks its load event
    init {
        // The collector lives as long as viewModelScope, so it handles every selection made during
        // the ViewModel's life.
        viewModelScope.launch {
            selectedTooltipFlow.collect { type ->
                currentCoroutineContext().ensureActive()
                // Clearing the selection sends no event and marks nothing.
                if (type == null) return@collect
                // The shown flag is written before the count is read for the event.
                setWelcomeTooltipWasShownInteractor(type)

                analyticsTracker.trackEvent(
                    CustomProductEvent(
                        eventName = "app_tutorial_tip__load",
                        params = mapOf(
                            "step" to type.step,
                            "tip_count" to getShownTipsCountInteractor.getShownTipsCount(),
                        )
                    )
                )
            }
        }
    }

    fun loadChangeExerciseTooltipShouldShown() {
        launch {
            // The collection runs in its own viewModelScope coroutine, apart from the one that
            // obtained the flow. Each call adds one more collector, and each lives until the
            // ViewModel is cleared.
            needShowChangeExerciseTipFlowInteractor.createTipFlow().apply {
                viewModelScope.launch {
                    collect { needShow ->
                        currentCoroutineContext().ensureActive()
                        updateWelcomeTooltipNeedShow(ChangeExerciseTooltipType, needShow)
                    }
                }
            }
        }
    }

    fun loadTooltipShouldShown() {
        launch {
            // Each of the three flows gets its own coroutine, so a collect that keeps waiting for
            // values does not hold back setting up the next flow.
            needShowWeeklyGoalTipFlowInteractor().apply {
                viewModelScope.launch {
                    collect { needShow ->
                        currentCoroutineContext().ensureActive()
                        updateWelcomeTooltipNeedShow(WeeklyGoalTooltipType, needShow)
                    }
                }
            }
            needShowPlanSettingsTipFlowInteractor().apply {
                viewModelScope.launch {
                    collect { needShow ->
                        currentCoroutineContext().ensureActive()
                        updateWelcomeTooltipNeedShow(PlanSettingsTooltipType, needShow)
                    }
                }
            }
            needShowMuscleRecoveryTipFlowInteractor().apply {
                viewModelScope.launch {
                    collect { needShow ->
                        currentCoroutineContext().ensureActive()
                        updateWelcomeTooltipNeedShow(MuscleRecoveryTooltipType, needShow)
                    }
                }
            }
        }
    }

    fun setSelectedTooltip(type: WelcomeTooltipType?, needShow: Boolean) {
        // A false needShow clears the selection whatever type is passed. For example, passing
        // ChangeWorkoutTooltipType with true selects it and sets changeWorkoutTooltipShown to
        // true; passing it again with false sets both back to null and false.
        selectedTooltip.value = if (needShow) {
            type
        } else {
            null
        }

        // Only the change workout and change exercise tooltips keep a separate shown flag; other
        // types change the selection alone.
        if (type is ChangeWorkoutTooltipType) {
            changeWorkoutTooltipShown.value = needShow

        } else if (type is ChangeExerciseTooltipType) {
            changeExerciseTooltipShown.value = needShow
        }
    }

    fun closeTooltip(type: WelcomeTooltipType, onTooltipButtonClick: Boolean) {
        // This clears the selection even when a different tooltip is currently selected, because
        // passing false always sets it to null.
        setSelectedTooltip(type, false)

        analyticsTracker.trackEvent(
            CustomProductEvent(
                eventName = "app_tutorial_tip__close",
                params = mapOf(
                    "step" to type.step,
                    "close_method" to if (onTooltipButtonClick) "tip_button" else "screen_area",
                )
            )
        )
    }

    // Sets needs to show tooltip (true or false)
    fun updateWelcomeTooltipNeedShow(
        tooltipType: WelcomeTooltipType,
        needShow: Boolean,
    ) {
        launch {
            // A type that matches none of the branches leaves every state as it was.
            when (tooltipType) {
                is WeeklyGoalTooltipType -> {
                    // update applies the copy atomically, so a rect written concurrently by
                    // updateWelcomeTooltipRect is kept and only needToShow changes.
                    weeklyGoalTooltip.update { state ->
                        state.copy(needToShow = needShow)
                    }
                }
                is ChangeExerciseTooltipType -> {
                    changeExerciseTooltip.update { state ->
                        state.copy(needToShow = needShow)
                    }
                }
                is ChangeWorkoutTooltipType -> {
                    changeWorkoutTooltip.update { state ->
                        state.copy(needToShow = needShow)
                    }
                }
                is PlanSettingsTooltipType -> {
                    planSettingsTooltip.update { state ->
                        state.copy(needToShow = needShow)
                    }
                }
                is MuscleRecoveryTooltipType -> {
                    muscleRecoveryTooltip.update { state ->
                        state.copy(needToShow = needShow)
                    }
                }
            }
        }
    }

    /**
     * Stores the on-screen area of a tooltip's anchor while keeping its needToShow flag as it is;
     * a null rect clears the stored area.
     */
    fun updateWelcomeTooltipRect(tooltipType: WelcomeTooltipType, rect: Rect?) {
        launch {
            // Uses the same mapping from type to state as updateWelcomeTooltipNeedShow, so a new
            // tooltip type needs a branch in both methods.
            when (tooltipType) {
                is WeeklyGoalTooltipType -> {
                    // Copying only rect keeps a needToShow value written at the same time by a
                    // flow collector.
                    weeklyGoalTooltip.update { state ->
                        state.copy(rect = rect)
                    }
                }

                is ChangeExerciseTooltipType -> {
                    changeExerciseTooltip.update { state ->
                        state.copy(rect = rect)
                    }
                }

                is ChangeWorkoutTooltipType -> {
                    changeWorkoutTooltip.update { state ->
                        state.copy(rect = rect)
                    }
                }

                is PlanSettingsTooltipType -> {
                    planSettingsTooltip.update { state ->
                        state.copy(rect = rect)
                    }
                }

                is MuscleRecoveryTooltipType -> {
                    muscleRecoveryTooltip.update { state ->
                        state.copy(rect = rect)
                    }
                }
            }
        }
    }
}
