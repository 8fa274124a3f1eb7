package androidx.compose.ui.input.nestedscroll

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Lets this element take part in nested scrolling through [connection]. When [dispatcher] is
 * null, a remembered [NestedScrollDispatcher] is used instead.
 */
fun Modifier.nestedScroll(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher? = null
): Modifier = composed {
    val coroutineScope = rememberCoroutineScope()
    val nestedScrollDispatcher = dispatcher ?: remember { NestedScrollDispatcher() }
    remember(connection, nestedScrollDispatcher, coroutineScope) {
        // The dispatcher gets this composition's coroutine scope before the modifier local is
        // built, and again whenever connection, dispatcher or scope changes.
        nestedScrollDispatcher.b = coroutineScope
        NestedScrollModifierLocal(connection, nestedScrollDispatcher)
    }
}
