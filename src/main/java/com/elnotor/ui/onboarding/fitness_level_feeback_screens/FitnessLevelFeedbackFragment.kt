/*
 * Shows the fitness-level feedback screen in Compose. It is built from the endurance, consistency
 * and push-up strength answers held in the shared user state. Each missing answer falls back to a
 * fixed enum value, so the content always gets three non-null levels. Pressing continue sends the
 * level's key as "fitness_level" with the screen tracking before moving to the next screen. A
 * separate screen-view event is logged when the content enters composition.
 */
package com.elnotor.ui.onboarding.fitness_level_feeback_screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.enums.ConsistencyLevel
import com.elnotor.domain.model.enums.EnduranceLevel
import com.elnotor.domain.model.enums.PushUpStrengthLevel
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class FitnessLevelFeedbackFragment : Hilt_FitnessLevelFeedbackFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // collectAsState makes this block recompose whenever userState emits a new user, so
            // the fallbacks below are evaluated again on each change.
            val user = userDataViewModel.userState.collectAsState().value
            val endurance = user.endurance ?: EnduranceLevel.OUT_BREATH
            val consistency = user.consistency ?: ConsistencyLevel.NEVER_BEFORE
            val pushUpStrength = user.pushUpStrength ?: PushUpStrengthLevel.UNKNOWN

            FitnessLevelFeedbackContent(
                consistency = consistency,
                pushUpStrength = pushUpStrength,
                endurance = endurance,
                onContinueClick = { level -> trackScreenAndMoveNext(mapOf("fitness_level" to level.key)) },
                modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxSize()
                    .padding(top = dimensionResource(R.dimen.toolbar_height))
            )

            BackPressHandler()

            // Keying the effect on Unit runs it once per entry into composition, so recompositions
            // caused by state changes do not log extra screen views.
            LaunchedEffect(Unit) {
                trackScreenView()
            }
        }
    }
}
