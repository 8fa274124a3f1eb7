/*
 * Shows one exercise in a Compose screen: a square video at the top, then details that the view
 * model loads, with a spinner until they arrive. ScreenContent sets up the theme and scaffold and
 * starts two effects: one runs the load effect, the other gives the player its source and starts
 * playback. Content picks what goes below the video from the ContentState: Details on success, an
 * error effect on failure, and a progress indicator otherwise. The arguments are read through the
 * view model, and newInstance packs them into a Bundle under arg_exercise_details.
 */
package com.elnotor.ui.workout.details

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.base.BaseComposeFragment
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_analytics.AnalyticsTracker

/**
 * Exercise details: the exercise video (pinch to zoom), its name, instructions and tips. Opened
 * from the players, the workout preview and the change-exercise screen with [newInstance].
 */
@AndroidEntryPoint(BaseComposeFragment::class)
class ExerciseDetailsFragment : Hilt_ExerciseDetailsFragment() {

    /**
     * Hilt sets this lateinit field during injection, and a read before that throws.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * This lazy value is resolved on first use and shared by the three producers below, so the
     * store, extras and factory all come from one owner. NONE skips synchronization, which assumes
     * access from a single thread.
     */
    private val viewModelStoreOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(ViewModelOwnerFragment(this)))

    /**
     * The view model is created on the first access to viewModel, which also happens through args.
     */
    val viewModel: ExerciseDetailsBViewModel by createViewModelLazy(
        ExerciseDetailsBViewModel::class,
        ViewModelStoreProvider(viewModelStoreOwner),
        ViewModelCreationExtrasProvider(viewModelStoreOwner),
        ViewModelFactoryProvider(this, viewModelStoreOwner),
    )

    /**
     * Each read goes through viewModel, so the first read of args creates the view model.
     */
    internal val args: ExerciseDetailsArgs
        get() = viewModel.args

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The screen recomposes each time the instructions state changes.
            val state = viewModel.instructions.collectAsState()
            // The player state is remembered across recompositions and shared by the screen
            // content and the source effect below.
            val exoPlayerState = rememberExoPlayerState()
            Scaffold(
                topBar = titleAppBarLambda,
                backgroundColor = MbColors.Background,
                content = { paddingValues ->
                    Box(modifier = Modifier.padding(paddingValues)) {
                        ScreenContentLambda(this@ExerciseDetailsFragment, exoPlayerState, state)(paddingValues)
                    }
                },
            )
            // Both effects are keyed on Unit, so each runs once when ScreenContent enters
            // composition and not on recomposition.
            LaunchedEffect(Unit) {
                ScreenContentLoadEffect(this@ExerciseDetailsFragment).run()
            }
            LaunchedEffect(Unit) {
                // A downloaded video is played from its file; otherwise it streams.
                val filePath = args.exercise.exerciseVideo?.filePath
                // isNullOrEmpty covers a video with no downloaded file as well as an exercise with
                // no video record, since the safe call gives null.
                if (filePath.isNullOrEmpty()) {
                    exoPlayerState.setHttpSources(arrayOf(args.exercise.videoUrl), true)
                } else {
                    exoPlayerState.setFileSources(arrayOf(filePath), true)
                }
                // play follows the source, so the video starts as soon as the screen opens.
                exoPlayerState.play()
            }
        }
    }

    @Composable
    fun Content(state: ContentState<*>, exoPlayerState: ExoPlayerState, modifier: Modifier?, changed: Int) {
        // One scroll state serves the whole column, so the scroll effect below can move it.
        val scrollState = rememberScrollState()
        // A null modifier falls back to Modifier.
        Column(
            modifier = (modifier ?: Modifier)
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            Box {
                // A tap on the video toggles between pause and play, depending on what
                // VideoPlayingCheck reports.
                VideoPlayer(
                    state = exoPlayerState,
                    shouldShowControls = false,
                    onPlayerClick = {
                        if (VideoPlayingCheck(exoPlayerState)()) exoPlayerState.pause() else exoPlayerState.play()
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                // The pinch-zoom tip plays once over the video while the details ask for it.
                val zoomTip = remember { mutableStateOf(true) }
                // The tip flag comes only from a successful load. While loading or on error,
                // details is null and the tip stays hidden.
                val details = (state as? ContentState.Success<*>)?.data as? ExerciseDetailsModel
                if (details?.needShowExerciseDetailsZoomTip == true && zoomTip.value) {
                    // When the animation ends, the flag drops to false, so the tip is not shown
                    // again while Content stays in composition. The remembered flag resets if
                    // Content leaves composition.
                    PinchZoomAnimationLambda(changed, Modifier.align(Alignment.Center).size(120.dp), this@ExerciseDetailsFragment) {
                        zoomTip.value = false
                    }()
                }
            }
            // The video stays on top in every state; only the part below it changes.
            when (state) {
                is ContentState.Success<*> -> {
                    DetailsLambda(this@ExerciseDetailsFragment, state, args.exercise.name, Modifier, changed)()
                }
                is ContentState.Error -> {
                    // Keyed on the error state, so the effect runs again for a new error value but
                    // not on recomposition.
                    LaunchedEffect(state) { ContentErrorEffect(state, this@ExerciseDetailsFragment).run() }
                }
                else -> {
                    // Any state other than success or error, such as loading, shows a centred
                    // spinner with 24 dp padding.
                    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = MbColors.Primary)
                    }
                }
            }
        }
        // This effect sits outside the Column and is keyed on state, so it runs again every time
        // the content state changes.
        LaunchedEffect(state) {
            ContentScrollEffect(state, this@ExerciseDetailsFragment, scrollState).run()
        }
    }

    @Composable
    fun Details(success: ContentState.Success<*>, name: String, modifier: Modifier, changed: Int) {
        // The cast throws if the success data is not an ExerciseDetailsModel.
        val details = success.data as ExerciseDetailsModel
        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = name,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = MaterialTheme.typography.h6,
                color = MbColors.titleText,
                fontWeight = FontWeight.Bold,
            )
            // An empty instruction list skips that section entirely.
            if (details.instructions.isNotEmpty()) {
                InstructionsLambda(this@ExerciseDetailsFragment, details.instructions, Modifier, changed)()
            }
            // An empty tip list skips the tips section entirely.
            if (details.tips.isNotEmpty()) {
                TipsContent(this@ExerciseDetailsFragment, details.tips)
            }
            // An exercise with alternatives can be swapped from here.
            if (args.hasAlternatives) {
                ChangeExerciseButtonLambda(
                    changed, Modifier, this@ExerciseDetailsFragment, ContentChangeExerciseLambda(this@ExerciseDetailsFragment)::invoke
                )()
            }
        }
    }

    @Composable
    fun Instructions(instructions: List<String>, modifier: Modifier, changed: Int) {
        Column(
            modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Numbering starts at 1, so the first instruction shows as "1.".
            instructions.forEachIndexed { index, instruction ->
                Row {
                    Text(text = "${index + 1}.", color = MbColors.Primary, fontWeight = FontWeight.Bold)
                    Text(text = instruction, modifier = Modifier.padding(start = 8.dp), color = MbColors.TextPrimary)
                }
            }
        }
    }

    @Composable
    fun Title(text: String, modifier: Modifier?) {
        // A null modifier falls back to Modifier, and the bottom padding is added after the
        // caller's modifier.
        Text(
            text = text,
            modifier = (modifier ?: Modifier).padding(bottom = 8.dp),
            style = MaterialTheme.typography.subtitle1,
            color = MbColors.titleText,
            fontWeight = FontWeight.Bold,
        )
    }

    @Composable
    fun Tip(text: String, modifier: Modifier?) {
        // Each tip is a bullet row with 4 dp above and below it. A null modifier falls back to
        // Modifier.
        Row(modifier = (modifier ?: Modifier).padding(vertical = 4.dp)) {
            Text(text = "•", color = MbColors.Primary)
            Text(text = text, modifier = Modifier.padding(start = 8.dp), color = MbColors.TextPrimary)
        }
    }

    @Composable
    fun ChangeExerciseButton(changed: Int, modifier: Modifier, onClick: () -> Unit) {
        // The button is full width with 16 dp padding on every side, and its label comes from
        // changeExerciseLambda.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.fillMaxWidth().padding(16.dp),
            content = changeExerciseLambda,
        )
    }

    /**
     * A pinch gesture drawn once; [onAnimationEnd] runs when it has played to its end.
     */
    @Composable
    fun PinchZoomAnimation(changed: Int, modifier: Modifier, onAnimationEnd: () -> Unit) {
        // The composition loads asynchronously and is null until it is ready.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_pinch_zoom))
        val animatable = rememberLottieAnimatable()
        // Keyed on composition, so playback starts once the composition arrives. animate plays a
        // single iteration by default.
        LaunchedEffect(composition) { animatable.animate(composition) }
        LottieAnimation(composition, PinchZoomStateLambda(animatable)::invoke, modifier)
        // Keyed on progress, so the end check runs on every progress change.
        LaunchedEffect(animatable.progress) { PinchZoomEndEffect(animatable, onAnimationEnd).run() }
    }

    /**
     * The video can be zoomed (up to 4x) and panned; the first zoom is tracked.
     */
    @Composable
    fun VideoPlayer(
        state: ExoPlayerState,
        shouldShowControls: Boolean,
        onPlayerClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Scale starts at 1 (no zoom) and the offset at zero. Both survive recomposition and are
        // shared by the gesture handler, the zoom tracker and the player's transform.
        val scale = remember { mutableFloatStateOf(1f) }
        val offset = remember { mutableStateOf(Offset.Zero) }
        // Keyed on Unit, so tracking starts once per VideoPlayer composition.
        LaunchedEffect(Unit) { trackVideoZoom(scale) }
        // clipToBounds keeps the zoomed and panned video inside its box.
        Box(
            modifier = modifier
                .aspectRatio(VIDEO_ASPECT_RATIO)
                .clipToBounds()
                .pointerInput(Unit) { detectZoomPan(scale, offset) }
                .clickable(onClick = onPlayerClick),
        ) {
            // The offset is applied before graphicsLayer, so the pan moves the layout position and
            // the scale then works around the layer's centre.
            ExoPlayer(
                state = state,
                modifier = Modifier
                    .fillMaxSize()
                    .offset(ZoomOffsetProvider(offset))
                    .graphicsLayer(ScaleGraphicsLayer(scale)),
                useController = shouldShowControls,
            )
        }
    }

    companion object {
        /**
         * A ratio of 1 makes the video box square, with its height equal to its width.
         */
        private const val VIDEO_ASPECT_RATIO = 1f

        /**
         * Reads the current pan offset from the state.
         */
        fun getOffset(offset: MutableState<Offset>): Offset = offset.value

        /**
         * Puts all arguments into one ExerciseDetailsArgs under the single key
         * arg_exercise_details. workoutBlockId and exerciseAlternatives may be null, as the
         * change-exercise screen passes them.
         */
        fun newInstance(
            exercise: Exercise,
            workoutId: Int,
            workoutName: String?,
            workoutType: WorkoutTypeData,
            sourceOfOpen: SourceOfOpen,
            workoutBlockId: Int?,
            exerciseAlternatives: List<Exercise>?,
            isGymPlayer: Boolean,
        ): Bundle = bundleOf(
            "arg_exercise_details" to ExerciseDetailsArgs(
                exercise = exercise,
                workoutId = workoutId,
                workoutName = workoutName,
                workoutType = workoutType,
                source = sourceOfOpen,
                workoutBlockId = workoutBlockId,
                exerciseAlternatives = exerciseAlternatives,
                isGymPlayer = isGymPlayer,
            )
        )
    }
}
