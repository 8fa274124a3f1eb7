/*
 * A parameterless composable that draws planScreenLambda inside Theme, so the content gets the
 * shared theme.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.Theme

private class LoadingFailedPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Theme(
            planScreenLambda
        )
    }
}
