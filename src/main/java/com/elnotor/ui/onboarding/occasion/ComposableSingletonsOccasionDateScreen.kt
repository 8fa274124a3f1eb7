package com.elnotor.ui.onboarding.occasion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * This calls OccasionDateScreen with a provider that returns null, no-op callbacks and the plain Modifier.
 */
val composableLambda: @Composable () -> Unit = {
    OccasionDateScreen({ null }, {}, {}, Modifier)
}
