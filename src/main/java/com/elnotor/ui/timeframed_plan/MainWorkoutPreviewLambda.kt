/*
 * A parameterless composable that draws previewScreenLambda inside Theme, giving it the shared
 * theme.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.Theme

private class MainWorkoutPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Theme(
            previewScreenLambda
        )
    }
}
