/*
 * Reacts to a failed content load by showing a toast and logging the error. Both steps depend on
 * whether the failure is a missing network connection.
 */
package com.elnotor.ui.workout.details

import com.elnotor.data.network.ContentState
import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.util.ToastUtils
import elnotor.workout.home.gym.abs.loseweight.R

internal class ContentErrorEffect(
    private val state: ContentState.Error,
    private val fragment: ExerciseDetailsFragment
) {
    suspend fun run() {
        // This is computed once, so the toast text and the logged error always agree on how the
        // failure is classified.
        val noInternetError = state.throwable.isNoInternetConnection()
        ToastUtils.show(
            context = fragment.requireContext(),
            messageRes = if (noInternetError) R.string.error_no_network else R.string.error_unexpected
        )

        // Logging runs after the toast. It tags the error with the screen name and with a code
        // taken from the view model.
        ErrorUtils.logError(
            tracker = fragment.analyticsTracker,
            throwable = state.throwable,
            isNoInternetConnectionError = noInternetError,
            sourceCode = ErrorUtils.getCode(fragment.viewModel),
            sourceScreen = "exercise_details",
            oopsErrorMessage = if (noInternetError) "No internet connection" else "Oops! unexpected error"
        )
    }
}
