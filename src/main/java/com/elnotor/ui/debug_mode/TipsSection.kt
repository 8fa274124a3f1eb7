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
    private val tipsActions: TipsActions = actions

    override suspend fun setUp(builder: SectionBuilder, context: Context) =
        with(builder) {
            addButton(
                title = "Reset Change workout preview tip",
                onClick = tipsActions::onChangeWorkoutPreviewTipResetClicked
            )

            addSwitch(
                title = "WeeklyGoal tip show always",
                checked = tipsActions.getWeeklyGoalTipShowAlways(),
                onCheckedChange = tipsActions::setWeeklyGoalTipShowAlways,
            )

            addButton(
                title = "Reset WeeklyGoal tip shown",
                onClick = tipsActions::onWeeklyGoalTipShownReset
            )

            addSwitch(
                title = "ChangeExercise tip show always",
                checked = tipsActions.getChangeExerciseTipShowAlways(),
                onCheckedChange = tipsActions::setChangeExerciseTipShowAlways,
            )

            addButton(
                title = "Reset ChangeExercise tip shown",
                onClick = tipsActions::onChangeExerciseTipShownReset
            )

            addSwitch(
                title = "ChangeWorkout tip show always",
                checked = tipsActions.getChangeWorkoutTipShowAlways(),
                onCheckedChange = tipsActions::setChangeWorkoutTipShowAlways,
            )

            addButton(
                title = "Reset ChangeWorkout tip shown",
                onClick = tipsActions::onChangeWorkoutTipShownReset
            )

            addSwitch(
                title = "PlanSettings tip show always",
                checked = tipsActions.getPlanSettingsTipShowAlways(),
                onCheckedChange = tipsActions::setPlanSettingsTipShowAlways,
            )

            addButton(
                title = "Reset PlanSettings tip shown",
                onClick = tipsActions::onPlanSettingsTipShownReset
            )

            addSwitch(
                title = "MuscleRecovery tip show always",
                checked = tipsActions.getMuscleRecoveryTipShowAlways(),
                onCheckedChange = tipsActions::setMuscleRecoveryTipShowAlways,
            )

            addButton(
                title = "Reset MuscleRecovery tip shown",
                onClick = tipsActions::onMuscleRecoveryTipShownReset
            )

        }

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
