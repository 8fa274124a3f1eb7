/*
 * Renders the plan settings screen from a Compose-based fragment. It collects the view model's
 * state flows, turns the user profile, equipment, main workout and steps goal into localized
 * summary strings, and passes them to PlanSettingsScreen as two groups. Taps go to
 * viewModel.onEvent. The view model answers with effects that this fragment maps to a navigation
 * action for each settings item, and with events that close the screen. A fragment result listener
 * on the activity's fragment manager asks the view model to reload data, and both the back button
 * and the screen's close callback pop the back stack.
 */
package com.elnotor.ui.plan.plan_settings

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.restrictions.model.RestrictionsSource
import com.elnotor.ui.settings.training.SettingsType
import com.elnotor.ui.settings.training.items.TrainingSettingsEditFragment
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment
import com.elnotor.ui.workout.builder.equipments.ScreenCaller
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core.extention.orDefault

/**
 * Hilt entry point; the whole UI comes from ScreenContent, and the fragment itself holds only the
 * view model reference.
 */
@AndroidEntryPoint
class PlanSettingsFragment : Hilt_PlanSettingsFragment() {

    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes and
     * one instance feeds every collector below.
     */
    private val viewModel by viewModels<PlanSettingsViewModel>()

    @Composable
    override fun ScreenContent() {

        MbTheme {
            // Each collectAsState recomposes this block whenever its flow emits; user and
            // planSettings can be null, and the texts derived from them fall back to defaults or
            // empty strings below.
            val user by viewModel.userFlow.collectAsState()
            val equipments by viewModel.selectedEquipments.collectAsState()
            val planSettings by viewModel.planSettings.collectAsState()
            val stepsGoal by viewModel.stepsGoal.collectAsState()
            val isMainWorkoutSetupCompleted by viewModel.isMainWorkoutSetupCompleted
                .collectAsState()
            val isEquipsSetupCompleted by viewModel.isEquipsSetupCompleted
                .collectAsState()
            val isFemale by viewModel.isFemaleFlow.collectAsState()
            val isUserPaid by viewModel.isUserPaid.collectAsState()

            // A null user or null restriction list falls through to orDefault and the default
            // subtitle; otherwise titles are joined with joinToString's default ", " separator, so
            // two restrictions read as "first, second".
            val healthRestrictionsText = user?.healthRestrictions
                ?.map { stringResource(it.titleRes) }
                ?.joinToString()
                .orDefault(stringResource(R.string.plan_settings_health_restrictions_default_subtitle))

            // A missing user or goal shows an empty string rather than a placeholder; fitness
            // level below follows the same rule.
            val trainingGoalText = user?.userGoal
                ?.let { stringResource(it.resId) }
                ?: ""

            val fitnessLevelText = user?.fitnessLevel
                ?.let { stringResource(it.resId) }
                ?: ""

            // With four zones the count is formatted into plan_settings_n_zones with 4; with three
            // or fewer each zone title is listed, comma separated, and a null list gets the
            // default subtitle.
            val problemZonesText = user?.problemZones
                ?.let { problemZones ->
                    // More than three zones are summarized by their count
                    if (problemZones.size > 3) {
                        stringResource(R.string.plan_settings_n_zones, problemZones.size)
                    } else {
                        problemZones
                            .map { stringResource(it.resId) }
                            .joinToString(", ")
                    }
                }
                .orDefault(stringResource(R.string.plan_settings_zones_default_subtitle))

            // Only the number of selected items is shown, so two items format
            // workout_builder_equipment_block_text with 2, while an empty selection shows the none
            // preset string.
            val equipmentText = if (equipments.isEmpty()) {
                stringResource(R.string.equpment_preset_none)
            } else {
                stringResource(
                    R.string.workout_builder_equipment_block_text,
                    equipments.size
                )
            }

            // Produces "days - time": each training day becomes its firstLetter string resource,
            // and exactly 7 days collapse into the all-days string. For three days the three
            // letters are joined by ", ", then " - " and time_minutes formatted with
            // workoutTime.id. A null plan or main workout leaves this null, which becomes "" in
            // the group.
            val mainWorkoutText = planSettings?.mainWorkout?.let { mainWorkout ->
                val trainingDays = mainWorkout.trainingDays.map { it.firstLetter }
                val trainingDaysText = (if (trainingDays.size == 7) {
                    stringResource(R.string.workout_reminder_days_all)
                } else {
                    trainingDays.map { stringResource(it) }.joinToString(", ")
                })

                "$trainingDaysText - ${
                    stringResource(
                        R.string.time_minutes,
                        mainWorkout.workoutTime.id
                    )
                }"
            }

            // Uses the fragment's getString rather than stringResource, formatting stepsGoal into
            // the text; lowercase() applies locale-independent rules.
            val stepsText = getString(R.string.step_tracker_count_steps, stepsGoal).lowercase()

            // Group and item order here is the display order; persistent lists are immutable,
            // which lets Compose treat them as stable inputs.
            val groups = persistentListOf(
                PlanSettingsGroup(
                    titleResId = R.string.plan_settings_group_workout,
                    settings = persistentListOf(
                        PlanSettingsModel(
                            item = PlanSettingsItem.MAIN_WORKOUT,
                            value = mainWorkoutText ?: ""
                        ),
                        PlanSettingsModel(
                            item = PlanSettingsItem.EQUIPMENT,
                            value = equipmentText
                        ),
                        PlanSettingsModel(
                            item = PlanSettingsItem.WALKING_GOAL,
                            value = stepsText
                        )
                    )
                ),
                PlanSettingsGroup(
                    titleResId = R.string.plan_settings_group_personal,
                    settings = persistentListOf(
                        PlanSettingsModel(
                            item = PlanSettingsItem.HEALTH_RESTRICTIONS,
                            value = healthRestrictionsText
                        ),
                        PlanSettingsModel(
                            item = PlanSettingsItem.TRAINING_GOAL,
                            value = trainingGoalText
                        ),
                        PlanSettingsModel(
                            item = PlanSettingsItem.FITNESS_LEVEL,
                            value = fitnessLevelText
                        ),
                        PlanSettingsModel(
                            item = PlanSettingsItem.PROBLEM_ZONES,
                            value = problemZonesText
                        )
                    )
                )
            )

            // Setup flags are passed as collected; isFemale is not forwarded here, because
            // navigation takes it from each effect instead.
            PlanSettingsScreen(
                groupedItems = groups,
                onEvent = viewModel::onEvent,
                lockMainWorkout = isMainWorkoutSetupCompleted,
                showEquipment = isEquipsSetupCompleted,
                proUser = isUserPaid,
                onCloseScreen = ::closeScreen
            )

            // LaunchedEffect(Unit) runs once when this composition starts, not on recomposition,
            // so the load event is tracked and the listener registered once per entry. The
            // fragment is the lifecycle owner, so the listener is removed when it is destroyed,
            // and re-registering under the same key replaces the earlier one.
            LaunchedEffect(Unit) {
                viewModel.analyticsTracker.trackEvent("plan_settings__screen__load", null)

                this@PlanSettingsFragment
                    .requireActivity()
                    .supportFragmentManager
                    .setFragmentResultListener(
                        PlanSettingsFragment.RESULT_DATA_WERE_UPDATED,
                        this@PlanSettingsFragment
                    ) { _, _ ->
                        viewModel.onDataUpdated()
                    }
            }

            // Any emitted event closes the screen; its value is ignored.
            LaunchedEffect(Unit) {
                viewModel.events.collect {
                    closeScreen()
                }
            }

            // Effects are collected for as long as the composition lives; each
            // NavigateToEditSettingsScreen chooses a navigation action by its item.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is UiEffect.NavigateToEditSettingsScreen -> {
                            when (effect.item) {
                                PlanSettingsItem.MAIN_WORKOUT -> {
                                    findNavController().navigateTo(R.id.action_plan_settings_to_main_workout)
                                }

                                PlanSettingsItem.MORNING_ROUTINE -> {
                                    findNavController().navigateTo(R.id.action_plan_settings_to_morning_routine)
                                }

                                // ScreenCaller.PLAN_SETTINGS tells the equipment screen which
                                // screen opened it.
                                PlanSettingsItem.EQUIPMENT -> {
                                    findNavController().navigateTo(
                                        R.id.action_plan_settings_to_equips,
                                        EquipmentSelectionFragment.createArguments(
                                            screenCaller = ScreenCaller.PLAN_SETTINGS
                                        )
                                    )
                                }

                                PlanSettingsItem.WALKING_GOAL -> {
                                    findNavController()
                                        .navigateTo(R.id.action_plan_settings_to_training_step_goal)
                                }

                                // The source is passed under the literal "arg_source" key, which
                                // has to match the key the restrictions screen reads.
                                PlanSettingsItem.HEALTH_RESTRICTIONS -> {
                                    findNavController().navigateTo(
                                        R.id.action_plan_settings_to_restrictions,
                                        bundleOf(
                                            "arg_source" to
                                                    RestrictionsSource.PLAN_SETTINGS
                                        )
                                    )
                                }

                                // Training goal, fitness level and problem zones share one
                                // destination and differ only in the SettingsType id passed;
                                // isFemale comes from the effect, not from the collected state.
                                PlanSettingsItem.TRAINING_GOAL -> {
                                    findNavController().navigateTo(
                                        R.id.action_plan_settings_to_training_edit,
                                        TrainingSettingsEditFragment.createArguments(
                                            type = SettingsType.TRAINING_GOAL.id,
                                            isFemale = effect.isFemale
                                        )
                                    )
                                }

                                PlanSettingsItem.FITNESS_LEVEL -> {
                                    findNavController().navigateTo(
                                        R.id.action_plan_settings_to_training_edit,
                                        TrainingSettingsEditFragment.createArguments(
                                            type = SettingsType.FITNESS_LEVEL.id,
                                            isFemale = effect.isFemale
                                        )
                                    )
                                }

                                PlanSettingsItem.PROBLEM_ZONES -> {
                                    findNavController().navigateTo(
                                        R.id.action_plan_settings_to_training_edit,
                                        TrainingSettingsEditFragment.createArguments(
                                            type = SettingsType.PROBLEM_ZONES.id,
                                            isFemale = effect.isFemale
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // System back takes the same path as the screen's close callback.
            BackHandler(onBack = ::closeScreen)
        }
    }

    /**
     * Returns to the previous destination; the boolean result of popBackStack is ignored.
     */
    private fun closeScreen() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Key that the listener above waits on; because the constant is private, any code outside
         * this class that sends the result has to use the same string value.
         */
        private const val RESULT_DATA_WERE_UPDATED = "DATA_WERE_UPDATED"
    }

}
