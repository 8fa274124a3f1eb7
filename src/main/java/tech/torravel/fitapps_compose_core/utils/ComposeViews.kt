package tech.torravel.fitapps_compose_core.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * A ComposeView showing [content]. Its composition lives until the view tree's lifecycle (a
 * fragment's view lifecycle) is destroyed, so it survives detaching and reattaching the view.
 */
fun ComposeViewFactory(context: Context, content: @Composable () -> Unit): ComposeView =
    ComposeView(context).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }

fun Context.createComposeView(content: @Composable () -> Unit): ComposeView =
    ComposeViewFactory(this, content)

fun Context.composeView(content: @Composable () -> Unit): ComposeView =
    ComposeViewFactory(this, content)
