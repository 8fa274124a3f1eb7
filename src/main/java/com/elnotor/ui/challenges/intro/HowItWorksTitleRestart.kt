/*
 * Stores a Modifier and calls HowItWorksTitle with it each time this object is invoked as a
 * composable.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class HowItWorksTitleRestart(
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HowItWorksTitle(modifier)
    }
}
