/*
 * Renders one row of the workout history list, plus skeleton placeholders that stand in for rows.
 * WorkoutHistoryCell loads the workout image asynchronously and shimmers the image box while Coil
 * reports Loading. It then shows the name, a "minutes • target areas" line and a chevron, and a
 * tap hands the same WorkoutHistory back through onItemClicked. WorkoutHistoryPlaceholders stacks
 * three pairs of a header bar and a WorkoutHistoryCellPlaceholder card. Every composable here
 * casts the theme's extra locals to the Mb types, so each must run inside a theme that provides
 * them, as MbTheme does in the previews.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.progress_section.models.WorkoutHistory
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun WorkoutHistoryCell(
    workoutHistory: WorkoutHistory,
    onItemClicked: (WorkoutHistory) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both casts throw ClassCastException if the enclosing theme supplies extras of another type.
    val colors = LocalExtraColors.current as ExtraColorsMb
    val typography = LocalExtraTypography.current as ExtraTypographyMb
    // Chained outer to inner: the click area and ripple cover the padding, and the 68dp minimum
    // includes the 12dp vertical padding, leaving at least 44dp for content.
    Row(
        modifier = modifier
            .clickable { onItemClicked(workoutHistory) }
            .defaultMinSize(minHeight = 68.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imagePainter = rememberAsyncImagePainter(workoutHistory.imageUrl)
        // The painter state is read during composition, so when Coil moves from Loading to Success
        // or Error the row recomposes and imageModifier is rebuilt without the shimmer.
        val isLoading = imagePainter.state is AsyncImagePainter.State.Loading
        var imageModifier = Modifier.size(40.dp)
        if (isLoading) {
            imageModifier = imageModifier.shimmer()
        }
        // The background is drawn over the full 40dp box. The 8dp inner padding then shrinks the
        // drawn image to 24dp centred on that tinted, rounded tile.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = imageModifier
                .background(
                    color = colors.placeholderColor,
                    shape = MaterialTheme.shapes.medium
                )
                .padding(8.dp)
        )
        // This row takes whatever width remains after the 40dp image and the 16dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all space except the 24dp chevron and its gap, so
            // long names ellipsize instead of pushing the icon off screen.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = workoutHistory.workoutName.orEmpty(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.itemTitle
                )
                // For the preview values, the formatted resource for 6 minutes is followed by a
                // spaced bullet and then "Cardio, Endurance". The whole line is capped at two
                // lines.
                val secondarInfo = buildString {
                    append(
                        stringResource(
                            R.string.workout_time_minutes,
                            workoutHistory.minutesSpent
                        )
                    )
                    append(" \u2022 ")
                    append(workoutHistory.targetAreas)
                }
                Text(
                    text = secondarInfo,
                    color = colors.secondaryTextColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.itemSubtitle
                )
            }
            // Decorative only; the whole row carries the click, so the icon has no content
            // description.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.iconTint
            )
        }
    }
}

@Composable
fun WorkoutHistoryCellPlaceholder(
    modifier: Modifier = Modifier
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    // The fixed 62dp height minus 16dp padding on each side leaves 30dp. That fits the 12dp bar,
    // the 8dp gap and the 8dp bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(62.dp)
            .background(colors.cardBackground, shapes.cardShape)
            .padding(16.dp)
    ) {
        Spacer(
            modifier = Modifier
                .size(
                    width = 64.dp,
                    height = 12.dp
                )
                .background(
                    colors.placeholderColor,
                    shapes.cardShape
                )
        )
        // Padding comes before size, so the 8dp gap sits outside the grey bar rather than
        // shrinking it.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(
                    width = 91.dp,
                    height = 8.dp
                )
                .background(
                    colors.placeholderColor,
                    MaterialTheme.shapes.small
                )
        )
    }
}

@Composable
fun WorkoutHistoryPlaceholders(
    modifier: Modifier = Modifier
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    Column(
        modifier = modifier
    ) {
        // Always exactly three placeholder pairs. The key strings "0 historyPlaceholder" to "2
        // historyPlaceholder" give each pair its own identity in composition.
        repeat(3) {
            key("$it historyPlaceholder") {
                // This header bar uses the card background colour, unlike the placeholder-coloured
                // bars inside the cards.
                Spacer(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .size(
                            width = 64.dp,
                            height = 14.dp
                        )
                        .background(
                            color = colors.cardBackground,
                            shape = shapes.cardShape
                        )
                )
                // No modifier is passed, so the card fills the column width by its own
                // fillMaxWidth.
                WorkoutHistoryCellPlaceholder()
            }
        }
    }
}

/**
 * Previews wrap content in MbTheme so the theme casts succeed.
 */
@Preview
@Composable
private fun WorkoutHistoryCellPreview() =
    MbTheme {
        WorkoutHistoryCell(
            workoutHistory = WorkoutHistory(
                id = 1,
                workoutName = "Workout 1",
                imageUrl = "",
                minutesSpent = 6,
                targetAreas = "Cardio, Endurance"
            ),
            onItemClicked = { }
        )
    }

@Preview
@Composable
private fun WorkoutHistoryCellPlaceholderPreview() =
    MbTheme {
        WorkoutHistoryCellPlaceholder()
    }
