package com.elnotor.ui.onboarding.restrictive_diet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestrictiveDietFragment : Hilt_RestrictiveDietFragment() {

    @Composable
    override fun ScreenContent() {
        // The Unit key makes trackScreenView run once when the content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            trackScreenView()
        }
        BackPressHandler()
        MbTheme {
            RestrictiveDietScreen(
                userGoal = userDataViewModel.goalFlow.collectAsState().value,
                onContinueClick = ::trackScreenAndMoveNext
            )
        }
    }
}
