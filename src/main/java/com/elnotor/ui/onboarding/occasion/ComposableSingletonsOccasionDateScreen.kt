package com.elnotor.ui.onboarding.occasion

import androidx.compose.runtime.Composable

/**
 * This calls OccasionDateScreen with a provider that returns null, no-op callbacks and null.
 */
val composableLambda: @Composable () -> Unit = {
    OccasionDateScreen({ null }, {}, {}, null)
}
