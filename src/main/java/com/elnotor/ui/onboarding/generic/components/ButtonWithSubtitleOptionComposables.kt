/*
 * Each read of this private property builds a fresh composable lambda that renders
 * ButtonWithSubtitleOption with a fixed label, a fixed subtitle, true, an empty callback and a
 * bare Modifier.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val composable: @Composable () -> Unit
    get() = {
        ButtonWithSubtitleOption(
            "less than 1 hour",
            "Subtitle",
            true,
            {},
            Modifier
        )
    }
