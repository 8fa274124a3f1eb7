/*
 * A parameterless composable that draws planToggleLambda wrapped in Theme, so it renders with the
 * shared theme.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.Theme

private class LoadingPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Theme(
            planToggleLambda
        )
    }
}
