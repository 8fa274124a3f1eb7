package com.elnotor.ui.settings.meal_plan.meal_time

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

// Content of the AnimatedVisibility that shows the error message on the meal time settings screen.
internal val errorMessageContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    WarningMessage()
}
