/*
 * Shows the splash screen by drawing SplashContent on a Surface inside MbTheme.
 */
package com.elnotor.ui.splash

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_InternalSplashFragment base class from this annotation.
 */
@AndroidEntryPoint
class InternalSplashFragment : Hilt_InternalSplashFragment() {

    @Composable
    override fun ScreenContent() =
        MbTheme {
            // Surface gives SplashContent the theme's background and content colors.
            Surface {
                SplashContent()
            }
        }
}
