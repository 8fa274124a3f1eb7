/*
 * Shows a picker of daily step goals, sends the picked value to the view model and saves it when
 * the save button is tapped. Picking a value calls setStepGoal. Each event from the view model
 * closes the screen and posts an empty fragment result to the activity. Each goal value the view
 * model emits scrolls the picker to the matching entry. Both flows are collected only while the
 * view lifecycle is at least STARTED.
 */
package com.elnotor.ui.settings.step

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentStepGoalBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_valuepicker.ValuePickerAdapter

@AndroidEntryPoint
class StepGoalFragment : Hilt_StepGoalFragment<FragmentStepGoalBinding>() {

    internal val viewModel by viewModels<StepGoalViewModel>()

    private val numberFormat = DecimalFormat("#,###,###")

    /**
     * Thirty goals, from 1000 to 30000 in steps of 1000.
     */
    private val stepValues = (1000..30000 step 1000).toList()

    /**
     * Labels use the locale's grouping separator replaced by a space, so 12000 shows as "12 000".
     */
    internal val valueAdapter = ValuePickerAdapter(stepValues) { value ->
        numberFormat.format(value).replace(numberFormat.decimalFormatSymbols.groupingSeparator, ' ')
    }

    override fun createBinding(container: ViewGroup?) = FragmentStepGoalBinding.inflate(
        layoutInflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            btnClose.setOnClickListener { findNavController().navigateUp() }
            tvTitle.setText(R.string.plan_settings_item_walking_goal)
            tvSubTitle.setText(R.string.step_tracker_goal_sub_title)
            tvSubTitle.visibility = View.VISIBLE
        }
        binding.btnSave.setOnClickListener { viewModel.onSaveClick() }

        binding.valuePicker.setAdapter(valueAdapter)
        valueAdapter.setOnValuePickedListener { value -> viewModel.setStepGoal(value) }

        // Once the goal is saved, close the screen and tell the activity that data changed
        val events = viewModel.events
        val eventsOwner = viewLifecycleOwner
        // Collection stops when the view drops below STARTED and restarts when it returns, so
        // events are not handled while the screen is in the background.
        val eventsFlow = events.flowWithLifecycle(eventsOwner.lifecycle, Lifecycle.State.STARTED)
        eventsOwner.lifecycleScope.launch {
            eventsFlow.collect {
                ensureActive()
                findNavController().navigateUp()
                // The result goes to the activity's fragment manager under this key, with an empty
                // bundle.
                requireActivity().supportFragmentManager.setFragmentResult("DATA_WERE_UPDATED", Bundle())
            }
        }

        val userStepGoal = viewModel.userStepGoal
        val goalOwner = viewLifecycleOwner
        val goalFlow = userStepGoal.flowWithLifecycle(goalOwner.lifecycle, Lifecycle.State.STARTED)
        goalOwner.lifecycleScope.launch {
            goalFlow.collect { value ->
                ensureActive()
                // A goal that is not a multiple of 1000 in range gives an index of -1.
                val index = stepValues.indexOf(value)
                binding.valuePicker.scrollToItem(index, false)
            }
        }
    }

    companion object
}
