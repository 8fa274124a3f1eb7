/*
 * Builds the Tips debug section, where in-app tips can be forced to show or have their shown state
 * reset. Every control forwards to TipsActions, which the view model implements. Five tips each
 * get a pair of controls: a switch for always showing the tip and a button that resets its shown
 * state. The change workout preview tip gets only a reset button. The getters are called during
 * setUp, so each switch starts from the value stored at that moment.
 */
package com.elnotor.ui.debug_mode

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class TipsSection(
    actions: DebugModeViewModel
) : Section(
        key = "tips",
        title = "Tips",
    ) {
    /**
     * The field is typed as TipsActions, so the section depends only on this interface, which
     * DebugModeViewModel must implement.
     */
    private val tipsActions: TipsActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) =
        with(builder) {
            // This is the only tip without an always-show switch, and its reset method is the only
            // one whose name ends in Clicked.
            addButton(
                text = "Reset Change workout preview tip",
                onClick = tipsActions::onChangeWorkoutPreviewTipResetClicked
            )

            // Each switch and button pair below follows the same pattern: a getter gives the
            // initial checked state, the setter is passed as onChecked, and the reset method is
            // passed as onClick. Adding a tip means adding all three methods to TipsActions and
            // implementing them in the view model.
            addSwitch(
                text = "WeeklyGoal tip show always",
                checked = tipsActions.getWeeklyGoalTipShowAlways(),
                onChecked = tipsActions::setWeeklyGoalTipShowAlways,
            )

            addButton(
                text = "Reset WeeklyGoal tip shown",
                onClick = tipsActions::onWeeklyGoalTipShownReset
            )

            addSwitch(
                text = "ChangeExercise tip show always",
                checked = tipsActions.getChangeExerciseTipShowAlways(),
                onChecked = tipsActions::setChangeExerciseTipShowAlways,
            )

            addButton(
                text = "Reset ChangeExercise tip shown",
                onClick = tipsActions::onChangeExerciseTipShownReset
            )

            addSwitch(
                text = "ChangeWorkout tip show always",
                checked = tipsActions.getChangeWorkoutTipShowAlways(),
                onChecked = tipsActions::setChangeWorkoutTipShowAlways,
            )

            addButton(
                text = "Reset ChangeWorkout tip shown",
                onClick = tipsActions::onChangeWorkoutTipShownReset
            )

            addSwitch(
                text = "PlanSettings tip show always",
                checked = tipsActions.getPlanSettingsTipShowAlways(),
                onChecked = tipsActions::setPlanSettingsTipShowAlways,
            )

            addButton(
                text = "Reset PlanSettings tip shown",
                onClick = tipsActions::onPlanSettingsTipShownReset
            )

            addSwitch(
                text = "MuscleRecovery tip show always",
                checked = tipsActions.getMuscleRecoveryTipShowAlways(),
                onChecked = tipsActions::setMuscleRecoveryTipShowAlways,
            )

            addButton(
                text = "Reset MuscleRecovery tip shown",
                onClick = tipsActions::onMuscleRecoveryTipShownReset
            )

        }

    /**
     * The methods are grouped by tip. DebugModeViewModel must implement every one of them for the
     * constructor assignment to compile.
     */
    interface TipsActions {
        fun onChangeWorkoutPreviewTipResetClicked()

        fun onWeeklyGoalTipShownReset()
        fun getWeeklyGoalTipShowAlways(): Boolean
        fun setWeeklyGoalTipShowAlways(enabled: Boolean)

        fun onChangeExerciseTipShownReset()
        fun getChangeExerciseTipShowAlways(): Boolean
        fun setChangeExerciseTipShowAlways(enabled: Boolean)

        fun onChangeWorkoutTipShownReset()
        fun getChangeWorkoutTipShowAlways(): Boolean
        fun setChangeWorkoutTipShowAlways(enabled: Boolean)

        fun onPlanSettingsTipShownReset()
        fun getPlanSettingsTipShowAlways(): Boolean
        fun setPlanSettingsTipShowAlways(enabled: Boolean)

        fun onMuscleRecoveryTipShownReset()
        fun getMuscleRecoveryTipShowAlways(): Boolean
        fun setMuscleRecoveryTipShowAlways(enabled: Boolean)
    }
}
