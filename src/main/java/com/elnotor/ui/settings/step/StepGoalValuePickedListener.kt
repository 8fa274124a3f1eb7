/*
 * Keeps the save button enabled only while the picked value differs from the view model's current
 * step goal.
 */
package com.elnotor.ui.settings.step

import com.elnotor.databinding.FragmentStepGoalBinding
import kotlinx.coroutines.flow.StateFlow
import tech.torravel.fitapps_valuepicker.OnValuePickedListener

class StepGoalValuePickedListener(
    private val fragment: StepGoalFragment,
) : OnValuePickedListener {

    override fun onValuePicked(value: Any) {
        val binding = fragment.binding!! as FragmentStepGoalBinding
        val userStepGoal: StateFlow<Int> = fragment.viewModel.userStepGoal
        // Example: with a stored goal of 8000, picking 8000 disables saving and 9000 enables it. A
        // non-Int value makes the cast throw.
        val stepsChanged = userStepGoal.value != value as Int

        binding.btnSave.isEnabled = stepsChanged
    }
}
