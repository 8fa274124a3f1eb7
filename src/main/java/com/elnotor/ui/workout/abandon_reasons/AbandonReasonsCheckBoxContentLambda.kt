/*
 * Composable content that draws a disabled CheckBoxCircle for the given checked flag, so the box
 * only reflects state and never reacts to taps.
 */
package com.elnotor.ui.workout.abandon_reasons

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.CheckBoxCircle

internal val AbandonReasonsCheckBoxContentLambda: @Composable AnimatedContentScope.(Boolean) -> Unit = { checked ->
    CheckBoxCircle(
        checked = checked,
        onCheckedChange = AbandonReasonsCheckedChangeLambda,
        enabled = false,
    )
}
