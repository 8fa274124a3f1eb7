package com.elnotor.ui.restrictions

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestrictionsFragment : Hilt_RestrictionsFragment() {

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The view model is obtained inside MbTheme, so the screen and its state share that
            // theme.
            val viewModel: RestrictionsViewModel = hiltViewModel()
            // The screen reads this same view model from its owner and sends its events to it.
            RestrictionScreen()
        }
    }

}
