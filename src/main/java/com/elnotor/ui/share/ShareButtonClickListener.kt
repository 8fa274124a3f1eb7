/*
 * Dispatches clicks on the share screens by a click type fixed at construction: 0 shares the post,
 * 1 opens the gallery, 2 goes back, 3 opens the share type picker, and any other value pops the
 * type picker. Each branch casts the fragment to the screen it expects, so pairing a type with the
 * wrong fragment throws a ClassCastException. Sharing either records the post view as a video,
 * which RecordingInfoListener completes, or draws the view to a bitmap that the view model saves
 * and emits.
 */
package com.elnotor.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.util.logError
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment
import tech.torravel.fitapps_socialshare.SocialShareApp

class ShareButtonClickListener(
    private val fragment: BaseFragment<*>,
    private val clickType: Int
): View.OnClickListener {

    override fun onClick(v: View) {

        when(clickType) {

            0 -> {

                val mvFragment = fragment as ShareWorkoutFragment

                // Tracks the share click with the screen's source key and the workout and calorie
                // arguments before either share path runs.
                mvFragment.analyticsTracker.trackEvent(
                    CustomProductEvent(
                        "share_results__button__click",

                        mapOf(
                            "source" to mvFragment.args.source.getKey(),
                            "workout_id" to mvFragment.args.workoutId,
                            "calories" to mvFragment.args.calories,
                            "exercises_number" to mvFragment.args.workout.exercisesNumber,
                        )
                    )
                )


                // Facebook gets a recorded video of the post, other apps a still image of it
                if (mvFragment.viewModel.selectedShareAppFlow.value == SocialShareApp.FACEBOOK) {
                    // Blocks further clicks while recording; RecordingInfoListener shows the
                    // button again and re-enables these controls.
                    v.visibility = View.INVISIBLE
                    mvFragment.binding.progressBar.visibility = View.VISIBLE
                    mvFragment.binding.btnGallery.isEnabled = false
                    mvFragment.binding.btnChangeType.isEnabled = false

                    val displayMetrics = DisplayMetrics()
                    mvFragment.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    // The recording is screen-wide at a 9:16 portrait ratio, so 1080 px wide gives
                    // 1080 * 16 / 9 = 1920 px high, with integer division rounding down.
                    val height = width * 16 / 9

                    // Errors in setting up or starting the recording are caught and logged under
                    // share_result rather than escaping the click handler.
                    mvFragment.runCatching {
                        // Recording is prepared and started only when a target file is already
                        // set.
                        if (mvFragment.mMediaRecorder.fileToSave.value != null) {
                            mvFragment.mMediaRecorder.prepareRecording(
                                Size(width, height),
                                mvFragment.binding.containerPost
                            )
                            // The info listener is attached before start so that the max-duration
                            // event reaches it.
                            mvFragment.mMediaRecorder.setOnInfoListener(
                                RecordingInfoListener(mvFragment, mvFragment.mMediaRecorder)
                            )
                            mvFragment.mMediaRecorder.start()
                        }

                    }.onFailure { ex ->
                        mvFragment.analyticsTracker.logError(
                            ex,
                            mvFragment,
                            "share_result"
                        )
                    }
                }
                else {
                        // The bitmap takes the container's current laid-out size; a container not
                        // yet measured has zero size, and createBitmap rejects that.
                        val shareImgBm = Bitmap.createBitmap(
                            mvFragment.binding.containerPost.width,
                            mvFragment.binding.containerPost.height,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(shareImgBm)
                        mvFragment.binding.containerPost.draw(canvas)

                        mvFragment.viewModel.saveBitmapToFile(shareImgBm)
                    }
            }

            // Passes the workout id and original poster id as navigation arguments to the gallery.
            1 -> (fragment as ShareWorkoutFragment).findNavController().navigateSafe(
                R.id.action_share_to_gallery,
                bundleOf(
                    "arg_workout_id" to fragment.workoutId,
                    "arg_original_poster_id" to fragment.args.originalPosterId
                )
            )

            2 -> (fragment as ShareWorkoutFragment).requireActivity().onBackPressed()

            3 -> (fragment as ShareWorkoutFragment).findNavController().navigateSafe(R.id.action_share_to_change_type)

            else -> (fragment as ShareTypeFragment).findNavController().popBackStack()
        }


    }
}
