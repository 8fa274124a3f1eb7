/*
 * Launches a coroutine in the given scope that listens to the view model's save-success events and
 * shows a success toast for each one.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

private fun CoroutineScope.collectRemoteConfigEvents(
    viewModel: EditRemoteConfigViewModel,
    context: Context
) {
    launch {
        collectToastEvents(viewModel.saveSuccess, takeFirstOnly = false, context = context)
    }
}

private suspend fun collectToastEvents(
    events: Flow<Unit>,
    takeFirstOnly: Boolean,
    context: Context
) {
    // When takeFirstOnly is true, only the first event shows a toast and collection ends. The
    // launch above passes false, so collection lasts as long as the scope does.
    events
        .run { if (takeFirstOnly) take(1) else this }
        .collect(SuccessToastCollector(context))
}
