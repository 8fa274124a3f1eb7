package com.elnotor.ui.onboarding.welcome

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.j
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.a
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.onboarding.welcome.ScreenTitleWelcomeType
import com.elnotor.domain.model.onboarding.welcome.TipsNumberType
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    /**
     * Resolved once on first access and cached; null when the welcome screen has no data or
     * config, so the defaults below apply.
     */
    private val tips by lazy {
        onBoardingViewModel.onBoardingScreens().dataFor(OnBoardingScreen.WELCOME)?.screenConfig?.welcomeTips
    }

    private val userDataViewModel: UserDataViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        // Keyed on Unit, so the screen view is tracked once on entering composition rather than on
        // every recomposition.
        LaunchedEffect(Unit) {
            trackScreenView()
        }
        BackPressHandler()

        // Collected as state, so a new profile emission recomposes the screen and swaps the image
        // to the chosen body type.
        val profile = userDataViewModel.userFlow().collectAsState().value
        val imageRes = profile.targetBodyType?.imgCenteredRes ?: R.drawable.img_ob_welcome_body_bulk
        val screenTitleResId = (tips?.screenTitle ?: ScreenTitleWelcomeType.GREAT).resId
        val isSubtitle = tips?.isSubtitleVisible ?: true
        // Missing config falls back to the GREAT title, a visible subtitle and NUM_7 tips.
        val tipsNumberType = tips?.tipsNumberType ?: TipsNumberType.NUM_7

        MbTheme {
            Content(
                buttonClickCallback = { trackScreenAndMoveNext(null) },
                imageRes = imageRes,
                screenTitleResId = screenTitleResId,
                isSubtitleVisible = isSubtitle,
                tipsNumberType = tipsNumberType,
                modifier = Modifier
                    .d()
                    .c(1f)
                    .j(0.dp, a(), 0.dp, 0.dp),
            )
        }
    }
}
