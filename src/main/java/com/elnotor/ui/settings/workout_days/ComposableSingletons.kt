/*
 * Supplies a composable lambda that draws an empty-titled app bar on a transparent background.
 */
package com.elnotor.ui.settings.workout_days

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.elnotor.ui.base.compose.topbar.titleAppBar

val lambda: (@Composable () -> Unit) = {
    titleAppBar("", backgroundColor = Color.Transparent)
}
