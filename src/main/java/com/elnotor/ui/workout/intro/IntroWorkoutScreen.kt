/*
 * Renders the intro screen for a workout from a ready-state snapshot and sends the user's choices
 * back as IntroWorkoutEvent values through the single onEvent callback. The entry composable fires
 * LoadScreen once and wraps Content. Content stacks three layers in one Box: a scrolling column of
 * sections (fitness level and title, a tilted workout card, a tips block), a fixed close toolbar,
 * and a bottom column of action buttons. Every section reads the same IntroWorkoutState.Ready. The
 * fixed 56 dp top offset and the 160 dp bottom padding keep the scrolling content clear of the
 * overlaid toolbar and buttons.
 */
package com.elnotor.ui.workout.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.ButtonOutlinedText
import com.elnotor.ui.base.compose.SmallButton
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.util.extention.compose.clipBox
import com.elnotor.util.extention.compose.coloredBackground
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun IntroWorkoutScreen(
    modifier: Modifier = Modifier,
    uiState: IntroWorkoutState.Ready,
    onEvent: (IntroWorkoutEvent) -> Unit

) {

    // Keyed on Unit, so LoadScreen is sent once when this composable enters composition, not on
    // every recomposition or uiState change. It is sent again only if the screen leaves
    // composition and comes back.
    LaunchedEffect(Unit) {
        onEvent(IntroWorkoutEvent.LoadScreen)
    }

    // Each cast of LocalExtraColors.current to ExtraColorsMb requires the theme to provide that
    // type, or it throws ClassCastException.
    Surface(
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).t,
    ) {

        Content(
            uiState = uiState,
            onEvent = onEvent
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    uiState: IntroWorkoutState.Ready,
    onEvent: (IntroWorkoutEvent) -> Unit

) {

    // Box draws its children in declaration order, so the toolbar and bottom column declared after
    // the scrolling column draw above it and get touches first where they overlap.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The 56 dp top padding equals the toolbar height. Because it sits before verticalScroll,
        // it stays fixed outside the scrolled area, so scrolled content never starts under the
        // close button.
        Column(
            modifier = Modifier
                .padding(top = 56.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            LevelBlock(
                uiState = uiState,
            )
            WorkoutCardPreview(
                uiState = uiState,
            )
            // Its 160 dp bottom padding lets the last tip scroll up above the overlaid bottom
            // button column.
            SmallStepsBlock(
                uiState = uiState,
            )
        }

        ToolBarContent(
            onEvent = onEvent,
        )

        // The height of this column depends on the state flags. It holds the start button plus
        // zero, one or two outlined buttons, and both can show at once if both flags are true.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .coloredBackground((LocalExtraColors.current as ExtraColorsMb).s),
            horizontalAlignment = Alignment.Start,
        ) {
            SubmitButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                text = stringResource(R.string.workout_start_workout).uppercase(),
                onClick = { onEvent(IntroWorkoutEvent.OnStart) }
            )

            // When shown, this button sends OpenReminder rather than starting the workout.
            if (uiState.showLaterButton) {
                ButtonOutlinedText(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    onClick = { onEvent(IntroWorkoutEvent.OpenReminder) },
                    text = stringResource(id = R.string.first_workout_btn_do_it_later),
                )
            }

            // When shown, this button sends OpenMainScreen.
            if (uiState.showGoToAppButton) {
                ButtonOutlinedText(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    onClick = { onEvent(IntroWorkoutEvent.OpenMainScreen) },
                    text = stringResource(id = R.string.warm_welcome_go_to_app),
                )
            }
        }

    }
}


@Composable
private fun ToolBarContent(
    modifier: Modifier = Modifier,
    onEvent: (IntroWorkoutEvent) -> Unit,
) {

    // The 56 dp height here matches the scrolling column's top padding. CenterStart keeps the
    // close button at the leading edge.
    Box(
        modifier = modifier
            .pointerInput(Unit) {
                // Do nothing, just consume the input
            }
            .height(56.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart,
    ) {
        IconButton(
            onClick = { onEvent(IntroWorkoutEvent.CloseWorkout) }
        ) {
            // Color.Unspecified turns off the default content-color tint, so the drawable keeps
            // its own colors.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.cd_back),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
private fun LevelBlock(
    modifier: Modifier = Modifier,
    uiState: IntroWorkoutState.Ready,
) {
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The localized level name, read from fitnessLevel.resId, is put into the format string
        // and the whole result is uppercased. Background comes before padding, so the badge color
        // also fills the 12/8 dp padded area around the text. It is limited to one line, starting
        // at 15 sp with a 10 sp floor.
        AutoSizeText(
            text = stringResource(
                id = R.string.first_workout_fitness_level,
                stringResource(uiState.fitnessLevel.resId)
            ).uppercase(),
            modifier = Modifier
                .background(
                    color = (LocalExtraColors.current as ExtraColorsMb).o,
                    shape = (LocalExtraShapes.current as ExtraShapesMb).medium
                )
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            color = (LocalExtraColors.current as ExtraColorsMb).N,
            minFontSize = 10.sp,
        )

        // The title may use two lines, starting at 30 sp with a 35 sp line height and a 12 sp
        // floor.
        AutoSizeText(
            text = stringResource(id = R.string.first_workout_title).uppercase(),
            modifier = Modifier
                .padding(top = 12.dp),
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
            color = (LocalExtraColors.current as ExtraColorsMb).N,
            lineHeight = 35.sp,
            minFontSize = 12.sp,
        )
    }
}

@Composable
private fun WorkoutCardPreview(
    modifier: Modifier = Modifier,
    uiState: IntroWorkoutState.Ready,
) {
    // These reads happen once per composition, so the lambdas and modifiers below reuse them.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    // Modifier order matters here. Padding is applied first and stays unrotated. The 4° rotation
    // then affects everything after it. Width and aspectRatio size the card: on a 360 dp-wide
    // screen it gets 320 dp of width and 320 / 1.86 ≈ 172 dp of height.
    Box(
        modifier = modifier
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 32.dp,
            )
            .rotate(4f)
            .fillMaxWidth()
            .aspectRatio(1.86f)
            .clipBox()
            .background(
                color = extraColors.o,
                shape = extraShapes.small,
            )
    ) {
        // Padding shrinks the width before the fraction is taken. On a 320 dp card that leaves 288
        // dp, and 0.6 of it gives a 172.8 dp text column, which leaves the right side to the
        // image.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(0.6f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The wide 0.55 em letter spacing makes the name wrap early. Ellipsis cuts it off
            // after two lines if it still does not fit at 12 sp.
            AutoSizeText(
                text = uiState.name.uppercase(),
                modifier = Modifier
                    .padding(top = 16.dp),
                color = extraColors.y,
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
                lineHeight = 24.sp,
                letterSpacing = 0.55.em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minFontSize = 12.sp,
            )

            AutoSizeText(
                text = uiState.description,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = extraColors.C,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                minFontSize = 10.sp,
            )

            // The duration in minutes is put into the format string and then lowercased.
            Text(
                text = stringResource(
                    R.string.workout_time_minutes,
                    uiState.durationInMin
                ).lowercase(),
                modifier = Modifier
                    .padding(top = 4.dp),
                color = extraColors.C,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )

            // The card height is bounded by aspectRatio, so the weighted spacer takes the leftover
            // height and pins the button to the card's bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            // This button has a fixed 129 dp width, so it does not stretch with the text column.
            SmallButton(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .width(129.dp),
                text = stringResource(R.string.workout_start).uppercase(),
                textStyle = extraTypography.h6,
                onClick = {}
            )
        }

        // When previewUrl is null, the painter gets the fallback resource id instead; Coil accepts
        // both kinds of source. The Image is declared after the Column, so it draws above it. When
        // needToScaleImage is true, the top inset is dropped and the image fills the full card
        // height.
        Image(
            painter = rememberAsyncImagePainter(
                uiState.previewUrl ?: uiState.previewFallbackResId
            ),
            contentDescription = uiState.name,
            modifier = Modifier
                .padding(top = if (uiState.needToScaleImage) 0.dp else 16.dp)
                .fillMaxSize()
                .align(Alignment.BottomEnd)
        )
    }
}

@Composable
private fun SmallStepsBlock(
    modifier: Modifier = Modifier,
    uiState: IntroWorkoutState.Ready,
) {

    // drawRoundRect inside drawBehind measures in pixels, so the 12 value is converted with
    // currentDensityToPx before use.
    val tipContainerCornerRadius = currentDensityToPx(12f)
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 46.dp, bottom = 160.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The same level name appears lowercased here, uppercased in LevelBlock and unchanged in
        // the tip below.
        Text(
            text = stringResource(
                R.string.first_workout_tip,
                stringResource(uiState.fitnessLevel.resId).lowercase(),
            ),
            color = (LocalExtraColors.current as ExtraColorsMb).N,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.25.em,
            textAlign = TextAlign.Center
        )
        // drawBehind comes after the top padding, so the rounded rectangle fills only the row's
        // content area and leaves the 16 dp gap above it unpainted.
        Row(
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
                .fillMaxWidth()
                .drawBehind {
                    drawRoundRect(
                        color = extraColors.s,
                        cornerRadius = CornerRadius(
                            tipContainerCornerRadius,
                            tipContainerCornerRadius
                        )
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This icon tile takes its color and shape from MaterialTheme, not from the extra
            // theme objects.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .size(48.dp)
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = MaterialTheme.shapes.medium
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon's content description reuses the block title string.
                Icon(
                    painter = painterResource(R.drawable.ic_lamp),
                    tint = Color.Unspecified,
                    contentDescription = stringResource(
                        id = R.string.first_workout_small_steps_title
                    )
                )
            }
            Column(
                modifier = Modifier
                    .padding(
                        end = 16.dp
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                AutoSizeText(
                    text = stringResource(R.string.first_workout_small_steps_title),

                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    letterSpacing = 0.5.em,
                    maxLines = 1,
                    color = (LocalExtraColors.current as ExtraColorsMb).N,
                    minFontSize = 12.sp,
                )

                // A second format string with the level name, allowed two lines and shrinking from
                // 14 sp down to 10 sp.
                AutoSizeText(
                    text = stringResource(
                        R.string.first_workout_small_steps_tip,
                        stringResource(uiState.fitnessLevel.resId)
                    ),
                    modifier = Modifier
                        .padding(
                            top = 4.dp
                        ),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    color = (LocalExtraColors.current as ExtraColorsMb).A,
                    minFontSize = 10.sp,
                )
            }
        }
    }
}
