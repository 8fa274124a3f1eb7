/*
 * Handles each exception raised for the video screen. It clears the progress state, then either
 * shows a cancelable no-connection dialog whose primary action is NoNetworkRetryAction, or shows
 * an unexpected-error toast and reports the exception through ErrorUtils.c. Both paths pass the
 * fragment's analytics tracker and tag the source as video_player.
 */
package com.elnotor.ui.video

import com.elnotor.domain.exception.isNoInternetConnection
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.util.DialogUtils
import com.elnotor.util.ToastUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

class ExceptionFlowCollector(
    private val fragment: WorkoutVideoPlayerFragment
) : FlowCollector<Exception> {
    override suspend fun emit(value: Exception) {
        // Stops here if the collecting coroutine was cancelled, before requireContext is reached;
        // requireContext throws once the fragment is detached.
        currentCoroutineContext().ensureActive()
        // Clears the progress state before either branch, so no error path leaves a loading
        // indicator showing.
        fragment.setProgressVisible(false)
        // Only no-connection failures get the retry dialog; every other exception goes to the
        // toast and the report.
        if (value.isNoInternetConnection()) {
            DialogUtils.k(
                context = fragment.requireContext(),
                onPrimaryActionClick = NoNetworkRetryAction,
                errorParams = ErrorUtils.a(fragment),
                isCancelable = true,
                analyticsTracker = fragment.analyticsTracker,
                source = "video_player"
            ).show()
        } else {
            ToastUtils.a(fragment.requireContext(), R.string.error_unexpected)
            ErrorUtils.c(
                tracker = fragment.analyticsTracker,
                cause = value,
                false,
                errorParams = ErrorUtils.a(fragment),
                source = "video_player",
            )
        }
    }
}
