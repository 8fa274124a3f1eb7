/*
 * Builds the header of a workout player surface in Jetpack Compose. It stacks three things: a
 * label marking the exercise as current or next, a one-line scrolling subtitle that shows a
 * shimmer placeholder while the subtitle is null, and a row of two pill buttons.
 * PlayerSurfaceHeader lays these out over a black-to-transparent gradient and passes the buttons
 * state to ButtonsBlock. ButtonsBlock reads its width through BoxWithConstraints and gets one
 * width provider per button from rememberButtonContentWidthProvider, which animates between an
 * icon-only width and half the row. The providers are read inside layout lambdas, so each
 * animation frame changes measurement in the layout phase.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState
import com.elnotor.util.compose.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

/**
 * Used as padding around the whole header column and as the gap between the subtitle and the
 * buttons.
 */
private val outerPadding = 16.dp
/**
 * Subtracted from each half of the row when computing a button's expanded width.
 */
private val innerSpacing = outerPadding
/**
 * Serves as both the icon size and the collapsed content width, so at animation fraction 0 a
 * button's content is exactly one icon wide.
 */
private val buttonSize = 28.dp
/**
 * Applied to the subtitle only while it is null, so the shimmer placeholder has a visible width
 * despite the empty text.
 */
private val placeholderWidth = 100.dp
/**
 * Opposite corners share a radius (10dp vs 2dp), which gives the badge a slanted tag look.
 */
private val badgeShape = RoundedCornerShape(topStart = 10.dp, topEnd = 2.dp, bottomEnd = 10.dp, bottomStart = 2.dp)

/**
 * Declared on BoxWithConstraintsScope so it can read maxWidth. It is called once per button, so
 * each button animates on its own flag and the returned lambdas differ only in their flags.
 */
@Composable
fun BoxWithConstraintsScope.rememberButtonContentWidthProvider(
    forceDetailsMode: Boolean,
    inDetailsMode: Boolean,
): () -> Dp {
    // The target is 1 when details are forced or this button's own details mode is on, otherwise
    // 0. tween() uses its default duration and easing.
    val expandFraction =
        animateFloatAsState(
            if (forceDetailsMode || inDetailsMode) 1f else 0f,
            animationSpec = tween(),
            label = "expand_fraction",
        )

    // Half the row minus the outer padding, then minus the inner spacing. For example, a maxWidth
    // of 360dp gives (360 - 16) / 2 - 16 = 156dp. On a very narrow row the result can fall below
    // buttonSize or even below zero.
    val fullWidth = ((maxWidth - outerPadding) / 2) - innerSpacing

    // The animated state is read on every invocation, so the provider follows the animation
    return remember(fullWidth, expandFraction) {
        {
            // With fullWidth 156dp and fraction 0.5, the result is 28 + (156 - 28) * 0.5 = 92dp.
            lerp(buttonSize, fullWidth, expandFraction.value)
        }
    }
}

@Composable
fun ButtonsBlock(
    state: PlayerHeaderButtonsState,
    onExerciseDetailsClick: () -> Unit,
    onChangeExerciseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // BoxWithConstraints exposes maxWidth, which rememberButtonContentWidthProvider needs as its
    // receiver.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The info button follows its own inDetailsMode and the shared forceDetailsMode.
        val infoContentWidthProvider =
            rememberButtonContentWidthProvider(
                forceDetailsMode = state.forceDetailsMode,
                inDetailsMode = state.info.inDetailsMode,
            )

        val changeContentWidthProvider =
            rememberButtonContentWidthProvider(
                forceDetailsMode = state.forceDetailsMode,
                inDetailsMode = state.changeExercise.inDetailsMode,
            )

        // SpaceBetween pins the change button to the end edge. When that button is unavailable,
        // the info button sits alone at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The border brush depends only on the highlighted flag; ColorUtils.b is used when
            // highlighted, and a solid theme colour otherwise.
            val infoBorder =
                BorderStroke(
                    width = 1.dp,
                    brush =
                        if (state.info.highlighted) {
                            ColorUtils.b
                        } else {
                            SolidColor((LocalExtraColors.current as ExtraColorsMb).s)
                        },
                )

            PlayerButton(
                onClick = onExerciseDetailsClick,
                border = infoBorder,
                highlighted = state.info.highlighted,
            ) {
                // Measures the icon and text with the incoming constraints but reports the
                // animated width, centring the measured content inside it. For example, a 28dp
                // icon in a 92dp target gets x = (92 - 28) / 2 = 32dp.
                Row(
                    modifier =
                        Modifier.layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // roundToPx on a negative lerp result would give a negative width,
                            // which layout does not accept, so it is clamped to 0.
                            val targetWidth = infoContentWidthProvider().roundToPx().coerceAtLeast(0)
                            layout(width = targetWidth, height = placeable.height) {
                                // When the content is wider than the target, the centred offset
                                // would be negative. Clamping it to 0 places the content from the
                                // start edge, extending past the reported width.
                                val x =
                                    Alignment.CenterHorizontally
                                        .align(size = placeable.width, space = targetWidth, layoutDirection)
                                        .coerceAtLeast(0)
                                placeable.placeRelative(x, 0)
                            }
                        },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = stringResource(R.string.player_exercise_details),
                        modifier = Modifier.size(buttonSize),
                    )

                    // Capped at 80dp and one line, so a long translation ellipsizes instead of
                    // widening the measured content.
                    Text(
                        text = stringResource(R.string.player_exercise_details),
                        modifier = Modifier.widthIn(max = 80.dp),
                        style = (LocalExtraTypography.current as ExtraTypographyMb).caption1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The change provider above is created whether or not this button is shown, so its
            // animation state keeps running even while the button is hidden.
            if (state.changeExercise.available) {
                val changeBorder =
                    BorderStroke(
                        width = 1.dp,
                        brush =
                            if (state.changeExercise.highlighted) {
                                ColorUtils.b
                            } else {
                                SolidColor(
                                    (LocalExtraColors.current as ExtraColorsMb).s,
                                )
                            },
                    )

                PlayerButton(
                    onClick = onChangeExerciseClick,
                    border = changeBorder,
                    highlighted = state.changeExercise.highlighted,
                ) {
                    Row(
                        modifier =
                            Modifier.layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints)
                                // Same clamping as the info button: a negative animated width
                                // becomes 0.
                                val targetWidth = changeContentWidthProvider().roundToPx().coerceAtLeast(0)
                                layout(width = targetWidth, height = placeable.height) {
                                    // Same centring rule as the info button; content wider than
                                    // the target starts at x 0.
                                    val x =
                                        Alignment.CenterHorizontally
                                            .align(size = placeable.width, space = targetWidth, layoutDirection)
                                            .coerceAtLeast(0)
                                    placeable.placeRelative(x, 0)
                                }
                            },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_change_exercise),
                            contentDescription =
                                stringResource(
                                    R.string.player_change_exercise,
                                ),
                            modifier = Modifier.size(buttonSize),
                        )

                        // Unlike the info label, this text has no width cap and no maxLines.
                        Text(
                            text = stringResource(R.string.player_change_exercise),
                            style = (LocalExtraTypography.current as ExtraTypographyMb).caption1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun NextExerciseBadge(modifier: Modifier = Modifier) {
    // The label is uppercased in code. Background is applied before padding, so the colour fills
    // the padded area inside badgeShape.
    Text(
        text = stringResource(R.string.player_next_exercise).uppercase(),
        modifier =
            modifier
                .background(MaterialTheme.colors.primary, badgeShape)
                .padding(horizontal = 14.dp, vertical = 2.dp),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
        lineHeight = 20.sp,
    )
}

// Draws a vertical gradient from the given color to transparent behind the content
private fun Modifier.headerControlsFadeOutBehind(color: Color): Modifier =
    then(
        drawWithCache {
            // The gradient ends at half the height, and the default clamp tile mode leaves
            // everything below it transparent. For example, in a 200px header the colour is solid
            // from 0 to 70px, fades between 70 and 100px, and is transparent below 100px.
            // drawWithCache rebuilds the brush only when the size changes.
            val gradient =
                Brush.linearGradient(
                    0.7f to color,
                    1f to Color.Transparent,
                    start = Offset(0f, 0f),
                    end = Offset(0f, size.height / 2),
                )
            // Draws beneath the column's children, so the text and buttons stay on top of the
            // fade.
            onDrawBehind {
                drawRect(gradient)
            }
        },
    )

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerSurfaceHeader(
    buttonsState: PlayerHeaderButtonsState,
    subtitle: String?,
    isCurrent: Boolean,
    onExerciseDetailsClick: () -> Unit,
    onChangeExerciseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fade is attached before the padding, so it covers the full header including the padded
    // margin.
    Column(
        modifier =
            modifier
                .headerControlsFadeOutBehind(Color.Black)
                .padding(outerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A current exercise gets a plain coloured line with a 4dp gap; any other exercise gets
        // the badge with an 8dp gap.
        if (isCurrent) {
            Text(
                text = stringResource(R.string.player_current_exercise),
                color = (LocalExtraColors.current as ExtraColorsMb).z,
                style = (LocalExtraTypography.current as ExtraTypographyMb).body1,
            )
            Spacer(modifier = Modifier.height(4.dp))
        } else {
            NextExerciseBadge()
            Spacer(modifier = Modifier.height(8.dp))
        }

        // A null subtitle yields empty text with the placeholder visible. Because width(100dp)
        // comes before fillMaxWidth, it fixes the constraints and the placeholder stays 100dp
        // wide. A non-null subtitle is uppercased, fills the width and scrolls via basicMarquee
        // when it is longer than one line can hold.
        Text(
            text = subtitle?.uppercase().orEmpty(),
            modifier =
                (if (subtitle == null) Modifier.width(placeholderWidth) else Modifier)
                    .placeholder(
                        visible = subtitle == null,
                        color = (LocalExtraColors.current as ExtraColorsMb).t,
                        shape = MaterialTheme.shapes.small,
                        highlight = PlaceholderHighlight.shimmer((LocalExtraColors.current as ExtraColorsMb).o),
                    ).basicMarquee()
                    .fillMaxWidth(),
            style = (LocalExtraTypography.current as ExtraTypographyMb).h8,
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(outerPadding))

        // Receives the column's width minus outer padding, which becomes the maxWidth used for the
        // button widths.
        ButtonsBlock(buttonsState, onExerciseDetailsClick, onChangeExerciseClick)
    }
}

/**
 * Shows a current exercise with the subtitle loaded and both buttons collapsed, with the change
 * button available.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        PlayerSurfaceHeader(
            buttonsState =
                PlayerHeaderButtonsState(
                    forceDetailsMode = false,
                    info = PlayerHeaderButtonsState.InfoState(inDetailsMode = false, highlighted = false),
                    changeExercise =
                        PlayerHeaderButtonsState.ChangeExerciseState(
                            inDetailsMode = false,
                            highlighted = false,
                            available = true,
                        ),
                ),
            subtitle = "Squats",
            isCurrent = true,
            onExerciseDetailsClick = {},
            onChangeExerciseClick = {},
        )
    }
}
