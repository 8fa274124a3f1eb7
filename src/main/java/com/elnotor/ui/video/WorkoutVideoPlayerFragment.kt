package com.elnotor.ui.video

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentWorkoutVideoPlayerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper

/**
 * The home workout video player: plays the workout's playlist (intro, exercises, rests) with its
 * stopwatch, countdown, next-exercise card and controls, and hands the finished workout on to the
 * summary, feedback or abandon screens.
 */
@AndroidEntryPoint(BaseFragment::class)
class WorkoutVideoPlayerFragment : Hilt_WorkoutVideoPlayerFragment<FragmentWorkoutVideoPlayerBinding>() {

    /** The members injector sets nothing on this fragment, so the tracker is the view model's. */
    val analyticsTracker: AnalyticsTracker
        get() = viewModel.analyticsTracker

    val viewModel: WorkoutVideoViewModel by activityViewModels()

    val playerWrapper: PlayerWrapper by lazy { PlayerWrapper(requireContext()) }

    val playlistAdapter: Lazy<PlaylistAdapter> = lazy {
        PlaylistAdapter(PlaylistAdapter.DIFF_CALLBACK) { item -> viewModel.play(item) }
    }

    /**
     * Set while the screen is away (another screen on top, app in background); the next playing
     * state then resumes from the saved playback position once.
     */
    val isActive = AtomicBoolean(false)

    val introFlashAnimator: Lazy<Animator> = lazy {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = FLASH_DURATION_MS
            addUpdateListener(HideVideoAnimationListener(this@WorkoutVideoPlayerFragment))
            addListener(FlashAnimatorEndListener(this@WorkoutVideoPlayerFragment))
        }
    }

    val tickScaleAnimator: Lazy<Animator> = lazy {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.tvTick, View.SCALE_X, TICK_SCALE, 1f),
                ObjectAnimator.ofFloat(binding.tvTick, View.SCALE_Y, TICK_SCALE, 1f),
            )
            duration = TICK_DURATION_MS
        }
    }

    val workoutTimeAndRepetitionsTransition: Transition by lazy { AutoTransition() }

    private val audioManager: AudioManager
        get() = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val backCallback by lazy { FragmentBackCallback(this) }

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentWorkoutVideoPlayerBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (tickScaleAnimator.isInitialized()) tickScaleAnimator.value.setTarget(binding.tvTick)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        playerWrapper.bindLifecycle(viewLifecycleOwner.lifecycle, binding.playerView)
        playerWrapper.playbackInfoListener = PlaybackInfoListener(viewModel)
        playerWrapper.playerStateListener = PlaybackStateChangedReference(viewModel)

        binding.rvExercises.adapter = playlistAdapter.value

        binding.btnPlayPause.setOnClickListener(PauseVideoClickListener(this))
        // Back to the previous playlist item; enabled once past the first one.
        binding.btnPrevVideo.setOnClickListener(SkipVideoClickListener(this))
        binding.btnMusic.setOnClickListener(MusicAppsVideoClickListener(this))
        binding.btnScreencast.setOnClickListener(TvIntegrationVideoClickListener(this))
        binding.btnVolume.setOnClickListener(VolumeVideoClickListener(this))
        binding.ivReportIssue.setOnClickListener(ReportVideoClickListener(this))
        binding.ivChangeExercise.setOnClickListener(ChangeExerciseClickListener(this))
        binding.imgInfo.setOnClickListener(WorkoutVideoClickListener(this))
        // The next-exercise card finishes or skips the current item.
        binding.cvNextVideo.setOnClickListener { viewModel.skipOrFinishCurrentItem() }
        binding.btnSkipWorkoutDebug.setOnClickListener { viewModel.skipOrFinishCurrentItem() }
        binding.ivCloseIcon.setOnClickListener { handleBackPress() }

        setFragmentResultListener("change_exercise_result", ChangeExerciseResultListener(this))
        setFragmentResultListener(ScreencastInstructionDialog.FRAGMENT_RESULT_KEY, AutoplayResumeListener(this))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    WorkoutVideoPlayerVideoDataLauncher(
                        viewModel.nextExercise.filterNotNull(), false, this@WorkoutVideoPlayerFragment
                    )(this)
                }
                launch {
                    WorkoutVideoPlayerPairLauncher(
                        viewModel.currentExerciseInfo.filterNotNull(), false, this@WorkoutVideoPlayerFragment
                    )(this)
                }
                launch { WorkoutVideoPlayerReportLauncher(viewModel.videoEvents, false, this@WorkoutVideoPlayerFragment)(this) }
                launch { collectTitle(viewModel.stopwatchText, false, this@WorkoutVideoPlayerFragment) }
                launch { viewModel.countdown.filterNotNull().collect(WorkoutVideoPlayerTitleCollector(this@WorkoutVideoPlayerFragment)) }
                launch { collectIntroOverlay(viewModel.errorMessage.filterNotNull(), false) }
                launch { collectNextExercise(viewModel.restState.filterNotNull(), false, this@WorkoutVideoPlayerFragment) }
                launch { collectRestProgress(viewModel.progress, false, this@WorkoutVideoPlayerFragment) }
                launch { collectPlaybackActions(viewModel.restEvents, false, this@WorkoutVideoPlayerFragment) }
                // The view model's dimming events: the music ducks under a voiceover and comes back.
                launch { collectAudioFocus(viewModel.completionEvents, false, this@WorkoutVideoPlayerFragment) }
                // The view model keeps the loading flag under isVolumeOn and the sound flag under
                // isLoading, as its helpers name them.
                launch { viewModel.isVolumeOn.collectProgressOverlay(false, this@WorkoutVideoPlayerFragment) }
                launch { collectPlayingState(viewModel.isSoundEnabled, false, this@WorkoutVideoPlayerFragment) }
                launch { viewModel.isLoading.collectVolumeState(false, this@WorkoutVideoPlayerFragment) }
                launch { viewModel.currentItem.collectPlaylistActions(false, this@WorkoutVideoPlayerFragment) }
                launch { viewModel.videoPlaylist.collect { playlistAdapter.value.submitList(it) } }
                launch { collectWorkoutCompleted(viewModel.itemChangedEvents, false) }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Back on screen, the playing state resumes from the position the wrapper last reported.
        isActive.set(true)
    }

    fun pausePlayback() {
        playerWrapper.pause()
        setAudioFocus(false)
    }

    fun resumePlayback() {
        setAudioFocus(true)
        playerWrapper.play()
    }

    fun rewind() {
        playerWrapper.goToPrevious()
    }

    /**
     * Pauses the workout and runs the completion check: a finished workout goes on to its summary,
     * an unfinished one to the abandon-reasons screen.
     */
    fun handleBackPress() {
        pausePlayback()
        CompleteWorkoutAction(viewModel).invoke()
    }

    fun setProgressVisible(isVisible: Boolean) {
        if (view == null) return
        binding.flProgressOverlay.isVisible = isVisible
        binding.progressBar.isVisible = isVisible
    }

    /**
     * Takes transient audio focus with ducking while the workout plays, so music apps lower their
     * volume, and gives it back when it stops.
     */
    @Suppress("DEPRECATION")
    fun setAudioFocus(isFocused: Boolean) {
        if (isFocused) {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        } else {
            audioManager.abandonAudioFocus(null)
        }
    }

    override fun onDestroyView() {
        if (introFlashAnimator.isInitialized()) introFlashAnimator.value.cancel()
        if (tickScaleAnimator.isInitialized()) tickScaleAnimator.value.cancel()
        setAudioFocus(false)
        super.onDestroyView()
    }

    private companion object {
        const val FLASH_DURATION_MS = 600L
        const val TICK_DURATION_MS = 400L
        const val TICK_SCALE = 1.6f
    }
}
