/*
 * Shows a square exercise video that the user can pinch-zoom and pan, with an optional dimming
 * layer and a centred uppercase subtitle, plus a set of small themed icon buttons meant to sit
 * over the playback. ExercisePlayback keeps the zoom and pan values in remembered state and feeds
 * them into the player's graphics layer and offset. It also fires its click callback once, the
 * first time the zoom rises above 1. PlaybackOverlayActions lays out the info, report and optional
 * welcome-goal buttons, all built by ActionIconButton. Theme values are read from composition
 * locals cast to ExtraColorsMb and ExtraShapesMb, so those locals must hold these types or the
 * cast throws.
 */
package com.elnotor.ui.gym_player.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb

import kotlinx.coroutines.flow.first

import kotlin.math.roundToInt

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

/**
 * Fixed 44dp button with 10dp padding and no elevation. Its shape and colours come from the Mb
 * theme, and when disabled its icon is drawn in onPrimary at 30% alpha.
 */
@Composable
private fun ActionIconButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
) {
    Button(
        modifier = modifier.size(44.dp),
        onClick = onClick,
        shape = (LocalExtraShapes.current as ExtraShapesMb).button,
        enabled = enabled,
        elevation = null,
        contentPadding = PaddingValues(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).primary,
            contentColor = (LocalExtraColors.current as ExtraColorsMb).onPrimary,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsMb).onPrimary.copy(alpha = 0.3f),
        ),
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
        )
    }
}

/**
 * Despite its name, onClick is not bound to a tap; it is called only from the zoom-watching effect
 * at the end of this function.
 */
@Composable
fun ExercisePlayback(
    playerState: ExoPlayerState,
    modifier: Modifier = Modifier,
    dim: Boolean = false,
    subtitle: String? = null,
    onClick: () -> Unit = {},
) {
    // Zoom factor, kept between 1 (unzoomed) and 4 by the gesture handler.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Lets the long-running effect call the most recent onClick without restarting when the caller
    // passes a new lambda.
    val latestOnClick = rememberUpdatedState(newValue = onClick)
    Box(
        modifier = modifier
            .clipToBounds()
            .background((LocalExtraColors.current as ExtraColorsMb).background)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The player is forced square, matching the height constraint first, then filled, and
        // every transform is drawn inside the clipped Box.
        ExoPlayer(
            state = playerState,
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale.floatValue
                    scaleY = scale.floatValue
                }
                .offset {
                    IntOffset(
                        offset.value.x.roundToInt(),
                        offset.value.y.roundToInt()
                    )
                }
                .pointerInput(Unit) {
                    // Zoom arrives as a multiplicative factor per event. For example, scale 3 with
                    // a pinch factor of 1.5 gives 4.5, which is clamped to 4.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 4f)
                        // Keep the zoomed video from being panned past its own bounds
                        val xLimit = (scale.floatValue - 1) * size.width / 2
                        // For example, with a width of 400 px at scale 2, xLimit is 200, so the x
                        // offset stays within −200..200. At scale 1 both limits are 0, so panning
                        // is locked until the user zooms in.
                        val yLimit = (scale.floatValue - 1) * size.height / 2
                        offset.value = Offset(
                            (offset.value.x + pan.x).coerceIn(-xLimit, xLimit),
                            (offset.value.y + pan.y).coerceIn(-yLimit, yLimit)
                        )
                    }
                }
                .aspectRatio(ratio = 1f, matchHeightConstraintsFirst = true)
                .fillMaxSize(),
        )

        // Drawn after the player and before the subtitle, so the half-transparent background
        // covers the video but not the text.
        if (dim) {
            Spacer(
                Modifier
                    .background(
                        (LocalExtraColors.current as ExtraColorsMb).background.copy(alpha = 0.5f)
                    )
                    .matchParentSize()
            )
        }

        // The subtitle is shown only when it is non-null; it is uppercased and centred over the
        // video.
        val current = subtitle
        if (current != null) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = current.uppercase(),
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold,
                fontSize = 30.sp,
                lineHeight = 35.sp,
                color = (LocalExtraColors.current as ExtraColorsMb).subtitle,
            )
        }
    }

    // Invoke the click callback once the user zooms in
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits each new scale value, and first suspends until one exceeds 1, then
        // the callback runs. Because the effect is keyed on Unit, it never restarts, so zooming
        // out and back in does not call it again. If the composable leaves composition before any
        // zoom, the callback is never called.
        snapshotFlow { scale.floatValue }
            .first { current -> current > 1f }
        latestOnClick.value()
    }
}

/**
 * Lays the buttons out inside 16dp of padding: info at the bottom end, and report plus the
 * optional welcome-goal button at the bottom start.
 */
@Composable
fun PlaybackOverlayActions(
    onInfoClick: () -> Unit,
    onReportClicked: () -> Unit,
    modifier: Modifier = Modifier,
    infoEnabled: Boolean = true,
    onWelcomeGoalClick: () -> Unit,
    welcomeGoalVisible: Boolean,
) {
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only this button follows an enabled flag; the other buttons are always enabled.
        ActionIconButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            enabled = infoEnabled,
            iconRes = R.drawable.ic_info,
            onClick = onInfoClick,
        )
        Row(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ActionIconButton(
                iconRes = R.drawable.ic_report,
                onClick = onReportClicked,
            )

            // When visible, the welcome-goal button is placed to the right of the report button,
            // 16dp apart.
            if (welcomeGoalVisible) {
                ActionIconButton(
                    iconRes = R.drawable.ic_welcome_goal,
                    onClick = onWelcomeGoalClick,
                )
            }
        }
    }
}
