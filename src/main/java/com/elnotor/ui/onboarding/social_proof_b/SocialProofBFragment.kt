/*
 * Renders the social proof B screen in Compose inside MbTheme, tracking one screen view and moving
 * on through trackScreenAndMoveNext.
 */
package com.elnotor.ui.onboarding.social_proof_b

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.elnotor.domain.testania.SocialProofBConfig
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialProofBFragment : Hilt_SocialProofBFragment() {

    /**
     * Computed once on first read; if currentScreenData or any link in the chain is null,
     * SocialProofBConfig.DEFAULT is used.
     */
    val screenConfig by lazy {
        val screenData = currentScreenData
        screenData?.screenConfig?.socialProofB ?: SocialProofBConfig.DEFAULT
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            SocialProofBScreenContent(screenConfig, Modifier, ::trackScreenAndMoveNext)
            LaunchedEffect(Unit) {
                trackScreenView()
            }
            BackPressHandler()
        }
    }
}
