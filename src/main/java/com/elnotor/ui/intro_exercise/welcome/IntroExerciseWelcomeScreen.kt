/*
 * Draws the intro-exercise welcome screen from a WelcomeScreenUiState and sends each user action
 * to onEvent as a UiEvent.WelcomeScreen value. Top to bottom, it shows a toolbar with a close
 * action, a goal chip, a title, a tilted exercise card, a subtitle, two badges and a try-exercise
 * button. A null exerciseCardUiState is treated as "not ready": the card shows a shimmer
 * placeholder and the button stays hidden. When the state arrives, the card crossfades to the
 * image and the button animates in. The private helpers cast composition locals to the Mb theme
 * types, and they are only called inside the AppTheme block that wraps the screen.
 */
package com.elnotor.ui.intro_exercise.welcome

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.ui.base.compose.Button
import com.elnotor.ui.base.compose.theme.AppTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.intro_exercise.UiEvent
import com.elnotor.ui.intro_exercise.common.IntroExerciseToolbar

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Pill shape for PlanChip. The Int overload of RoundedCornerShape takes a percentage, so the
 * corners are 24 percent of the chip's shorter side rather than a fixed dp.
 */
private val roundedShape = RoundedCornerShape(24)

@Composable
fun IntroExerciseWelcomeScreen(
    uiState: WelcomeScreenUiState,
    onEvent: (UiEvent.WelcomeScreen) -> Unit,
    modifier: Modifier = Modifier,
) = AppTheme {
    // The cast throws ClassCastException if the extra colors in scope are not ExtraColorsMb, so
    // this screen depends on what AppTheme provides.
    val colors = LocalExtraColors.current as ExtraColorsMb
    Surface(modifier, color = colors.screenBackground, contentColor = colors.screenContent) {
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
        ) {
            // remember(onEvent) keeps one lambda instance while onEvent is unchanged, so
            // recompositions don't hand the toolbar a new callback object. The button below uses
            // the same pattern.
            IntroExerciseToolbar(
                onCloseClick = remember(onEvent) {
                    { onEvent(UiEvent.WelcomeScreen.OnCloseClick) }
                },
            )

            PlanChip(
                goal = uiState.userGoal,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp),
            )

            // Starts at 30sp and may shrink to the 20sp minimum so the uppercased title fits
            // within two lines.
            AutoSizeText(
                text = stringResource(R.string.intro_exercise_welcome_title).uppercase(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth(),
                fontSize = 30.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                lineHeight = 35.sp,
                maxLines = 2,
                minFontSize = 20.sp,
            )

            // The rotation is applied before the padding, so the padded box is tilted 4 degrees
            // counter-clockwise as a whole. A null state is passed through as is, and the card
            // turns it into its placeholder.
            ExerciseCard(
                state = uiState.exerciseCardUiState,
                modifier = Modifier
                    .rotate(-4f)
                    .padding(horizontal = 32.dp, vertical = 24.dp),
            )

            Text(
                text = stringResource(R.string.intro_exercise_welcome_subtitle),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                color = colors.secondaryText,
                letterSpacing = 0.5.em,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // A single fitness-level value supplies both the badge icon (imageRes2) and its
                // label (resId).
                val fitnessLevel = uiState.fitnessLevel
                Badge(
                    resId = fitnessLevel.imageRes2,
                    title = stringResource(fitnessLevel.resId),
                    subtitle = stringResource(R.string.intro_exercise_player_fitness_level),
                    modifier = Modifier.weight(1f),
                )
                // The plan length is fixed here. pluralStringResource picks the plural form for a
                // count of 28 and also formats 28 into the text.
                Badge(
                    resId = R.drawable.ic_calendar,
                    title = pluralStringResource(R.plurals.days, 28, 28),
                    subtitle = stringResource(R.string.intro_exercise_player_plan),
                    modifier = Modifier.weight(1f),
                )
            }

            // The weighted spacer takes all height left in the column, which pushes the button
            // area to the bottom of the screen.
            Spacer(Modifier.weight(1f))

            // Shown only once card data exists. It enters by fading in while growing from half its
            // height, and it leaves the reverse way.
            AnimatedVisibility(
                visible = uiState.exerciseCardUiState != null,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                enter = fadeIn() + expandVertically { height -> height / 2 },
                exit = fadeOut() + shrinkVertically { height -> height / 2 },
            ) {
                Button(
                    text = stringResource(R.string.intro_exercise_player_action_try_exercise)
                        .uppercase(),
                    onClick = remember(onEvent) {
                        { onEvent(UiEvent.WelcomeScreen.OnTryExerciseClick) }
                    },
                    isLoading = uiState.isLoading,
                    fontSize = 0.sp,
                )
            }
        }
    }
}

/**
 * A rounded tile with an icon square on the left and a title over a subtitle on the right. The
 * subtitle also serves as the icon's content description.
 */
@Composable
private fun Badge(
    @DrawableRes resId: Int,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    Row(
        modifier = modifier
            .background(colors.badgeBackground, shapes.medium)
            .padding(start = 12.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(resId),
            contentDescription = subtitle,
            modifier = Modifier
                .background(MaterialTheme.colors.primary, MaterialTheme.shapes.small)
                .padding(4.dp)
                .size(24.dp),
        )

        // Giving the text column the leftover width bounds both lines, so long text is ellipsized
        // on one line instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.1.em,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            Text(
                text = subtitle,
                color = colors.badgeSubtitle,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * The card's look depends only on whether state is null: null shows a shimmering placeholder, and
 * non-null shows the exercise image.
 */
@Composable
private fun ExerciseCard(
    state: ExerciseCardUiState?,
    modifier: Modifier = Modifier,
) {
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    val colors = LocalExtraColors.current as ExtraColorsMb
    val borderStroke = BorderStroke(1.dp, colors.cardBorder)

    // The placeholder modifier comes before aspectRatio and fillMaxWidth, and it is drawn over the
    // card while state is null. aspectRatio(1.555f) derives the height from the width; for
    // example, a 311dp-wide card is about 200dp tall.
    Card(
        modifier
            .placeholder(
                visible = state == null,
                color = MaterialTheme.colors.surface,
                shape = shapes.medium,
                highlight = PlaceholderHighlight.shimmer(highlightColor = colors.shimmer),
            )
            .aspectRatio(1.555f)
            .fillMaxWidth(),
        shape = shapes.medium,
        contentColor = LocalContentColor.current,
        border = borderStroke,
        elevation = 12.dp,
    ) {
        // Crossfade runs over the nullable state for 500 ms. Whenever the outgoing or incoming
        // value is null, that slot draws nothing, so the first load fades the image in over the
        // placeholder.
        Crossfade(
            targetState = state,
            modifier = Modifier.fillMaxSize(),
            animationSpec = tween(durationMillis = 500),
            label = "",
        ) { data ->
            if (data == null) return@Crossfade
            // The model is a drawable resource id. FillBounds stretches the image to the card's
            // fixed aspect ratio, so it is not cropped.
            AsyncImage(
                model = data.imageResId,
                contentDescription = data.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Renders the user's goal as an uppercased pill label.
 */
@Composable
private fun PlanChip(
    goal: UserGoal,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    // The female goals show their own goal title.
    Text(
        text = when (goal) {
            // Weight loss and muscle gain use the plan screen's titles instead of the goal's own
            // string.
            UserGoal.WEIGHT_LOSS -> stringResource(R.string.plan_screen_weight_loss_title)
            UserGoal.MUSCLE_GAIN -> stringResource(R.string.plan_screen_muscle_gain_title)
            else -> stringResource(goal.resId)
        }.uppercase(),
        modifier = modifier
            .background(colors.planChipBackground, roundedShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        letterSpacing = 1.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Renders the screen with a default WelcomeScreenUiState and ignores every event.
 */
@Composable
@Preview
private fun Preview() {
    // remember keeps the same state instance across preview recompositions.
    val state = remember {
        WelcomeScreenUiState()
    }
    IntroExerciseWelcomeScreen(
        uiState = state,
        onEvent = { },
    )
}
