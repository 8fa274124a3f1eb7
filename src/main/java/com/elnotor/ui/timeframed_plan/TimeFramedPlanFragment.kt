/*
 * Hosts a Compose plan screen inside a Fragment: it draws the view model's state and acts on each
 * one-shot effect the view model emits, by navigating, showing a dialog, starting a service or
 * showing confetti. Control runs in a loop. The screen sends user events to viewModel.onEvent, the
 * view model updates uiState and emits UiEffect values, and the effect collector here handles each
 * one. The class itself keeps only a saveable confetti flag and a lazily built confetti party
 * list. A fragment-result listener registered in onCreate feeds the start-new-plan dialog's result
 * back into the same event path.
 */
package com.elnotor.ui.timeframed_plan

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.challenges.intro.ChallengeIntroFragment
import com.elnotor.ui.intro_exercise.Source
import com.elnotor.ui.intro_exercise.common.BaseIntroExerciseFragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_1.Unlock1FreemiumFragment
import com.elnotor.ui.payment.payment_screens.unlock.unlock_2.Unlock2FreemiumFragment
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.timeframed_plan.StartNewPlanDialog
import com.elnotor.ui.workout.builder.ChangeWorkoutSource
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentSelectionFragment
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.service.PedometerPermissionDialog
import com.elnotor.util.ConfettiUtil
import com.elnotor.util.extention.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener
import nl.dionsegijn.konfetti.core.PartySystem
import tech.torravel.fitapps_step_tracker.PedometerService

@AndroidEntryPoint
class TimeFramedPlanFragment : Hilt_TimeFramedPlanFragment() {

    /**
     * Scoped to this fragment by viewModels, so one instance outlives recomposition and
     * configuration changes while the fragment exists. Screen events, the load trigger and the
     * dialog result all go through it.
     */
    private val viewModel by viewModels<TimeFramedPlanViewModel>()

    @Composable
    override fun ScreenContent() {
        AppTheme {
            // rememberSaveable keeps the flag across a configuration change, so an overlay that
            // was showing is composed again afterwards. It is set true only by the ShowConfetti
            // effect and cleared only by the particle listener below.
            var showConfetti by rememberSaveable { mutableStateOf(false) }
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // then redraws from the latest state when the screen returns to the foreground.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            TimeFramedPlanScreen(uiState = uiState, onEvent = viewModel::onEvent)

            // The overlay is composed after the screen and fills the whole area, so it draws on
            // top of it.
            if (showConfetti) {
                KonfettiView(
                    modifier = Modifier.fillMaxSize(),
                    parties = confettiParties,
                    updateListener = object : OnParticleSystemUpdateListener {
                        override fun onParticleSystemEnded(system: PartySystem, activeSystems: Int) {
                            // activeSystems counts party systems still running. When the last one
                            // ends it is 0, and clearing the flag removes the view. With the
                            // single party in confettiParties, this happens once that party
                            // finishes.
                            if (activeSystems == 0) showConfetti = false
                        }
                    }
                )
            }

            // Keyed on Unit, so it runs once when the composition enters, not on each
            // recomposition. It runs again only if the composition is left and re-created.
            LaunchedEffect(Unit) {
                viewModel.onEvent(UiEvent.OnScreenLoad)
            }

            // Also keyed on Unit, so a single collector lives as long as this composition and is
            // cancelled when it leaves. The branches run on the composition's main-thread
            // coroutine, so the fragment managers and the nav controller can be used directly.
            LaunchedEffect(Unit) {
                viewModel.uiEffect.collect { effect ->
                    when (effect) {
                        // The dialog is shown on childFragmentManager, the same manager on which
                        // onCreate registers the listener for "StartNewPlanDialogRequestKey".
                        UiEffect.ShowStartNewPlanPopup -> StartNewPlanDialog().show(
                            childFragmentManager,
                            "StartNewPlanDialog"
                        )

                        is UiEffect.OpenWorkout -> findNavController().safeNavigate(
                            R.id.action_menu_to_workout_preview_v3,
                            WorkoutPreviewFragment.createArguments(
                                buildWorkoutArgs = effect.buildWorkoutArgs,
                                workoutArgs = effect.workoutDetailsArgs,
                                source = effect.sourceOfOpen,
                                isFirstUserWorkout = effect.isFirstWorkoutV3
                            )
                        )

                        is UiEffect.OpenFreemiumUnlock1 -> {
                            findNavController().safeNavigate(
                                R.id.action_global_unlock_1,
                                Unlock1FreemiumFragment.createArguments(
                                    config = effect.config,
                                    source = "workout_preview"
                                )
                            )
                        }

                        is UiEffect.OpenFreemiumUnlock2 -> {
                            findNavController().safeNavigate(
                                R.id.action_global_unlock_2,
                                Unlock2FreemiumFragment.createArguments(
                                    config = effect.screenData,
                                    source = "workout_preview"
                                )
                            )
                        }

                        is UiEffect.OpenInAppPayment -> {
                            // The target is an id carried in the effect rather than a fixed
                            // action, so the view model chooses the destination.
                            findNavController().safeNavigate(effect.hostId)
                        }

                        UiEffect.OpenIntroExerciseFlow -> {
                            // Source.Checklist is passed as the entry source of the intro exercise
                            // flow.
                            findNavController().safeNavigate(R.id.action_global_to_intro_exercise_flow,
                                BaseIntroExerciseFragment.createArguments(Source.Checklist)
                            )
                        }

                        UiEffect.ShowStepTrackerPermissionRationale -> {
                            // Also shown on childFragmentManager. No result listener for this
                            // dialog is registered in this class.
                            PedometerPermissionDialog().show(
                                childFragmentManager,
                                "PedometerPermissionDialog"
                            )
                        }

                        UiEffect.LaunchStepTrackerService -> {
                            // The service is stopped and then started as a foreground service with
                            // the same intent, so an instance that is already running is
                            // restarted. Any exception from either call is caught, and the screen
                            // carries on.
                            val intent = Intent(requireContext(), PedometerService::class.java)
                            try {
                                requireContext().stopService(intent)
                                ContextCompat.startForegroundService(requireContext(), intent)
                            } catch (e: Exception) {

                            }
                        }

                        UiEffect.OpenSetWeeklyGoalScreen -> {
                            findNavController().safeNavigate(R.id.action_global_set_weekly_goal)
                        }

                        UiEffect.OpenRecoveryScreen -> {
                            findNavController().safeNavigate(R.id.action_menu_to_recovery_screen)
                        }

                        UiEffect.ShowConfetti -> {
                            // Setting the saveable flag adds the overlay on the next
                            // recomposition. If the flag is already true, the value does not
                            // change and no new overlay is composed.
                            showConfetti = true
                        }

                        UiEffect.OpenEquipsScreen -> {
                            findNavController().safeNavigate(
                                R.id.action_menu_to_equipment_selection,
                                EquipmentSelectionFragment.createArguments(WorkoutMethod.STRENGTH)
                            )
                        }

                        UiEffect.OpenStreaksScreen -> {
                            findNavController().safeNavigate(
                                R.id.action_global_streak,
                                StreakFragment.createArguments()
                            )
                        }

                        is UiEffect.OpenChallengeCommitment -> {
                            // Only the challenge and the "daily_plan" source are passed. The three
                            // null positions are left empty.
                            findNavController().safeNavigate(
                                R.id.action_global_challenge_intro,
                                ChallengeIntroFragment.createArguments(
                                    effect.challenge,
                                    null,
                                    null,
                                    "daily_plan",
                                    null
                                )
                            )
                        }

                        is UiEffect.OpenPlanSettingsScreen -> {
                            // The effect's flag is passed in a plain bundle under
                            // "starting_new_plan_key" rather than through a createArguments
                            // helper.
                            findNavController().safeNavigate(
                                R.id.action_plan_settings,
                                bundleOf("starting_new_plan_key" to effect.startingNewPlan)
                            )
                        }

                        is UiEffect.OpenWorkoutBuilderScreen -> {
                            // DAY_PLAN_SOURCE marks the builder as opened from this plan. The
                            // detail and build arguments both come from the effect.
                            findNavController().safeNavigate(
                                R.id.action_menu_to_workout_builder,
                                WorkoutBuilderFragment.createArguments(
                                    source = ChangeWorkoutSource.DAY_PLAN_SOURCE,
                                    argsDetail = effect.detailArgs,
                                    argsBuild = effect.buildArgs,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the dialog can be shown. Because this fragment is the
        // lifecycle owner, the listener is removed when the fragment is destroyed. The request key
        // and bundle are ignored, and any result becomes OnStartNewPlan.
        childFragmentManager.setFragmentResultListener(
            "StartNewPlanDialogRequestKey",
            this
        ) { requestKey, bundle ->
            viewModel.onEvent(UiEvent.OnStartNewPlan)
        }
    }

    /**
     * lazy delays building until the overlay is first composed, because requireContext needs the
     * fragment to be attached. The list is then reused for every later confetti burst during this
     * fragment instance's life.
     */
    private val confettiParties by lazy {
        listOf(
            ConfettiUtil(requireContext())
                .createParty()
        )
    }

    companion object
}
