/*
 * Renders the given composable content inside MbTheme so it can be shown as a themed preview.
 */
package com.elnotor.ui.progress_section

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.MbTheme

class ProgressSectionScreenContentPreviewLambda(
    val content: @Composable () -> Unit
) {
    @Composable
    fun Preview() {
        MbTheme(content)
    }
}
