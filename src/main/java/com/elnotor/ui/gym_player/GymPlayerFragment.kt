/*
 * Runs a gym workout in a Fragment whose layout holds a child nav host for the exercise screens
 * and a ComposeView overlay. The overlay collects the view model's one-shot UI effects and turns
 * them into navigation. Some effects leave the player for home, abandon reasons, feedback or
 * summary screens, and one moves the child graph back to the active exercise. The overlay also
 * drives a rest-over banner, fed by the view model's banner signal and by the last ten seconds of
 * rest, and hides it whenever the child graph is on the exercise screen. The child NavController
 * is resolved lazily from the binding, so it can only be read once the view exists.
 */
package com.elnotor.ui.gym_player

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentGymPlayerBinding
import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.summary.SummaryArgs
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.training.GymPlayerExerciseFragment
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.abandon_reasons.AbandonReasonsFragment
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment
import com.elnotor.ui.workout.complete.feedback.WorkoutFeedbackFragment
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class GymPlayerFragment : Hilt_GymPlayerFragment<FragmentGymPlayerBinding>() {

    /**
     * Scoped to this fragment, so the overlay and its callbacks all share one view model instance.
     */
    private val viewModel: GymPlayerViewModel by viewModels()

    /**
     * Resolved on first access, which happens inside the composition effects after onViewCreated
     * has set content; the !! requires the binding to exist at that moment, and lazy then keeps
     * the first controller for this fragment instance.
     */
    private val childNavController: NavController by lazy {
        NavHostFragment.findNavController(viewBinding!!.navHostFragment.getFragment())
    }

    /**
     * With a parent, the parent only supplies layout params; attachToRoot is false, so attaching
     * the view is left to the caller.
     */
    override fun inflateBinding(parent: ViewGroup?): FragmentGymPlayerBinding {
        return if (parent == null) {
            FragmentGymPlayerBinding.inflate(layoutInflater)
        } else {
            FragmentGymPlayerBinding.inflate(layoutInflater, parent, false)
        }
    }

    /**
     * Left empty, so this fragment applies no inset padding of its own.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
    }

    /**
     * Overlay composed over the child nav host. It is set as content in onViewCreated and only
     * reads view model and navigation state from there.
     */
    @Composable
    private fun OverlayContent() {
        MbTheme {
            val restState by viewModel.restStateFlow.collectAsState()
            // Shared by the dismiss callback, the banner-signal collector and the combined rest
            // flow below; remember keeps it across recompositions only.
            var isBannerShownState by remember { mutableStateOf(false) }

            RestOverBannerLayout(
                restState,
                isBannerShownState,
                ::onReturnActiveExercisePlayerIntent,
                { isBannerShownState = false },
                modifier = Modifier.fillMaxSize()
            )

            // Keyed on Unit, so one collector runs for the whole life of the composition, and each
            // effect is handled once as it arrives.
            LaunchedEffect(Unit) {
                viewModel.uiEffects.collect { sideEffect ->
                    when (sideEffect) {
                        UiEffect.ExitToHome -> {
                            startActivity(MainActivity.createTabIntent(requireContext()))
                        }

                        is UiEffect.OpenAbandonReasonsScreen -> {
                            // Float division keeps the fraction, e.g. 3 of 8 gives 0.375 * 100 =
                            // 37.5, which rounds to 38; integer division would give 0.
                            val progress = ((sideEffect.exercisesCompleted / sideEffect.exercisesTotal.toFloat()) * 100).roundToInt()
                            // Only BUILDER maps to the creator label; every other source is
                            // reported as the daily plan.
                            val source = when (sideEffect.workoutArgs.workoutSource) {
                                WorkoutSource.BUILDER -> "Workout Creator"
                                else -> "daily_plan"
                            }
                            val bundle = AbandonReasonsFragment.createArguments(
                                workoutId = sideEffect.workoutArgs.workoutId,
                                progress = progress,
                                workoutType = sideEffect.workoutArgs.workoutType,
                                workoutName = sideEffect.workoutName,
                                source = source,
                            )
                            // Uses this fragment's own NavController, so it leaves the player
                            // rather than changing the child graph.
                            findNavController().navigateTo(R.id.action_gym_player_to_abandon_reasons, bundle)
                        }

                        is UiEffect.OpenFeedbackScreen -> {
                            // Duration, completed count and calories are read from the view model
                            // when the effect is handled, not carried in the effect, so they
                            // reflect the player state at that moment.
                            val baseArgs = SummaryArgs.Base(
                                workoutId = sideEffect.workoutArgs.workoutId,
                                workoutDurationInMillis = viewModel.getElapsedTime(),
                                exercisesAmount = viewModel.getCompletedExercisesCount(),
                                calories = viewModel.exercisesCalories.value.toInt(),
                                isNeedShowRateUs = false,
                                source = viewModel.workoutStartedFrom,
                            )
                            val additionalArgs = SummaryArgs.Additional(
                                summaryItems = sideEffect.summaryItems,
                                isFirstWorkout = sideEffect.isFirstWorkout,
                            )
                            val summaryArgs = SummaryData.SummaryOpenData(
                                baseArgs = baseArgs,
                                additionalArgs = additionalArgs
                            )
                            // Wraps the summary data so the feedback screen receives it along with
                            // the workout's name, type and level-update flag, marked as outside
                            // the abandon-reasons flow.
                            val feedBackOpenData = SummaryData.WorkoutFeedbackOpenData(
                                summaryData = summaryArgs,
                                workoutName = sideEffect.workoutArgs.workoutName,
                                workoutType = sideEffect.workoutArgs.workoutType,
                                isAbandonReasonFlow = false,
                                shouldSkipLevelUpdate = sideEffect.shouldSkipLevelUpdate,
                            )
                            findNavController().navigateTo(
                                R.id.action_gym_player_to_workout_feedback,
                                WorkoutFeedbackFragment.createArguments(feedBackOpenData)
                            )
                        }

                        is UiEffect.OpenSummaryOldScreen -> {
                            // Same base arguments as the other summary paths, but Additional() is
                            // built with its defaults, so no summary items or first-workout flag
                            // are passed.
                            val baseArgs = SummaryArgs.Base(
                                workoutId = sideEffect.workoutArgs.workoutId,
                                workoutDurationInMillis = viewModel.getElapsedTime(),
                                exercisesAmount = viewModel.getCompletedExercisesCount(),
                                calories = viewModel.exercisesCalories.value.toInt(),
                                isNeedShowRateUs = false,
                                source = viewModel.workoutStartedFrom,
                            )
                            val summaryArgs = SummaryData.SummaryOpenData(
                                baseArgs = baseArgs,
                                additionalArgs = SummaryArgs.Additional()
                            )
                            findNavController().navigateTo(
                                R.id.action_gym_player_to_workout_summary_old,
                                WorkoutSummaryOldFragment.createArguments(summaryArgs)
                            )
                        }

                        is UiEffect.OpenSummaryScreen -> {
                            // Built like the feedback path, but it opens the newer summary screen
                            // through a global action rather than the feedback screen.
                            val baseArgs = SummaryArgs.Base(
                                workoutId = sideEffect.workoutArgs.workoutId,
                                workoutDurationInMillis = viewModel.getElapsedTime(),
                                exercisesAmount = viewModel.getCompletedExercisesCount(),
                                calories = viewModel.exercisesCalories.value.toInt(),
                                isNeedShowRateUs = false,
                                source = viewModel.workoutStartedFrom,
                            )
                            val additionalArgs = SummaryArgs.Additional(
                                summaryItems = sideEffect.summaryItems,
                                isFirstWorkout = sideEffect.isFirstWorkout,
                            )
                            val summaryArgs = SummaryData.SummaryOpenData(
                                baseArgs = baseArgs,
                                additionalArgs = additionalArgs
                            )
                            findNavController().navigateTo(
                                R.id.action_global_to_workout_summary,
                                WorkoutSummaryFragment.createArgs(summaryArgs)
                            )
                        }

                        is UiEffect.ReturnToActiveExercise -> {
                            // With no arguments, the child stack is popped back to the existing
                            // exercise entry, keeping that entry and not saving the state of the
                            // popped ones. If no such entry is in the stack, NavController leaves
                            // it unchanged.
                            when (val exArgs = sideEffect.args) {
                                null -> childNavController.popBackStack(
                                    R.id.gym_player_exercise,
                                    inclusive = false,
                                    saveState = false
                                )
                                else -> {
                                    // Only the top entry is checked: a true value means the
                                    // exercises list is the current child screen.
                                    val isListScreenInBackStack = childNavController.currentBackStack.value
                                        .lastOrNull()?.destination?.id == R.id.gym_player_exercises
                                    // From the list the list's own action is used; from any other
                                    // screen the global return action is used. Both pass the same
                                    // exercise arguments.
                                    val actionId = when (isListScreenInBackStack) {
                                        true -> R.id.action_list_to_gym_player_exercise
                                        else -> R.id.action_global_return_to_player
                                    }
                                    childNavController.navigateTo(actionId, GymPlayerExerciseFragment.createArgs(exArgs))
                                }
                            }
                        }

                        // The other effects are handled by the child screens.
                        else -> Unit
                    }
                }
            }

            // Collected only while the view lifecycle is at least STARTED. The emitted value is
            // ignored: each emission raises the banner unless the child graph is showing the
            // exercise screen.
            LaunchedEffect(Unit) {
                viewModel.showRestBannerFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        val curDest = childNavController.currentDestination
                        if (curDest?.id != R.id.gym_player_exercise) {
                            isBannerShownState = true
                        }
                    }
            }
            // Recomputes the banner from the current child destination and from whether rest is in
            // its final seconds.
            LaunchedEffect(Unit) {
                val isExerciseScreenFlow = childNavController.currentBackStackEntryFlow
                    .map { it.destination.id == R.id.gym_player_exercise }
                    .distinctUntilChanged()
                // True only for a time left from 1 to 10 inclusive: 10 gives true, 11 and 0 give
                // false. distinctUntilChanged lets through only the flips.
                val isLastSecondsFlow = viewModel.restStateFlow
                    .map { it.timeLeft.value <= 10 && it.timeLeft.value > 0 }
                    .distinctUntilChanged()

                // Emits only after both flows have produced a value. The exercise screen always
                // hides the banner. Elsewhere it shows in the last seconds, and because the
                // current state is read here, a banner already shown stays up after rest ends. For
                // example, 11 becomes 10 on the list screen and gives true, then 0 still gives
                // true until it is dismissed or the exercise screen opens.
                combine(isExerciseScreenFlow, isLastSecondsFlow) { isExerciseScreen, isLastSeconds ->
                    when {
                        isExerciseScreen -> false
                        isLastSeconds || isBannerShownState -> true
                        else -> false
                    }
                }.collect {
                    isBannerShownState = it
                }
            }
        }
    }

    /**
     * Passed to the banner as a function reference, so the banner's return action reaches the view
     * model, which is expected to answer with a ReturnToActiveExercise effect.
     */
    private fun onReturnActiveExercisePlayerIntent() {
        viewModel.onReturnActiveExercisePlayerIntent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties disposal of the composition to the fragment view's lifecycle, so the collectors in
        // the overlay stop when the view is destroyed and not merely detached.
        viewBinding!!.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        viewBinding!!.composeView.setContent { OverlayContent() }
    }

    companion object
}
