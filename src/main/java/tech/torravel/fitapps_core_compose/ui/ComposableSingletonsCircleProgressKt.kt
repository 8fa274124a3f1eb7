/*
 * Defines CircleProgress previews at progress values 0.5, 1.0 and 1.5. Each value has a bare
 * lambda and a preview lambda that renders that bare lambda as the content of a white Surface.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsCircleProgressKt {
    @JvmField
    val halfProgress: @Composable () -> Unit = {
        CircleProgress(0.5f)
    }

    /**
     * Reuses halfProgress as Surface content, so the preview only adds the white background.
     */
    @JvmField
    val halfProgressPreview: @Composable () -> Unit = {
        Surface(color = Color.White, content = halfProgress)
    }

    /**
     * Leaves size and stroke at CircleProgress's defaults, unlike overflowProgress.
     */
    @JvmField
    val fullProgress: @Composable () -> Unit = {
        CircleProgress(1.0f)
    }

    @JvmField
    val fullProgressPreview: @Composable () -> Unit = {
        Surface(color = Color.White, content = fullProgress)
    }

    // Progress above 1 with a custom size and stroke
    @JvmField
    val overflowProgress: @Composable () -> Unit = {
        CircleProgress(1.5f, Modifier.size(58.dp), 6.dp)
    }

    @JvmField
    val overflowProgressPreview: @Composable () -> Unit = {
        Surface(color = Color.White, content = overflowProgress)
    }
}
