/*
 * Stores a Modifier and calls HowItWorksBlock with it whenever this object is invoked as a
 * composable.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HowItWorksBlockRestart(
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HowItWorksBlock(modifier)
    }
}
