package tech.torravel.fitapps_core_compose.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Creates a ComposeView with the given content whose composition is disposed
 * when the view tree lifecycle is destroyed.
 **/

fun createComposeView(context: Context, content: @Composable () -> Unit): ComposeView {
    val composeView = ComposeView(context = context)
    composeView.apply {
        // This keeps the composition across window detach and reattach, and disposes it only when
        // the view tree lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
    return composeView
}
