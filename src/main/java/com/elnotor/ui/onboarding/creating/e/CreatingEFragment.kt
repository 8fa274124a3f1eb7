package com.elnotor.ui.onboarding.creating.e

import android.content.res.Resources
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import tech.torravel.fitapps_videoplayerwrapper.LifecyclePlayerWrapper

@AndroidEntryPoint
class CreatingEFragment : Hilt_CreatingEFragment(), BackPressNotEnable {

    /**
     * Lazy because requireContext() works only once the fragment is attached.
     */
    private val videoPlayerWrapper: LifecyclePlayerWrapper by lazy {
        LifecyclePlayerWrapper(
            true,
            requireContext()
        )
    }

    @Composable
    override fun ScreenContent() {
        val isReady = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Full display width in pixels from system resources, not the width this composable is
        // given.
        val maxWidth = Resources.getSystem().displayMetrics.widthPixels
        // Video aspect ratio (width / height)
        val maxHeight = (maxWidth / 1.358).toInt()

        // Remembered so the view is built and wired to the wrapper only once, not on every
        // recomposition.
        val playerView = remember {
            PlayerView(context, null).also { playerView: PlayerView ->
                playerView.useController = false
                playerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Replaces the WRAP_CONTENT height with a fixed pixel height; a 1080 px wide
                // display gives 1080 / 1.358 = 795 px.
                playerView.layoutParams.height = maxHeight
                playerView.setShutterBackgroundColor(
                    ContextCompat.getColor(context, R.color.gray_800)
                )
                videoPlayerWrapper.apply {
                    attach(lifecycle, playerView)
                    initPlayer()
                    startPlayback()
                    setVideoUrls("https://media.example/video/creating_screen.mp4")
                    onPlayerStateChanged = { _, state, _ ->
                        if (state == Player.STATE_READY) {
                            // Set only on reaching STATE_READY and never reset to false.
                            isReady.value = true
                        }
                    }
                }
            }
        }

        LaunchedEffect(key1 = Unit, block = { trackScreenView() })
        MbTheme {
            Content(
                isReady = isReady,
                videoPlayerWrapper = videoPlayerWrapper,
                playerView = playerView,
                maxWidth,
                onClickNextScreen = ::passFlowScreen
            )
        }
    }
}
