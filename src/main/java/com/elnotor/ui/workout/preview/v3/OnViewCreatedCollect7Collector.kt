/*
 * Handles each load error on the preview screen. First the content, list and start button are
 * taken out of use and the shimmer placeholder is shown; then the error picks the response. A
 * NoNetworkError opens a NoNetworkDialogRetry, an HTTP 400 whose JSON body has error_code 100 logs
 * an analytics event and opens a non-cancelable NotEnoughExercisesDialog, and every other error
 * shows an unexpected-error toast and pops the back stack.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentWorkoutPreviewV3Binding
import com.elnotor.ui.base.NoNetworkDialogRetry
import com.elnotor.ui.workout.builder.NotEnoughExercisesDialog
import com.elnotor.util.ToastUtils
import com.elnotor.util.analytics.workoutAnalyticsParams
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import retrofit2.HttpException
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import kotlin.coroutines.coroutineContext

class OnViewCreatedCollect7Collector(private val fragment: WorkoutPreviewFragment) : FlowCollector<AppError> {
    override suspend fun emit(value: AppError) {
        coroutineContext.ensureActive()
        val error = value
        (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).layoutContent.root.visibility = View.GONE
        (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).containerList.visibility = View.GONE
        (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).btnStart.isEnabled = false
        (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).appBarLayout.setExpanded(true)
        // The shimmer layout doubles as the error state here; its visibility tells whether an
        // earlier error already started it.
        var errorState = (fragment.viewBinding as FragmentWorkoutPreviewV3Binding).layoutShimmer
        val isErrorShown = errorState.root.visibility == View.VISIBLE
        // Starting the three shimmers only while hidden keeps repeated errors from restarting the
        // animation.
        if (!isErrorShown) {
            errorState.shimmerLayout.startShimmer()
            errorState.layoutShimmerTop.root.startShimmer()
            errorState.layoutShimmerBottom.root.startShimmer()
            errorState.root.visibility = View.VISIBLE
        }
        val error1 = error
        // Network errors and error code 100 are the only cases that leave the user on this screen
        // instead of popping the back stack.
        if (error1 is NoNetworkError) {
            NoNetworkDialogRetry.show(fragment.requireActivity().supportFragmentManager, "NoInternetDialogLoadWorkout", 4)
        } else {
            val err = error1.throwable
            if (err is HttpException) {
                // Only status 400 is checked for an error-code body; every other status and every
                // non-HTTP throwable falls to the toast-and-back path.
                if ((error1.throwable as HttpException).code() == 400) {
                    val response = (error1.throwable as HttpException).response()
                    // errorBody().string() consumes the body, so it is read once and kept in body.
                    val body = response?.errorBody()?.string()
                    if (body != null) {
                        // A body that is not a JSON object yields null instead of throwing, which
                        // also leads to the toast-and-back path.
                        val json = runCatching { JSONObject(body) }.getOrNull()
                        // Example: a body of {"error_code":100} takes this branch, while
                        // {"error_code":101} or a body without the key does not.
                        if (json != null && json.has("error_code") && json.getInt("error_code") == 100) {
                            fragment.analyticsTracker.trackEvent(
                                "workout_creator__exercises__error",
                                workoutAnalyticsParams(fragment.viewModel.previewData().workout)
                            )
                            val context = fragment.requireActivity().supportFragmentManager
                            val dialog = NotEnoughExercisesDialog()
                            // Non-cancelable, so back press or an outside tap cannot dismiss the
                            // dialog.
                            dialog.isCancelable = false
                            dialog.show(context, "NotEnoughExercisesDialog")
                        } else {
                            ToastUtils.show(fragment.requireContext(), elnotor.workout.home.gym.abs.loseweight.R.string.error_unexpected)
                            fragment.findNavController().popBackStack()
                        }
                    } else {
                        ToastUtils.show(fragment.requireContext(), elnotor.workout.home.gym.abs.loseweight.R.string.error_unexpected)
                        fragment.findNavController().popBackStack()
                    }
                } else {
                    ToastUtils.show(fragment.requireContext(), elnotor.workout.home.gym.abs.loseweight.R.string.error_unexpected)
                    fragment.findNavController().popBackStack()
                }
            } else {
                ToastUtils.show(fragment.requireContext(), elnotor.workout.home.gym.abs.loseweight.R.string.error_unexpected)
                fragment.findNavController().popBackStack()
            }
        }
    }
}
