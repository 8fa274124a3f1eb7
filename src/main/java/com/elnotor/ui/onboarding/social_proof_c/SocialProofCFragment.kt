/*
 * Shows a social-proof onboarding screen inside MbTheme. It passes the screen config and a
 * continue callback (trackScreenAndMoveNext) to the content, tracks a screen view once, and
 * installs back-press handling.
 */
package com.elnotor.ui.onboarding.social_proof_c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.elnotor.domain.testania.SocialProofCConfig
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialProofCFragment : Hilt_SocialProofCFragment() {

    /**
     * Computed on first access and then reused. It falls back to SocialProofCConfig.DEFAULT when
     * the screen data or its socialProofC entry is null.
     */
    private val screenConfig by lazy {
        currentScreenData?.screenConfig?.socialProofC
            ?: SocialProofCConfig.DEFAULT
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            SocialProofCScreenContent(
                screenConfig,
                Modifier,
                ::trackScreenAndMoveNext,
            )

            // Keying on Unit runs this only when the effect enters composition, so recompositions
            // do not log extra views.
            LaunchedEffect(Unit) {
                trackScreenView()
            }

            BackPressHandler()
        }
    }
}
