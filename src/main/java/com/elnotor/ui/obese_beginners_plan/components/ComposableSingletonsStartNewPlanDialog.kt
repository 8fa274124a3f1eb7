/*
 * Keeps one shared composable that renders DialogContent with two empty callbacks and a bare
 * Modifier, needing no real actions.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal val startNewPlanDialogPreview = composableLambdaInstance(
    -1631254598,
    false,
    @Composable {
        DialogContent(
            {},
            {},
            Modifier
        )
    }
)
