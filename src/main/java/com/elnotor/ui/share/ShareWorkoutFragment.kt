/*
 * Shows a workout summary over a poster image and hands a prepared image file to a chosen social
 * app. Values from the fragment's arguments fill the summary rows. An activity-scoped view model
 * supplies the poster image, the selected app and ready-to-share events, and three collectors tied
 * to the view lifecycle turn these into UI updates and share calls. The action button asks the
 * view model to prepare the file, and each event that carries a file starts a share with
 * analytics. When the external share returns, the outcome is logged, the shared file is deleted
 * and the screen is left.
 */
package com.elnotor.ui.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.elnotor.databinding.FragmentShareWorkoutBinding
import com.elnotor.domain.model.enums.StoriesImageCategory
import com.elnotor.domain.model.media.StoriesImage
import com.elnotor.ui.share.view_capruring.ViewRecorder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_core_android.extention.showToast
import tech.torravel.fitapps_socialshare.ShareManager
import tech.torravel.fitapps_socialshare.SocialShareApp
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ShareWorkoutFragment : Hilt_ShareWorkoutFragment<FragmentShareWorkoutBinding>() {

    /**
     * Scoped to the activity, so the selected app and image outlive this view and are shared with
     * other fragments of the same activity.
     */
    internal val viewModel: ShareWorkoutViewModel by activityViewModels()

    internal val args: ShareArgs by lazy {
        // The cast throws if the bundle lacks "arg_args" or holds another type there, so the
        // arguments must be set before the first read.
        requireArguments().getSerializable("arg_args") as ShareArgs
    }
    private val duration: String by lazy {
        args.duration
    }

    private val calories: Number by lazy {
        args.calories
    }

    private val summaryThirdColumn by lazy {
        args.summaryThirdColumn
    }

    internal val workoutId: Int by lazy {
        args.workoutId
    }

    @Inject
    lateinit var shareManager: ShareManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var mMediaRecorder: ViewRecorder

    override fun onCreateViewBinding(container: ViewGroup?): FragmentShareWorkoutBinding {
        return if (container == null) {
            FragmentShareWorkoutBinding.inflate(layoutInflater)
        } else {
            FragmentShareWorkoutBinding.inflate(layoutInflater, container, false)
        }
    }

    /**
     * A LinkedHashMap keeps key order and stays mutable, so onActivityResult can add "status".
     * With a null image both image flags are false and "poster_text" is null.
     */
    private fun getAnalyticsParams(
        image: StoriesImage?,
    ) = linkedMapOf<String, Any?>(
        "workout_id" to workoutId,
        "poster_image" to (image?.category == StoriesImageCategory.POSTER),
        "background_image" to (image?.category == StoriesImageCategory.BACKGROUND),
        "poster_text" to image?.phrase?.apiKey,
        "social_media" to viewModel.selectedShareAppFlow.value?.name,
    )

    /**
     * The image state is read at click time, so the analytics describe whatever poster is showing
     * when the share starts.
     */
    private fun shareContent(app: SocialShareApp, file: File) {
        val map = getAnalyticsParams(viewModel.imageStateFlow.value)
        analyticsTracker.sendEvent("share__results__share__click", map)
        shareManager.shareImage(
            app = app,
            pictureFile = file,
            contentUrl = "https://share.example/sdr5?pid=fb_stories_v2&af_web_dp=https://app.example?branch-name=general&test-name=go1abc&utm_source=fb_stories_v2",
        ) {
            showToast(R.string.share_app_not_installed)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK, including custom ones, is logged as "canceled".
        val result = if (resultCode == Activity.RESULT_OK) "success" else "canceled"
        analyticsTracker.sendEvent(
            "share__results__media__status",
            getAnalyticsParams(viewModel.imageStateFlow.value).apply {
                put("status", result)
            }
        )

        // The shared file is deleted whatever the result, and the screen is then closed.
        viewModel.sharedFile?.let { viewModel.filesManager.deleteFile(it) }
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading args here means the arguments must already be present in onCreate.
        val map = mapOf("source" to args.source.key)
        analyticsTracker.trackEvent(CustomProductEvent("share_results__screen__load", map))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recorder is stopped and released only when the fragment is destroyed, not when its
        // view is destroyed.
        with(mMediaRecorder) {
            stopRecording()
            release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.trackScreenLoad("share_result", null)

        val installedApps = shareManager.installedApps
        // With no installed share app this screen is left at once. The return also keeps first()
        // below from throwing on an empty list. As the share graph's only screen it has nothing to
        // go up to, so then its activity closes.
        if (installedApps.isEmpty()) {
            if (!findNavController().navigateUp()) requireActivity().finish()
            return
        }
        // Keeps an earlier choice when the view is recreated, because the view model outlives the
        // view.
        if (viewModel.selectedShareAppFlow.value == null) {
            viewModel.selectedShareApp.value = installedApps.first()
        }

        binding.btnAction.setOnClickListener {
            // The view's lifecycle scope is passed, so the preparation work is cancelled when the
            // view is destroyed.
            viewModel.showImageAndDownloadFileForShare(viewLifecycleOwner.lifecycleScope)
        }
        val shareOwner = viewLifecycleOwner
        shareOwner.lifecycleScope.launch {
            // Collection pauses below STARTED. Events whose file is null are skipped without
            // sharing.
            viewModel.readyToShareEvents
                .flowWithLifecycle(shareOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { (app: SocialShareApp, file) ->
                    ensureActive()
                    if (file != null) {
                        shareContent(app, file)
                    }
                }
        }


        binding.imgGallery.setOnClickListener {
            viewModel.fetchImage()
        }

        binding.imgBackIcon.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.txtToolbarTitle.setOnClickListener {
            // The next app is chosen by using the current app's ordinal plus one as an index into
            // installedApps. For example, ordinal 0 looks up index 1, and if the list has only one
            // entry the result is null, so the first app is used. With no selection, INSTAGRAM's
            // ordinal is used as the starting point.
            viewModel.selectedShareApp.value =
                shareManager.installedApps.getOrNull((viewModel.selectedShareAppFlow.value?.ordinal ?: SocialShareApp.INSTAGRAM.ordinal) + 1)
                    ?: shareManager.installedApps.first()
        }


        val imageOwner = viewLifecycleOwner
        imageOwner.lifecycleScope.launch {
            viewModel.imageStateFlow
                .flowWithLifecycle(imageOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { image ->
                    ensureActive()
                    // Hardware bitmaps are disabled so the loaded poster can be drawn onto a
                    // software canvas.
                    Coil.imageLoader(binding.imgPoster.context).enqueue(with(ImageRequest.Builder(binding.imgPoster.context)) {
                        data(image.uri)
                        target(binding.imgPoster)
                        allowHardware(false)
                        build()
                    })
                    // With no phrase the greeting is hidden and its old text is left unchanged.
                    binding.tvGreeting.isVisible = image.phrase != null
                    image.phrase?.let { binding.tvGreeting.setText(it.textRes) }
                }
        }

        val appOwner = viewLifecycleOwner
        appOwner.lifecycleScope.launch {
            viewModel.selectedShareAppFlow
                .flowWithLifecycle(appOwner.lifecycle, Lifecycle.State.STARTED)
                .filterNotNull()
                .collect { app ->
                    ensureActive()
                    // The when expression has no else branch, so adding another SocialShareApp
                    // constant makes this fail to compile until a title is given for it.
                    binding.txtToolbarTitle.setText(
                        when (app) {
                            SocialShareApp.FACEBOOK -> R.string.facebook_stories
                            SocialShareApp.INSTAGRAM -> R.string.instagram_stories
                        }
                    )
                }

        }

        val layout = binding.layoutWorkoutDataNew
        // For example, a value of 12 with a units string gives "12 <units>". Without units, the
        // text keeps a trailing space, as in "12 ".
        layout.exercisesAmount.text = summaryThirdColumn.value.toString() + " " +
                (summaryThirdColumn.unitsResId?.let { getString(it) } ?: "")
        layout.exercisesAmountTitle.setText(summaryThirdColumn.titleResId)
        layout.workoutDuration.text = duration
        // toInt truncates, so 123.9 calories shows as "123".
        layout.workoutCalories.text = calories.toInt().toString()
        layout.root.isVisible = true
        // The install hint is checked only once, here. Switching apps through the title does not
        // update it.
        binding.ivInstallArrow.isVisible = viewModel.selectedShareAppFlow.value == SocialShareApp.FACEBOOK
        binding.tvTitleInstall.isVisible = viewModel.selectedShareAppFlow.value == SocialShareApp.FACEBOOK

        binding.ivAppIcon.isVisible = true
        binding.tvAppName.isVisible = true
        // The arrow animation starts even when the arrow is hidden.
        binding.ivInstallArrow.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.sharing_install_arrow))
    }
}
