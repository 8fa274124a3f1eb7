/*
 * Emits one empty Box whose height comes from IntrinsicSize.Min when invoked as a composable.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MainWorkoutItemContent : @Composable () -> Unit {
    /**
     * The Box starts from bare Modifier, so no outside modifier is applied.
     */
    @Composable
    override fun invoke() {
        // Children share the height of the tallest one
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
        }
    }
}
