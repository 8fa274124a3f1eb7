/*
 * Cold wrapper that opens a new subscription to the shared AppError stream for each collect call.
 * It passes every error through a fresh ErrorMessageCollector.
 */
package com.elnotor.ui.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import tech.torravel.fitapps_core.data.AppError

internal class ErrorMessageFlow(
    private val sourceFlow: SharedFlow<AppError>,
    private val viewModel: AuthViewModel
) : Flow<AuthViewModel.Message?> {
    override suspend fun collect(collector: FlowCollector<AuthViewModel.Message?>) {
        // The SharedFlow never completes, so this runs until cancelled.
        sourceFlow.collect(ErrorMessageCollector(collector, viewModel))
    }
}
