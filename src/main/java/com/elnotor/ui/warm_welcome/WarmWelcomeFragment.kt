/*
 * Hosts the warm-welcome screen: the Compose UI draws the screen view model's state and sends user
 * actions back to it. In onViewCreated, one-off effects from the same view model are collected for
 * the lifetime of the view. An effect either tells the activity-scoped PreMainViewModel that this
 * screen is done, or navigates to the intro workout with arguments carried by the effect.
 */
package com.elnotor.ui.warm_welcome

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.PreMainViewModel
import com.elnotor.ui.main.SourceScreen
import com.elnotor.ui.workout.intro.IntroWorkoutFragment
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.observeErrors

@AndroidEntryPoint
class WarmWelcomeFragment : Hilt_WarmWelcomeFragment() {

    /**
     * Scoped to the hosting activity, so emitScreen reaches whatever else in that activity
     * observes this view model.
     */
    private val preMainViewModel by activityViewModels<PreMainViewModel>()
    /**
     * Scoped to this fragment, so its state and effects survive configuration changes but not
     * removal of the fragment.
     */
    private val warmWelcomeViewModel by viewModels<WarmWelcomeViewModel>()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The state is collected only while the lifecycle is at least STARTED, and the screen
            // recomposes whenever a new value is emitted.
            val uiState = warmWelcomeViewModel.uiState.collectAsStateWithLifecycle()
            warmWelcomeScreen(
                state = uiState.value,
                onAction = { warmWelcomeViewModel.onEvent(it) }
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        observeErrors(warmWelcomeViewModel.errorFlow(), null)
        val effects = warmWelcomeViewModel.effects
        val owner = viewLifecycleOwner
        // Collection pauses whenever the view drops below STARTED and restarts when it returns.
        val flow = effects.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        // The view lifecycle scope cancels this collection once the view is destroyed.
        owner.lifecycleScope.launch {
            flow.collect { eff ->
                currentCoroutineContext().ensureActive()
                when (eff) {
                    UiEffect.OpenHomeScreen -> {
                        preMainViewModel.emitScreen(SourceScreen.ScreenWarmWelcome)
                    }

                    is UiEffect.OpenFirstWorkoutScreen -> {
                        // The start source is always WARM_WELCOME_FIRST_WORKOUT, while the build
                        // and detail arguments come from the effect.
                        val args = IntroWorkoutFragment.createArgs(
                            sourceWorkoutStart = WorkoutStartedFrom.WARM_WELCOME_FIRST_WORKOUT,
                            buildArgs = eff.buildWorkoutArgs,
                            detailArgs = eff.workoutDetailsArgs
                        )
                        findNavController().navigateTo(R.id.action_warm_welcome_to_intro_workout, args)
                    }
                }
            }
        }
    }

    companion object
}
