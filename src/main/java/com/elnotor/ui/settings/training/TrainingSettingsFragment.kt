/*
 * Shows the user's training settings as a list of rows and sends taps on each row to the screen
 * that edits it. Four coroutines, each tied to the view lifecycle, collect the view model's
 * isFemale, userFlow, workoutDays and steps flows. Each of these coroutines writes formatted text
 * into its rows or, for isFemale, sets the click listeners. Taps on training goal, fitness level,
 * training location and problem zones open one shared edit screen with a settings type id and the
 * current isFemale value. The step goal and workout days rows open their own screens.
 */
package com.elnotor.ui.settings.training

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentTrainingSettingsBinding
import com.elnotor.ui.settings.training.items.TrainingSettingsEditFragment
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class TrainingSettingsFragment :
    Hilt_TrainingSettingsFragment<FragmentTrainingSettingsBinding>() {

    /**
     * The !! throws if binding is read while it is null. The collectors below run only while the
     * view is at least STARTED, which keeps their reads inside the view's lifetime.
     */
    private val requireBinding
        get() = binding!!

    /**
     * With no container, the layout is inflated without a parent. Otherwise it is inflated against
     * the container with attachToParent false, so layout params resolve but the fragment manager
     * still does the attaching.
     */
    override fun createViewBinding(container: ViewGroup?) = if (container == null) {
        FragmentTrainingSettingsBinding.inflate(layoutInflater)
    } else {
        FragmentTrainingSettingsBinding.inflate(layoutInflater, container, false)
    }

    val viewModel: TrainingSettingsViewModel by viewModels()

    /**
     * Runs on every resume, including each return from the screens this fragment opens, so
     * workoutDays is reloaded each time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadWorkoutDays()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.appBar.toolbar.setTitle(getString(R.string.title_training_settings))
        requireBinding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        requireBinding.appBar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Every isFemale emission replaces the listeners on all six rows. Each click lambda then
        // captures the latest isFemale value, which is passed on to the edit screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isFemale
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isFemale ->
                    with(requireBinding) {
                        listOf(
                            itemTrainingGoal,
                            itemFitnessLevel,
                            itemTrainingLocation,
                            itemProblemZones,
                            itemStepGoal,
                            itemWorkoutDays
                        ).forEach {
                            // One shared listener serves every row and branches on the clicked
                            // view's id. An id that matches no branch does nothing.
                            it.setOnClickListener { view ->
                                when (view.id) {
                                    R.id.item_training_goal -> {
                                        findNavController().navigateSafe(
                                            R.id.action_settings_to_training_edit,
                                            TrainingSettingsEditFragment.createArguments(
                                                SettingsType.TRAINING_GOAL.id,
                                                isFemale
                                            )
                                        )
                                    }
                                    R.id.item_fitness_level -> {
                                        findNavController().navigateSafe(
                                            R.id.action_settings_to_training_edit,
                                            TrainingSettingsEditFragment.createArguments(
                                                SettingsType.FITNESS_LEVEL.id,
                                                isFemale
                                            )
                                        )
                                    }
                                    R.id.item_training_location -> {
                                        findNavController().navigateSafe(
                                            R.id.action_settings_to_training_edit,
                                            TrainingSettingsEditFragment.createArguments(
                                                SettingsType.TRAINING_LOCATION.id,
                                                isFemale
                                            )
                                        )
                                    }
                                    R.id.item_problem_zones -> {
                                        findNavController().navigateSafe(
                                            R.id.action_settings_to_training_edit,
                                            TrainingSettingsEditFragment.createArguments(
                                                SettingsType.PROBLEM_ZONES.id,
                                                isFemale
                                            )
                                        )
                                    }
                                    // Step goal and workout days navigate without arguments,
                                    // unlike the four rows above that pass a SettingsType id.
                                    R.id.item_step_goal -> {
                                        findNavController().navigateSafe(
                                            R.id.action_training_settings_to_step_goal
                                        )
                                    }
                                    R.id.item_workout_days -> {
                                        findNavController().navigateSafe(
                                            R.id.action_training_settings_to_workout_days
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // A null user leaves every row unchanged. A null goal or fitness level keeps that row's
        // previous text. Null location or problem zone lists blank their rows to an empty string.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { user ->
                    user?.let {
                        it.userGoal?.let { userGoal ->
                            requireBinding.itemTrainingGoal.setValue(getString(userGoal.resId))
                        }
                        it.fitnessLevel?.let { fitnessLevel ->
                            requireBinding.itemFitnessLevel.setValue(getString(fitnessLevel.resId))
                        }
                        // joinToString uses its default ", " separator, so two locations whose
                        // strings are "Gym" and "Home" show as "Gym, Home".
                        val trainingLocationString =
                            it.trainingLocations?.joinToString { location ->
                                getString(location.resId)
                            } ?: ""
                        requireBinding.itemTrainingLocation.setValue(trainingLocationString)
                        val problemZonesString =
                            it.problemZones?.joinToString { zone ->
                                getString(zone.resId)
                            } ?: ""
                        requireBinding.itemProblemZones.setValue(problemZonesString)
                    }
                }
        }

        // filterNotNull drops null emissions, so the row keeps its current text until a list
        // arrives. Each day is shown by the string for its firstLetter resource, joined with ", ".
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.workoutDays
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { workoutDays ->
                    val workoutDaysString = workoutDays.joinToString { day ->
                        requireContext().getString(day.firstLetter)
                    }
                    requireBinding.itemWorkoutDays.setValue(workoutDaysString)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .steps
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The pattern only groups digits, using the locale's grouping separator. For
                    // example, 10000 becomes "10,000" in a US locale, and no fraction digits are
                    // shown.
                    val stepCount = DecimalFormat("#,###,###").format(it)
                    requireBinding.itemStepGoal.setValue(stepCount)
                }
        }

        // Called after the four collectors are launched. Those collectors start receiving values
        // only once the view reaches STARTED, which happens after onViewCreated returns.
        viewModel.fetchSteps()
    }
}
