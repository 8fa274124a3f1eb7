package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Draws nothing; it only keeps a remembered name provider in the composition.
 */
@Composable
fun DebugLogComposition(name: String) {
    // Provider of the composition name, kept until the name changes
    val compositionName = remember(name) { { name } }
}
