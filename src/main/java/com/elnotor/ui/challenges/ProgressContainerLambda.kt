/*
 * Holds a modifier and, when invoked inside a composition, renders ProgressContainer with it.
 */
package com.elnotor.ui.challenges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ProgressContainerLambda(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        ProgressContainer(modifier = modifier)
    }
}
