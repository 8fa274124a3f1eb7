/*
 * Each read of this private property builds a fresh composable lambda that renders
 * ButtonTickedWithImageOption with a fixed label, a remote image address, true, an empty callback
 * and a bare Modifier.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val composable: @Composable () -> Unit
    get() = {
        ButtonTickedWithImageOption(
            "less than 1 hour",
            "https://pngimg.com/uploads/mario/mario_PNG55.png",
            true,
            {},
            Modifier
        )
    }
