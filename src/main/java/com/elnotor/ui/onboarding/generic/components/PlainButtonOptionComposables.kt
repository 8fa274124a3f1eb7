/*
 * Each read of this private property builds a fresh composable lambda that renders
 * PlainButtonOption with one long, repeated label, true and an empty callback, and passes no
 * Modifier.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.runtime.Composable

private val composable: @Composable () -> Unit
    get() = {
        PlainButtonOption(
            "less than 1 hour less than 1 hour less than 1 hour 1 hour less than 1 hour",
            true,
            {}
        )
    }
