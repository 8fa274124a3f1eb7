/*
 * Draws an exercise card for a nullable ExerciseCardUiState and shows nothing while it is null.
 * Otherwise a Box stacks three layers in declaration order, each painted over the one before: a
 * stripe pattern with a faint primary-colored glow from the top-left, the exercise image cropped
 * toward the bottom-right, and a bottom-left column with the uppercased name and a subtitle.
 */
package com.elnotor.ui.intro_exercise.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extra
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * With a null state the lambda emits no layout at all, so the caller's slot stays empty until data
 * arrives.
 */
val screenContentLambda: @Composable ((ExerciseCardUiState?) -> Unit) =
    { state: ExerciseCardUiState? ->
        if (state != null) {
            val duration = stringResource(
                R.string.workout_time_seconds,
                state.durationSec
            )
            val equip = stringResource(state.equipResId)
            // The subtitle puts duration, separator and equipment in that order, with a single
            // space on each side of the separator.
            val subtitle = "$duration ${stringResource(R.string.separator_dot)} $equip"
            // The color is read here because theme colors are only readable during composition,
            // and the draw block below captures this value.
            val color = MaterialTheme.colors.primary
            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(id = R.drawable.img_card_background_stripes_pattern),
                    contentDescription = null,
                    modifier = Modifier
                        .drawWithCache {
                            // Radial tint from the top-left corner, fading out to transparent
                            val brush = Brush.radialGradient(
                                0.0f to color,
                                0.2f to color,
                                1.0f to Color.Transparent,
                                center = Offset.Zero,
                                radius = size.minDimension / 1.7f
                            )
                            // The cached brush is rebuilt when the size changes. For a 340×200 px
                            // card, minDimension is 200, so the radius is about 117.6 px: solid
                            // primary for the first 23.5 px, fading to clear by 117.6 px.
                            onDrawBehind {
                                // This draws behind the stripe painter at 20% alpha, so the
                                // stripes stay on top of a faint tint.
                                drawRect(brush, alpha = 0.2f)
                            }
                        }
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // matchParentSize fills the Box without affecting the Box's own measured size, and
                // BottomEnd keeps the bottom-right of the picture when Crop trims it.
                AsyncImage(
                    model = state.imageResId,
                    contentDescription = state.name,
                    modifier = Modifier.matchParentSize(),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.Crop
                )
                // fillMaxWidth comes after padding, so the text takes 65% of the width left inside
                // the 16 dp padding, with 8 dp between title and subtitle.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomStart)
                        .fillMaxWidth(0.65f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The name is capped at three lines, with 24 sp as the starting size and 16 sp
                    // as the floor passed to AutoSizeText.
                    AutoSizeText(
                        text = state.name.uppercase(),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 28.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        minFontSize = 16.sp
                    )
                    // The cast needs the theme's extra colors to be an ExtraColorsMb; any other
                    // type throws ClassCastException during composition.
                    Text(
                        text = subtitle,
                        color = (MaterialTheme.colors.extra as ExtraColorsMb).subtitleText,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
