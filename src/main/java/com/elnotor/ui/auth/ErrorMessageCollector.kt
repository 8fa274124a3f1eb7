/*
 * Turns each AppError from the view model's error stream into an auth message and hands every
 * result, null included, to the downstream collector.
 */
package com.elnotor.ui.auth

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import tech.torravel.fitapps_core.data.AppError

class ErrorMessageCollector(
    private val collector: FlowCollector<AuthViewModel.Message?>,
    private val viewModel: AuthViewModel
) : FlowCollector<AppError> {
    // Only HTTP 404 and 401 errors have a message; everything else emits null
    override suspend fun emit(value: AppError) {
        // Any throwable that is not an HttpException gives a null code and lands in the else
        // branch.
        val httpException = value.throwable as? HttpException
        collector.emit(
            when (httpException?.code()) {
                404 -> AuthViewModel.Message.EmailNotRegister.INSTANCE
                401 -> AuthViewModel.Message.WrongField.INSTANCE
                else -> null
            }
        )
    }
}
