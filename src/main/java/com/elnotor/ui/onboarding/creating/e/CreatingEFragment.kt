/*
 * Plays a Lottie loading animation above two stacked titles and an embedded ExoPlayer video, then
 * moves to the next screen when the animation reaches its end. The fragment builds one PlayerView
 * per composition and hands it to a lazily created LifecyclePlayerWrapper. It flips a shared
 * Boolean state once the player reports STATE_READY. Content reads that flag to switch
 * AnimatedTitles from the first title to the second, and VideoPlayer hosts the view and releases
 * the wrapper when it leaves composition. The animation's progress, not the video, decides when
 * onNext fires.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@AndroidEntryPoint
class CreatingEFragment : Hilt_CreatingEFragment(), BackPressNotEnable {

    /**
     * Created on first access, which happens inside the remembered PlayerView block in
     * ScreenContent, so requireContext() is called at that point and needs the fragment to be
     * attached then.
     */
    private val videoPlayerWrapper: LifecyclePlayerWrapper by lazy {
        LifecyclePlayerWrapper(
            true,
            requireContext()
        )
    }

    @Composable
    override fun ScreenContent() {
        // Set to true from the player callback once the video is ready; it has to be Compose state
        // so that Content recomposes and swaps the titles.
        val isReady = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Full screen width in pixels from the system display metrics, not the width this
        // composable is given.
        val maxWidth = Resources.getSystem().displayMetrics.widthPixels
        // Video aspect ratio (width / height)
        val maxHeight = (maxWidth / 1.358).toInt()

        // Remembered, so the view is built and the player set up once per composition rather than
        // on every recomposition. Example: a 1080 px wide screen gives 1080 / 1.358 = 795.3,
        // truncated to a 795 px view height.
        val playerView = remember {
            PlayerView(context, null).also { playerView: PlayerView ->
                playerView.useController = false
                playerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Overrides the WRAP_CONTENT height set just above with the computed pixel height,
                // so the view reserves the video's space before any frame arrives.
                playerView.layoutParams.height = maxHeight
                // PlayerView shows this shutter colour until the first video frame is rendered.
                playerView.setShutterBackgroundColor(
                    ContextCompat.getColor(context, R.color.gray_800)
                )
                // The wrapper is attached to the fragment lifecycle and this view, then playback
                // is started and the source is set, in that order; these calls run only once
                // because they sit inside remember.
                videoPlayerWrapper.apply {
                    attach(lifecycle, playerView)
                    initPlayer()
                    startPlayback()
                    setVideoUrls("https://media.example/video/creating_screen.mp4")
                    // Only STATE_READY is handled, and nothing here sets the flag back to false,
                    // so the title switch happens at most once per composition.
                    onPlayerStateChanged = { _, state, _ ->
                        if (state == Player.STATE_READY) {
                            isReady.value = true
                        }
                    }
                }
            }
        }

        // Keyed on Unit, so the screen view is tracked once when this content enters composition
        // and not on each recomposition.
        LaunchedEffect(key1 = Unit, block = { trackScreenView() })
        MbTheme {
            // isReady is passed as lottieIsDone, so the title swap follows the video's readiness,
            // while the animation's own progress drives onNext.
            Content(
                lottieIsDone = isReady,
                wrapper = videoPlayerWrapper,
                view = playerView,
                maxHeight,
                onNext = ::moveToNextScreen
            )
        }
    }
}

/**
 * Stacks two titles in one centred Box. When showFirstTitle turns false, the first slides up by
 * height pixels and the second slides in from height pixels below, each with tween(820, 5085,
 * LinearEasing): an 820 ms linear slide after a 5085 ms delay.
 */
@Composable
fun AnimatedTitles(showFirstTitle: Boolean, height: Int, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        // The first title slides up out of view, the second one slides in from below
        AnimatedVisibility(
            visible = showFirstTitle,
            modifier = Modifier.align(Alignment.Center),
            exit = slideOutVertically(tween(820, 5085, LinearEasing)) { -height },
        ) {
            Text(
                text = stringResource(R.string.ob_creating_c_plan_is_created),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                color = MaterialTheme.colors.onBackground,
                fontSize = 23.sp,
                fontWeight = FontWeight.W800,
                textAlign = TextAlign.Center
            )
        }
        // The slide distance comes from the height argument, which is the video container height,
        // so it scales with screen width rather than with the text's own height.
        AnimatedVisibility(
            visible = !showFirstTitle,
            modifier = Modifier.align(Alignment.Center),
            enter = slideInVertically(tween(820, 5085, LinearEasing)) { height },
        ) {
            Text(
                text = stringResource(R.string.ob_creating_c_plan_is_created_subtitle),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun VideoPlayer(wrapper: LifecyclePlayerWrapper, view: PlayerView, modifier: Modifier = Modifier) {
    // The factory returns the PlayerView remembered in ScreenContent instead of creating a new
    // one, so the player set up there is the one on screen.
    Box(modifier = modifier.padding(top = 36.dp)) {
        AndroidView(factory = { view })
        // Keyed on Unit, so release runs once, when VideoPlayer leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                wrapper.release()
            }
        }
    }
}

@Composable
fun Content(
    lottieIsDone: MutableState<Boolean>,
    wrapper: LifecyclePlayerWrapper,
    view: PlayerView,
    videoContainerHeight: Int,
    modifier: Modifier = Modifier,
    onNext: () -> Unit
) {
    // Parses the raw Lottie resource; the composition is null until it has loaded.
    val loadingComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_plan_10s)
    )
    // With default settings the composition plays once, from 0 to 1, so the progress ends at
    // exactly 1f.
    val lottieProgress by animateLottieCompositionAsState(
        composition = loadingComposition
    )
    // Moves on once the animation has played to the end
    LaunchedEffect(lottieProgress) {
        // The key restarts this effect on each progress change; onNext fires when the value
        // reaches 1f.
        if (lottieProgress == 1f) onNext()
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is read through a lambda, so each animation frame redraws only this view
        // instead of recomposing the whole Column.
        LottieAnimation(
            composition = loadingComposition,
            progress = { lottieProgress },
            modifier = Modifier.padding(top = 54.dp)
        )
        AutoSizeText(
            text = stringResource(R.string.ob_creating_e_plan),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            fontSize = 14.sp,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // weight(1f) gives this column all the height left after the animation and caption; the
        // titles sit at its top, above the video.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The flag is negated because AnimatedTitles shows its first title while its argument
            // is true. Example: the video is not ready yet, so the flag is false and the first
            // title stays.
            AnimatedTitles(!lottieIsDone.value, videoContainerHeight)
            VideoPlayer(wrapper, view)
        }
    }
}
