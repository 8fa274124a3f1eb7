/*
 * Each read of this private property builds a fresh composable lambda that renders
 * ButtonTickedWithIconOption with a fixed label, an image address, true and an empty callback.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.runtime.Composable

private val composable: @Composable () -> Unit
    get() = {
        ButtonTickedWithIconOption(
            "less than 1 hour",
            "https://pngimg.com/uploads/mario/mario_PNG55.png",
            true,
            {}
        )
    }
