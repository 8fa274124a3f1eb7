/*
 * Builds the gym player's training screen. A header sits above a scrollable area in which the
 * exercise video stays visually pinned while the exercise details and round inputs slide over it.
 * A bottom bar overlays the screen and shows either the rest timer or the log buttons. User
 * actions reach the caller as TrainingEvent values through onEvent, except the force-complete
 * click, which goes to its own callback, and the save-input button, which only hides the keyboard.
 * Keyboard visibility controls three things: the height of the spacer at the end of the scroll
 * content, whether the save-input button is shown, and a delayed scroll to the bottom.
 */
package com.elnotor.ui.gym_player.training.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.delay
import com.elnotor.R
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.ui.base.compose.ButtonOutlined
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.components.ExerciseInfo
import com.elnotor.ui.gym_player.components.ExercisePlayback
import com.elnotor.ui.gym_player.components.Header
import com.elnotor.ui.gym_player.components.PlaybackOverlayActions
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.ui.gym_player.training.TrainingEvent
import com.elnotor.ui.gym_player.training.TrainingUiState
import com.elnotor.util.extention.compose.backgroundColor
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Themed Material button shared by the save-input button and the log actions. It casts
 * LocalExtraColors and LocalExtraShapes to the Mb types, so it must be composed inside a theme
 * that provides those, such as MbTheme, or the cast throws. The content colour is the same whether
 * the button is enabled or disabled, so disabling it only swaps the background to buttonDisabled.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    content: @Composable (RowScope.() -> Unit)
) {
    Button(
        onClick = onClick,
        contentPadding = PaddingValues(
            start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).buttonText,
            disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsMb).buttonDisabled,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).buttonText
        ),
        shape = (LocalExtraShapes.current as ExtraShapesMb).buttonShape,
        enabled = enabled,
        content = content,
        modifier = modifier
    )
}

/**
 * The enabled flag controls only visibility: the button fades in and expands from the centre when
 * enabled becomes true, and disappears otherwise. The inner PrimaryButton keeps its default
 * enabled value of true, so it is always clickable while visible.
 */
@Composable
fun SaveInputButton(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier
) {
    AnimatedVisibility(
        visible = enabled,
        modifier = modifier.fillMaxWidth(),
        enter = fadeIn() + expandIn(expandFrom = Alignment.Center),
    ) {
        val extraColors = LocalExtraColors.current as ExtraColorsMb

        // The background is applied before the padding, so the 16 dp margin around the button is
        // filled with the content background rather than showing the scrolled content underneath.
        PrimaryButton(
            onClick,
            Modifier
                .backgroundColor(extraColors.contentBackground)
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            BasicText(
                text = "Save input",
                style = MaterialTheme.typography.h4.copy(
                    color = extraColors.buttonText,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Root composable of the training screen. The opt-in is required by WindowInsets.isImeVisible. The
 * outer Box lets the bottom action bar be drawn over the header-and-scroll column.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrainingContent(
    uiState: TrainingUiState,
    onEvent: (TrainingEvent) -> Unit,
    restUiState: State<RestUiState>,
    timeElapsed: Long,
    progressBarUiState: WorkoutPlayerProgressBarUiState,
    isRestAllowed: Boolean,
    showPlaybackControls: Boolean,
    onForceCompleteClick: () -> Unit,
    playerState: ExoPlayerState,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val scrollState = rememberScrollState()
    val isImeVisible = WindowInsets.isImeVisible
    // Height of the navigation bar inset. It is added to actionsHeight and also used as bottom
    // padding in LogActions, so the buttons stay clear of the system bar.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Height of the bottom actions area, also reserved at the end of the scrollable content
    val actionsHeight = 98.dp + bottomInset

    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // zIndex 1 draws the header above its sibling in this Column, which is the scroll area
            // containing the offset video.
            Header(
                onStopClick = { onEvent(TrainingEvent.CloseScreen) },
                onExercisesListClick = { onEvent(TrainingEvent.OnExercisesListClicked) },
                timerMillis = timeElapsed,
                progressBarUiState = progressBarUiState,
                modifier = Modifier
                    .statusBarsPadding()
                    .zIndex(1f)
            )

            // weight(1f) gives this area all the height left below the header. imePadding shrinks
            // it while the keyboard is open, so the bottom-aligned save button sits just above the
            // keyboard.
            Box(
                modifier = Modifier
                    .imePadding()
                    .weight(1f)
            ) {
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxSize()
                ) {
                    Box {
                        // Offsetting by the scroll position cancels out the scroll. For example,
                        // after 200 px of scrolling the video is drawn 200 px lower, so it appears
                        // fixed while the details scroll over it. Offset does not change layout,
                        // so the square still takes its full height in the Column.
                        ExercisePlayback(
                            playerState = playerState,
                            modifier = Modifier
                                .offset { IntOffset(x = 0, y = scrollState.value) }
                                .aspectRatio(1f),
                            onClick = { onEvent(TrainingEvent.OnVideoZoom) },
                        )
                        // The overlay is not offset, so unlike the video it moves with the scroll,
                        // and matchParentSize sizes it to the video's layout box.
                        PlaybackOverlayActions(
                            modifier = Modifier.matchParentSize(),
                            onInfoClick = { onEvent(TrainingEvent.OpenExerciseDetails) },
                            onReportClicked = { onEvent(TrainingEvent.OnReportClicked) },
                            onWelcomeGoalClick = onForceCompleteClick,
                            welcomeGoalVisible = showPlaybackControls,
                        )
                    }

                    // Consumes touches so they don't reach the video behind the details
                    TrainingDetails(
                        uiState = uiState,
                        onEvent = onEvent,
                        modifier = Modifier
                            .pointerInput(Unit) {}
                            .background((LocalExtraColors.current as ExtraColorsMb).contentBackground, RectangleShape),
                    )
                    // Reserves empty space at the end of the content so the last round can scroll
                    // clear of whatever covers the bottom. That is the action bar (actionsHeight)
                    // normally, or the save-input button (90 dp) while the keyboard is open. The
                    // background keeps the pinned video from showing through.
                    Spacer(
                        modifier = Modifier
                            .background((LocalExtraColors.current as ExtraColorsMb).contentBackground, RectangleShape)
                            .fillMaxWidth()
                            .height(if (isImeVisible) 90.dp else actionsHeight)
                    )
                }

                SaveInputButton(
                    onClick = { keyboardController?.hide() },
                    enabled = isImeVisible,
                    modifier = Modifier
                        .align(Alignment.BottomCenter),
                )
            }
        }

        // Cases: with rest not allowed, the bar shows the log actions, or the rest block if time
        // is left. With rest allowed, the bar appears only while the rest timer has time left, and
        // there are no log buttons when it has none.
        if (!isRestAllowed || restUiState.value.hasTimeLeft) {
            // Switches between the rest block and the log actions whenever hasTimeLeft changes.
            // The empty pointerInput consumes touches inside the bar so they do not reach the
            // content beneath, and the bar's height matches the actionsHeight reserved by the
            // spacer.
            AnimatedContent(
                targetState = restUiState.value.hasTimeLeft,
                modifier = Modifier
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .pointerInput(Unit) {}
                    .height(actionsHeight)
                    .align(Alignment.BottomCenter),
                label = "actions",
            ) { isTimerVisible ->
                if (isTimerVisible) {
                    RestInProgressBlock(
                        uiState = restUiState.value,
                        onSkipRest = { onEvent(TrainingEvent.OnSkipRest) },
                        onAddTimeToRest = {
                            onEvent(TrainingEvent.OnAddTimeToRest(it))
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    // Both log buttons are disabled while noRoundFlagged is true, the same flag
                    // that disables the change-exercise button.
                    LogActions(
                        isEnabled = !uiState.noRoundFlagged,
                        onEvent = onEvent,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = bottomInset)
                    )
                }
            }
        }
    }
    // Restarts whenever keyboard visibility changes, which cancels a pending run. On opening, it
    // waits 300 ms and only then reads maxValue and value, then animates by their difference to
    // reach the end of the content.
    LaunchedEffect(isImeVisible) {
        if (isImeVisible) {
            delay(300)
            scrollState.animateScrollBy(
                (scrollState.maxValue - scrollState.value).toFloat(),
                SpringSpec(),
            )
        }
    }
}

/**
 * Exercise title followed by the rounds. Inside RoundsBlock, the text toolbar is replaced with
 * EmptyTextToolbar, and the selection handle and background colours are set to Color.Unspecified.
 */
@Composable
fun TrainingDetails(
    uiState: TrainingUiState,
    onEvent: (TrainingEvent) -> Unit,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The change button appears only when alternatives are available, and it is disabled under
        // the same noRoundFlagged condition as the log buttons.
        ExerciseInfo(
            exerciseName = uiState.exerciseName,
            showChangeButton = uiState.areAlternativesAvailable,
            isButtonEnabled = !uiState.noRoundFlagged,
            onClickChangeExercise = { onEvent(TrainingEvent.OpenChangeExercise) },
        )
        CompositionLocalProvider(
            LocalTextToolbar provides EmptyTextToolbar,
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Unspecified,
                backgroundColor = Color.Unspecified
            )
        ) {
            RoundsBlock(
                uiState = uiState,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Row with an outlined icon button that sends OnLogAllRounds and a primary button that sends
 * OnLogRound. isEnabled enables or disables both together.
 */
@Composable
private fun LogActions(
    isEnabled: Boolean,
    onEvent: (TrainingEvent) -> Unit,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.padding(16.dp)
    ) {
        ButtonOutlined(
            onClick = { onEvent(TrainingEvent.OnLogAllRounds) },
            enabled = isEnabled,
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 16.dp
            )
        ) {
            Icon(
                modifier = Modifier,
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_training),
                tint = MaterialTheme.colors.primary,
                contentDescription = null
            )
        }
        // weight(1f) lets the primary button fill the row width left after the icon button and the
        // 16 dp spacing.
        PrimaryButton(
            onClick = { onEvent(TrainingEvent.OnLogRound) },
            modifier = Modifier.weight(1f),
            enabled = isEnabled,
        ) {
            BasicText(
                text = "Log round",
                style = MaterialTheme.typography.h4.copy(
                    color = (LocalExtraColors.current as ExtraColorsMb).buttonText,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Composes the screen inside MbTheme, which supplies the extra colours and shapes the casts
 * require. It uses rest not allowed and no time left, so the bottom bar shows the log actions.
 */
@Composable
private fun ContentPreview() {
    MbTheme {
        TrainingContent(
            uiState = previewUiState,
            onEvent = {},
            restUiState = mutableStateOf(RestUiState()),
            timeElapsed = 143,
            progressBarUiState = WorkoutPlayerProgressBarUiState.Sample,
            isRestAllowed = false,
            showPlaybackControls = true,
            onForceCompleteClick = {},
            playerState = rememberExoPlayerState(),
        )
    }
}

/**
 * Sample state used by the preview, with metric units and four generated rounds.
 */
val previewUiState = TrainingUiState(
    exerciseName = "name",
    exerciseType = Exercise.Type.WEIGHT,
    videoUrl = "https://media.example/videos/side_step_shuffles.mp4",
    videoPath = null,
    isAlternativesExist = true,
    roundsData = (1..4).map {
        // For it = 1..4, repetitions run 25 to 28 and weight runs 35 to 38. isCompleted is true
        // only for it < 3, so rounds 1 and 2 are completed and rounds 3 and 4 are not.
        RoundData(
            repetitions = 24 + it,
            weight = 34 + it,
            time = null,
            blockType = BlockType.TRAINING,
            isCompleted = it < 3,
            isUsersInput = false,
        )
    },
    units = Units.METRIC,
)
