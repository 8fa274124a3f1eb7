/*
 * Shows the beginners plan screen by rendering ObeseBeginnersPlanScreen from the view model's UI
 * state and sending the screen's events back through viewModel::onEvent. The view model answers
 * with one-shot effects on uiEffectFlow, which this fragment turns into navigation, a confetti
 * overlay or the start-new-plan dialog. The dialog's answer comes back as a fragment result, which
 * the listener set up in onCreate turns into a further view model event. On each new composition,
 * OnScreenLoad is sent once so the view model can load its data.
 */
package com.elnotor.ui.obese_beginners_plan

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.base.compose.Confetti
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.obese_beginners_plan.components.StartNewPlanDialog
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.workout.builder.ChangeWorkoutSource
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class ObeseBeginnersPlanFragment : Hilt_ObeseBeginnersPlanFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so the composable and the result
     * listener in onCreate talk to the same instance, and it outlives configuration changes.
     */
    private val viewModel: ObeseBeginnersPlanViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AppTheme {
            // Plain remember keeps the flag across recompositions but not when the composition is
            // rebuilt, and nothing here sets it back to false once confetti is shown.
            val showConfetti = remember { mutableStateOf(false) }
            // The flow is collected only while the lifecycle is at least STARTED, so state changes
            // made while the screen is hidden show up when it returns.
            val state = viewModel.uiStateFlow.collectAsStateWithLifecycle().value

            ObeseBeginnersPlanScreen(state = state, onEvent = viewModel::onEvent)

            if(showConfetti.value){
                Confetti(modifier = Modifier.fillMaxSize())
            }

            // Keyed on Unit, so this runs once when the composition starts, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.onEvent(UiEvent.OnScreenLoad)
            }

            LaunchedEffect(Unit) {
                // This collection suspends for as long as the composable stays in composition and
                // is cancelled with it, so effects are only handled while this screen is composed.
                viewModel.uiEffectFlow.collect { effect ->
                    when(effect){
                        UiEffect.OpenEquipsScreen -> {
                            // The equipment screen always opens with the STRENGTH workout method
                            // from here.
                            findNavController().navigateTo(
                                R.id.action_menu_to_equipment_selection,
                                EquipmentSelectionFragment.newInstance(
                                    WorkoutMethod.STRENGTH
                                )
                            )
                        }

                        is UiEffect.OpenFreemiumUnlock1 -> {
                            // The unlock screen gets its config from the effect, and both unlock
                            // variants receive the same whereFrom tag.
                            findNavController().navigateTo(
                                R.id.action_global_unlock_1,
                                Unlock1FreemiumFragment.newInstance(
                                    config = effect.config,
                                    whereFrom = "workout_preview"
                                )
                            )
                        }

                        is UiEffect.OpenFreemiumUnlock2 -> {
                            findNavController().navigateTo(
                                R.id.action_global_unlock_2,
                                Unlock2FreemiumFragment.newInstance(
                                    screenData = effect.screenData,
                                    whereFrom = "workout_preview"
                                )
                            )
                        }

                        is UiEffect.OpenInAppPayment -> {
                            // The destination id comes from the effect itself, so the view model
                            // picks the payment screen.
                            findNavController().navigateTo(
                                effect.hostId
                            )
                        }

                        is UiEffect.OpenPlanSettingsScreen -> {
                            // The plan settings screen must read the same "starting_new_plan_key"
                            // key to know whether a new plan is being started.
                            findNavController().navigateTo(
                                R.id.action_plan_settings,
                                bundleOf("starting_new_plan_key" to effect.startingNewPlan)
                            )
                        }

                        UiEffect.OpenRecoveryScreen -> {
                            findNavController().navigateTo(
                                R.id.action_menu_to_recovery_screen
                            )
                        }

                        UiEffect.OpenSetWeeklyGoalScreen -> {
                            findNavController().navigateTo(
                                R.id.action_global_set_weekly_goal
                            )
                        }

                        UiEffect.OpenStreaksScreen -> {
                            findNavController().navigateTo(
                                R.id.action_global_streak,
                                StreakFragment.newInstance()
                            )
                        }

                        UiEffect.ShowConfetti -> {
                            // Flipping the state triggers a recomposition that draws Confetti over
                            // the whole screen.
                            showConfetti.value = true
                        }

                        UiEffect.ShowStartNewPlanPopup -> {
                            // The dialog is shown in the child fragment manager, because that is
                            // where onCreate listens for its result.
                            StartNewPlanDialog().show(childFragmentManager, "StartNewPlanDialog")
                        }

                        is UiEffect.OpenWorkout -> {
                            findNavController().navigateTo(
                                R.id.action_menu_to_workout_preview_v3,
                                WorkoutPreviewFragment.newInstance(
                                    workoutDetailArgs = effect.workoutDetailsArgs,
                                    buildWorkoutArgs = effect.buildWorkoutArgs,
                                    where = effect.sourceOfOpen,
                                    isFirstWorkout = effect.isFirstWorkoutV3,
                                    arg = false
                                )
                            )
                        }

                        is UiEffect.OpenWorkoutBuilderScreen -> {
                            // The builder is always told it was opened from the day plan, with the
                            // detail and build arguments passed through from the effect.
                            findNavController().navigateTo(
                                R.id.action_menu_to_workout_builder,
                                WorkoutBuilderFragment.newInstance(
                                    source = ChangeWorkoutSource.DAY_PLAN_SOURCE,
                                    workoutDetailsArgs = effect.detailArgs,
                                    buildWorkoutArgs = effect.buildArgs,
                                )
                            )
                        }

                        is UiEffect.OpenWeeklyRecap -> {
                            // The recap parameters travel under the "arg_weekly_recap" key, which
                            // the recap screen must read.
                            findNavController().navigateTo(
                                R.id.action_menu_to_weekly_recap,
                                bundleOf("arg_weekly_recap" to effect.params)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is registered in onCreate so it is in place before the dialog can be shown, and
     * again after the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request key must match the one StartNewPlanDialog sends its result with. The result
        // bundle is ignored, since any result counts as a start-new-plan click. Passing this as
        // lifecycle owner removes the listener when the fragment is destroyed.
        childFragmentManager.setFragmentResultListener(
            /* requestKey = */ "StartNewPlanDialogRequestKey",
            /* lifecycleOwner = */ this
        ) { _, _ ->
            viewModel.onEvent(UiEvent.onStartNewPlanClick())
        }
    }

    companion object
}
