/*
 * Turns a tapped workout item into open-workout data for the fragment's date, marked as started
 * from the main screen. If an earlier workout must be completed first, it shows a modal notice and
 * stops there. Otherwise it starts the workout through the view model.
 */
package com.elnotor.ui.plan.day_plan

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.plan.day_plan.items.model.BaseOpenWorkoutData
import elnotor.workout.home.gym.abs.loseweight.R

internal class OpenWorkoutDataFunction(private val dayPlanFragment: DayPlanFragment) : Function1<BaseOpenWorkoutData, Unit> {
    override fun invoke(data: BaseOpenWorkoutData) {
        val openWorkoutData = data.toOpenWorkoutData(dayPlanFragment.workoutDate, WorkoutStartedFrom.MAIN_SCREEN)
        if (openWorkoutData.requiresCompletePrevious) {
            val requireContext = dayPlanFragment.requireContext()
            val dialog = MaterialDialog(requireContext, ModalDialog)
            val string = requireContext.getString(R.string.complete_previous_dialog_title)
            // The title string is uppercased before it is set, unlike the message, which is passed
            // as a resource id.
            dialog.title(text = string.uppercase())
            dialog.message(R.string.complete_previous_dialog_text)
            dialog.positiveButton(R.string.common_got_it)
            dialog.show()
            // Returning here keeps the blocked workout from being started.
            return
        }
        this.dayPlanFragment.dayPlanViewModel.onStartWorkoutRecommendationClick(openWorkoutData)
    }
}
