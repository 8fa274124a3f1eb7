/*
 * Picks the TipsPrefs flag that matches the tooltip type and sets it to true. The weekly goal,
 * plan settings and muscle recovery flags feed the tip flows, so setting one blocks that tip
 * unless its debug override is on.
 */
package com.elnotor.domain.interactors.tips

import com.elnotor.domain.model.tooltip.ChangeExerciseTooltipType
import com.elnotor.domain.model.tooltip.ChangeWorkoutTooltipType
import com.elnotor.domain.model.tooltip.MuscleRecoveryTooltipType
import com.elnotor.domain.model.tooltip.PlanSettingsTooltipType
import com.elnotor.domain.model.tooltip.WeeklyGoalTooltipType
import com.elnotor.domain.model.tooltip.WelcomeTooltipType
import com.elnotor.domain.prefsmanagers.TipsPrefs
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

/**
 * Marks the given tip as shown in the tips preferences.
 */
class SetWelcomeTooltipWasShownInteractor @Inject constructor(
    private val prefs: TipsPrefs
) {
    suspend operator fun invoke(type: WelcomeTooltipType) {
        // Used as an expression, this when must cover every WelcomeTooltipType, so a new type
        // needs a branch here to compile.
        when (type) {
            is WeeklyGoalTooltipType -> prefs.weeklyGoalTipShown
            is ChangeExerciseTooltipType -> prefs.changeExerciseTipShown
            is ChangeWorkoutTooltipType -> prefs.changeWorkoutTipShown
            is PlanSettingsTooltipType -> prefs.planSettingsTipShown
            is MuscleRecoveryTooltipType -> prefs.muscleRecoveryTipShown
        }.set(true)
    }
}
