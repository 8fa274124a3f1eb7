/*
 * Draws the intro screen for a ready workout: a scrolling column with a fitness-level heading, a
 * tilted workout preview card and a tip panel, with a close toolbar and two action buttons layered
 * over it in one Box. It only reads IntroScreenState.Ready and reports user actions upward through
 * onEvent as IntroScreenEvent values (CloseScreen, OnStart, OpenReminder). It keeps no state of
 * its own apart from the scroll position. Theme colors and shapes come from casting the library's
 * extra theme objects to the Mb types, so it must run inside a theme that supplies those types or
 * the casts throw.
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
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.SecondaryButton
import com.elnotor.ui.base.compose.SmallButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.util.extention.compose.gradientBackground
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.dpToPx
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.theme.extra.extraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.extraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Public entry point: hosts Content in MbScaffold and hands it the Mb theme background color
 * through a lambda.
 */
@Composable
fun IntroContent(
    uiState: IntroScreenState.Ready,
    onEvent: (IntroScreenEvent) -> Unit,
) {
    MbScaffold(
        containerColor = { (MaterialTheme.colors.extraColors as ExtraColorsMb).background }
    ) {
        Content(uiState, onEvent)
    }
}

@Composable
private fun Content(
    uiState: IntroScreenState.Ready,
    onEvent: (IntroScreenEvent) -> Unit,
) {
    // Box children are stacked in order, so the toolbar and the bottom button column are drawn
    // over the scrolling column; the inset padding keeps all three clear of the status and
    // navigation bars.
    Box(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding(),
    ) {
        // The 56dp top padding equals the toolbar height, so the first block starts below the
        // close button until the user scrolls.
        Column(
            modifier = Modifier
                .padding(top = 56.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LevelBlock(uiState)
            WorkoutCardPreview(uiState)
            // SmallStepsBlock ends with 160dp of bottom padding, which gives room to scroll the
            // last panel clear of the buttons overlaid at the bottom.
            SmallStepsBlock(uiState)
        }
        // Placed after the scrolling column so it is drawn on top and gets touches in its 56dp
        // strip first.
        ToolBarContent(onEvent)
        // Anchored to the bottom of the Box over the scrolling content, with a gradientBackground
        // built from surfaceSecondary behind the buttons.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .gradientBackground((MaterialTheme.colors.extraColors as ExtraColorsMb).surfaceSecondary),
        ) {
            // Starts the workout through OnStart; the label is upper-cased in code, so the
            // resource string can stay in normal case.
            PrimaryButton(
                text = stringResource(R.string.workout_start_workout).uppercase(),
                onClick = { onEvent(IntroScreenEvent.OnStart) },
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
            )
            // The "later" action sends OpenReminder rather than CloseScreen; this button gets an
            // explicit 56dp height and full width.
            SecondaryButton(
                text = stringResource(R.string.first_workout_btn_do_it_later),
                onClick = { onEvent(IntroScreenEvent.OpenReminder) },
                modifier = Modifier.padding(16.dp).height(56.dp).fillMaxWidth()
            )
        }
    }
}

@Composable
private fun ToolBarContent(
    onEvent: (IntroScreenEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            // Keeps touches on the toolbar from reaching the scrolling content underneath
            .pointerInput(Unit) {}
            .height(56.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // The icon is tinted with the standard palette's background color, not an Mb text color.
        IconButton(onClick = { onEvent(IntroScreenEvent.CloseScreen) }) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                tint = MaterialTheme.colors.background,
            )
        }
    }
}

@Composable
private fun SmallStepsBlock(
    uiState: IntroScreenState.Ready,
) {
    // drawRoundRect in a draw scope takes pixels, so the 12dp radius is converted up front; at
    // density 3 that gives 36px.
    val cornerRadius = 12.dpToPx()
    val colors = MaterialTheme.colors.extraColors as ExtraColorsMb
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 48.dp,
                end = 16.dp,
                bottom = 160.dp
            ),
    ) {
        // The fitness level's own string, found through getResId(), is lowercased and inserted
        // into the tip sentence.
        Text(
            text = stringResource(
                R.string.first_workout_tip,
                stringResource(uiState.fitnessLevel.getResId()).lowercase()
            ),
            color = colors.textPrimary,
            fontSize = 14.sp,
            letterSpacing = 0.25.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        // padding(top) comes before drawBehind, so the rounded surfaceSecondary panel starts 16dp
        // below the tip text instead of running under it.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .drawBehind {
                    drawRoundRect(
                        color = colors.surfaceSecondary,
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 48dp primary-colored tile, inset 16dp from the panel edges, holding the lamp icon.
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
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_lamp),
                    contentDescription = stringResource(R.string.first_workout_small_steps_title),
                    tint = Color.Unspecified
                )
            }
            Column(
                modifier = Modifier.padding(end = 16.dp),
            ) {
                // Given maxLines and minFontSize, the title can shrink from 16sp but no lower than
                // 12sp to stay on one line.
                AutoSizeText(
                    text = stringResource(R.string.first_workout_small_steps_title),
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    letterSpacing = 0.5.sp,
                    lineHeight = 24.sp,
                    maxLines = 1,
                    minFontSize = 12.sp,
                )
                // Unlike the tip above the panel, the level name here keeps its original case; the
                // text may shrink from 14sp to 10sp across two lines.
                AutoSizeText(
                    text = stringResource(R.string.first_workout_small_steps_tip, stringResource(uiState.fitnessLevel.getResId())),
                    modifier = Modifier.padding(top = 4.dp),
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    minFontSize = 10.sp,
                )
            }
        }
    }
}

@Composable
private fun WorkoutCardPreview(
    uiState: IntroScreenState.Ready,
) {
    val cornerRadius = 12.dpToPx()
    val colors = MaterialTheme.colors.extraColors as ExtraColorsMb
    val shapes = MaterialTheme.shapes.extraShapes as ExtraShapesMb
    // Modifier order matters: outer padding, then a 4-degree rotation, then full width with a 1.86
    // aspect ratio (a 320dp-wide card is about 172dp tall). The gradient is drawn over that whole
    // area, and only after the 2dp padding is the card background laid inside it.
    Box(
        modifier = Modifier
            .padding(
                start = 20.dp,
                top = 32.dp,
                end = 20.dp
            )
            .rotate(4f)
            .fillMaxWidth()
            .aspectRatio(1.86f)
            // The gradient shows as a 2dp border around the card background
            .drawWithCache {
                // drawWithCache builds the sweep brush only when the size changes. The first and
                // last stops share fadeColor, so the sweep meets itself without a seam at angle
                // zero.
                val gradient = Brush.sweepGradient(
                    0.05f to fadeColor.value,
                    0.20f to midColor.value,
                    0.35f to glowColor.value,
                    0.90f to accentColor.value,
                    1.00f to fadeColor.value,
                    center = Offset(this.size.width / 2, this.size.height / 2)
                )
                onDrawBehind {
                    drawRoundRect(
                        brush = gradient,
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                    )
                }
            }
            .padding(2.dp)
            .background(color = colors.cardBackground, shape = shapes.card)
    ) {
        // The padding is applied first, so the column takes 60% of what is left; on a 300dp card
        // that is (300 − 32) × 0.6 ≈ 161dp, leaving the right side for the image.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(0.6f),
        ) {
            AutoSizeText(
                text = uiState.title.uppercase(),
                modifier = Modifier.padding(top = 16.dp),
                color = colors.cardTitle,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.55.sp,
                lineHeight = 24.sp,
                maxLines = 1,
                minFontSize = 12.sp,
            )
            AutoSizeText(
                text = uiState.subtitle,
                modifier = Modifier.padding(top = 4.dp),
                color = colors.cardText,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                minFontSize = 10.sp,
            )
            // The duration is passed as the format argument of workout_time_minutes, and the
            // result is lowercased.
            Text(
                text = stringResource(
                    id = R.string.workout_time_minutes,
                    uiState.duration,
                ).lowercase(),
                modifier = Modifier.padding(top = 4.dp),
                color = colors.cardText,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
            // A weighted child makes the Column fill the card's height, which pushes the button
            // down to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            // Fixed at 129dp wide and styled with the Mb button text style from the extra
            // typography.
            SmallButton(
                text = stringResource(R.string.workout_start).uppercase(),
                onClick = {},
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .width(129.dp),
                textStyle = (MaterialTheme.typography.extraTypography as ExtraTypographyMb).button,
            )
        }
        // Coil loads the image from imageUrl without blocking. It fills the card height below a
        // 16dp top inset and is anchored bottom-end beside the text column. The workout title
        // doubles as its content description.
        Image(
            painter = rememberAsyncImagePainter(uiState.imageUrl),
            contentDescription = uiState.title,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxHeight()
                .align(Alignment.BottomEnd),
        )
    }
}

/**
 * A centered heading: a chip naming the fitness level, then the large italic screen title, both
 * upper-cased.
 */
@Composable
private fun LevelBlock(
    uiState: IntroScreenState.Ready,
) {
    Column(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val colors = MaterialTheme.colors.extraColors as ExtraColorsMb
        val shapes = MaterialTheme.shapes.extraShapes as ExtraShapesMb
        // background comes before padding, so the chip color also covers the 12dp by 8dp inner
        // spacing around the text.
        AutoSizeText(
            text = stringResource(
                R.string.first_workout_fitness_level,
                stringResource(uiState.fitnessLevel.getResId())
            ).uppercase(),
            modifier = Modifier
                .background(color = colors.cardBackground, shape = shapes.chip)
                .padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp
                ),
            color = colors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            minFontSize = 10.sp,
        )
        AutoSizeText(
            text = stringResource(R.string.first_workout_title).uppercase(),
            modifier = Modifier.padding(top = 12.dp),
            color = colors.textPrimary,
            fontSize = 30.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            lineHeight = 35.sp,
            maxLines = 2,
            minFontSize = 12.sp,
        )
    }
}

/**
 * Stop colors for the card's sweep gradient border, kept as SolidColor brushes; the gradient reads
 * their value property.
 */
private val accentColor = SolidColor(Color(0xFFFF911A))
private val fadeColor = SolidColor(Color(0xFF7BC25E))
private val midColor = SolidColor(Color(0xFF49C95F))
private val glowColor = SolidColor(Color(0xFFDC4B4B))
