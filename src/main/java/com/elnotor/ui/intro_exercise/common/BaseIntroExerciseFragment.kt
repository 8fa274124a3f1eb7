/*
 * Serves as the base for the intro exercise screens, which share one IntroExerciseViewModel and
 * turn its one-shot effects into navigation. Once the view exists, it observes the view model's
 * errors and collects effects only while the view is at least STARTED. Closing pops the whole
 * intro graph, going home goes through the activity-scoped PreMainViewModel, and moving forward is
 * left to each subclass.
 */
package com.elnotor.ui.intro_exercise.common

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.intro_exercise.IntroExerciseViewModel
import com.elnotor.ui.intro_exercise.Source
import com.elnotor.ui.intro_exercise.UiEffect
import com.elnotor.ui.main.PreMainViewModel
import com.elnotor.ui.main.SourceScreen
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.observeErrors

@StabilityInferred(parameters = 0)
abstract class BaseIntroExerciseFragment : BaseComposeFragment() {

    private val preMainViewModelLazy = activityViewModels<PreMainViewModel>()

    /**
     * Scoping to the intro_exercise nav graph gives every screen in that graph the same instance,
     * so state survives moving between screens.
     */
    private val introExerciseViewModelLazy =
        hiltNavGraphViewModels<IntroExerciseViewModel>(R.id.intro_exercise)

    val introExerciseViewModel: IntroExerciseViewModel
        get() = introExerciseViewModelLazy.value

    abstract fun openNextScreen()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeErrors(introExerciseViewModel.errorFlow(), null)

        val owner = viewLifecycleOwner
        // Using the view lifecycle stops collection when the view is destroyed, even while the
        // fragment stays on the back stack.
        owner.lifecycleScope.launch {
            introExerciseViewModel.effects
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    currentCoroutineContext().ensureActive()
                    when (effect) {
                        UiEffect.CloseFlow -> {
                            // The inclusive pop also removes the graph destination itself, leaving
                            // the intro flow entirely.
                            findNavController().popBackStack(R.id.intro_exercise, true)
                        }

                        UiEffect.OpenHomeScreen -> {
                            preMainViewModelLazy.value.openHomeScreen(SourceScreen.SCREEN_INTRO)
                        }

                        UiEffect.OpenNextScreen -> {
                            openNextScreen()
                        }
                    }
                }
        }
    }

    companion object {

        /**
         * Screens must read the argument back under the same source_key key.
         */
        fun createArguments(source: Source): Bundle {
            return bundleOf("source_key" to source)
        }
    }
}
