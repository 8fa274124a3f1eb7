/*
 * Two stored composable lambdas that can be passed as AnimatedVisibility content, one for each
 * title block.
 */
package com.elnotor.ui.onboarding.creating.e

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

val firstTitleContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    CreatingEFirstTitle()
}

val secondTitleContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    CreatingESecondTitle()
}
