/*
 * Renders the occasion result step of onboarding from the user held in userDataViewModel: target
 * and current weight converted to the user's units, the goal date from OccasionResultViewModel,
 * the occasion and the goal. The screen reports animation progress through updateLottieProgress,
 * and once that progress reaches 1.0 the continue button is enabled two seconds later. Pressing
 * the button tracks the screen and moves on.
 */
package com.elnotor.ui.onboarding.occasion_result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.onboarding.occasion.Occasion
import com.elnotor.domain.util.extension.toFloatValue
import com.elnotor.domain.util.extension.weightInUnits
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OccasionResultFragment : Hilt_OccasionResultFragment() {

    private val viewModel by viewModels<OccasionResultViewModel>()

    @Composable
    override fun ScreenContent() {
        val currentUser by userDataViewModel.userState.collectAsState()
        // The remembered values here are taken on the first composition and are not recomputed if
        // userState changes later; a missing target falls back to the current weight.
        val targetWeight = remember { currentUser.targetWeight ?: currentUser.getWeightOrDefault()}
        val currentWeight = remember { currentUser.getWeightOrDefault() }
        val dateToReachGoal = remember {
            viewModel.calculateDateToReachGoal(currentUser)
        }
        var units = remember { currentUser.units }
        var progressState = remember {
            mutableStateOf(0.0F)
        }
        val occasion = remember {
            currentUser.occasion
        }
        var visible = remember {
            mutableStateOf(false)
        }

        LaunchedEffect(key1 = Unit) {
            trackScreenView()
        }

        // Show the button two seconds after the progress animation has completed
        LaunchedEffect(progressState.value) {
            // This is an exact float comparison, so the animation must report exactly 1.0F.
            if (progressState.value == 1.0F) {
                launch {
                    delay(2000L)
                    visible.value = true
                }

            }
        }

        BackPressHandler()
        MbTheme {
            OccasionResultScreen(
                units = units,
                occasion = occasion ?: Occasion.OTHER,
                userGoal = currentUser.userGoal ?: UserGoal.MUSCLE_GAIN,
                targetWeight = targetWeight.weightInUnits(units, false).toFloatValue(),
                currentWeight = currentWeight.weightInUnits(units, false).toFloatValue(),
                date = dateToReachGoal,
                updateLottieProgress = {
                    progressState.value = it
                },
                enabled = visible.value,
                modifier = Modifier,
                onContinueClick = {
                    trackScreenAndMoveNext()
                }
            )
        }
    }

    companion object
}
