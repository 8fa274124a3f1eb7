package com.elnotor.ui.onboarding.generic.components

import androidx.compose.runtime.Composable

/**
 * Second argument is plain text here, not an image URL as elsewhere.
 */
private val composable: @Composable () -> Unit
    get() = {
        buttonWithSubtitleOption(
            "less than 1 hour",
            "Subtitle",
            true,
            {},
            null
        )
    }
