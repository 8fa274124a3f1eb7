package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable

// Composable lambda wrapper for ContentPreview
internal class ContentPreviewLambda {
    @Composable
    operator fun invoke(changed: Int) {
        // Ignores changed; every call ends by throwing NullPointerException.
        throw NullPointerException()
    }
}
