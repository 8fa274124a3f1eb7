/*
 * Shows the weekly recap congratulations screen and turns the view model's one-shot effects into
 * navigation. Inside AppTheme, one effect reports the screen load once and another collects
 * effects for as long as the composition lives. RecapCongratsScreen is drawn from the
 * lifecycle-aware state, and its user events go straight back to viewModel.onEvent.
 */
package com.elnotor.ui.recap_congrats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.util.extention.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class RecapCongratsFragment : Hilt_RecapCongratsFragment() {

    private val viewModel: RecapCongratsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        AppTheme {
            LaunchedEffect(Unit) {
            }
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the load event goes out once when the content enters
                // composition, not on each recomposition.
                viewModel.onEvent(UiEvent.OnScreenLoad)
            }
            LaunchedEffect(Unit) {
                viewModel.effects.collect {
                    when (it) {
                        UiEffect.GoToWeeklyRecapScreen -> {
                            // The argument is read from the state at the moment the effect
                            // arrives.
                            val arg = viewModel.state.value.recapInfo
                            findNavController().navigateSafely(
                                R.id.action_recap_congrats_to_weekly_recap,
                                bundleOf("arg_weekly_recap" to arg)
                            )
                        }
                        // Opens MainActivity through its intent factory without popping this
                        // fragment.
                        UiEffect.GoToMainScreen -> startActivity(MainActivity.createIntent(requireContext()))
                    }
                }
            }

            RecapCongratsScreen(uiState = viewModel.state.collectAsStateWithLifecycle().value, onEvent = viewModel::onEvent)
        }
    }
}
