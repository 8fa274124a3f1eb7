/*
 * Renders one exercise as a clickable row: an asynchronously loaded preview image with an info
 * icon over it, the exercise name, and a list of its sets turned into display models. ExerciseCell
 * groups the raw sets into repetition or time entries once per change of the set list, then draws
 * them with dividers between them. ExercisePlaceholder draws a static skeleton of the same shape
 * for use while data is missing. Both read colors, shapes and typography from composition locals
 * and cast them to the Mb theme types, so they must run under a theme that provides those types.
 */
package com.elnotor.ui.progress_section.components

import com.elnotor.ui.progress_section.components.ComposableSingletons.ExerciseCellKt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.progress_section.models.Exercise
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.progress_section.models.ExerciseSetUiModel
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun ExerciseCell(
    exercise: Exercise,
    onItemClicked: (exercise: Exercise) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the 8dp top gap also responds to taps. The 80dp minimum
    // height matches the image size, so short text never makes the row shorter than the image.
    Row(
        modifier = modifier
            .clickable { onItemClicked(exercise) }
            .padding(top = 8.dp)
            .defaultMinSize(minHeight = 80.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The painter is remembered per composition, and its state is read below to switch the
        // image's decoration once loading ends.
        val painter = rememberAsyncImagePainter(model = exercise.previewGif)
        Box {
            // While the painter is Loading, the image gets a shimmer, a placeholder fill and a
            // placeholder border. In any other state, including errors, it gets only a
            // divider-colored border. The clip comes last so the painted image is cut to the card
            // shape.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .then(
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            // Each cast to ExtraColorsMb or ExtraShapesMb throws
                            // ClassCastException if the provided extra theme object is of another
                            // type.
                            Modifier
                                .shimmer()
                                .background(
                                    color = (LocalExtraColors.current as ExtraColorsMb).placeholder,
                                    shape = (LocalExtraShapes.current as ExtraShapesMb).card
                                )
                                .border(
                                    width = 1.dp,
                                    color = (LocalExtraColors.current as ExtraColorsMb).placeholderBorder,
                                    shape = (LocalExtraShapes.current as ExtraShapesMb).card
                                )
                        } else {
                            Modifier
                        }
                    )
                    .then(
                        if (painter.state !is AsyncImagePainter.State.Loading) {
                            Modifier.border(
                                width = 1.dp,
                                color = (LocalExtraColors.current as ExtraColorsMb).divider,
                                shape = (LocalExtraShapes.current as ExtraShapesMb).card
                            )
                        } else {
                            Modifier
                        }
                    )
                    .clip((LocalExtraShapes.current as ExtraShapesMb).card)
            )
            // Drawn after the preview in the same Box, so it sits on top, inset 6dp from the
            // bottom-right corner of the 80dp image.
            Image(
                painter = painterResource(R.drawable.ic_info_blue),
                contentDescription = "Exercise info",
                modifier = Modifier
                    .padding(6.dp)
                    .size(20.dp)
                    .align(Alignment.BottomEnd)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
        ) {
            // A null name shows as an empty line rather than collapsing the layout.
            Text(
                text = exercise.name.orEmpty(),
                style = (LocalExtraTypography.current as ExtraTypographyMb).titleStyle,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            )
            // Equal sets are grouped; repetition sets are listed one by one, time sets are collapsed into one entry
            val sets = remember(exercise.sets) {
                // Sets with equal hashCode share a group, and groupBy keeps the order in which
                // each key first appears. Example: [A(10 reps, 20kg), A, B(time 30, no weight)]
                // gives two groups. [A, A] yields two repetition entries, and [B] yields one
                // TimeExerciseSet with time 30 and sets 1.
                exercise.sets.groupBy { it.hashCode() }
                    .map {
                        // Only the group's first set decides which branch every member of the
                        // group takes.
                        val set = it.value.first()
                        val weight = set.weight
                        val repetitions = set.repetitions
                        // Both weight and repetitions must be non-null. A set with repetitions but
                        // no weight falls through to the time branch.
                        if (weight != null && repetitions != null) {
                            // The first set's repetitions act as the fallback for any member whose
                            // own repetitions are null.
                            it.value.map { significantSet ->
                                ExerciseSetUiModel.RepetitionExerciseSet(
                                    repetitions = significantSet.repetitions ?: repetitions,
                                    weight = significantSet.weight,
                                    weightUnits = significantSet.weightUnits,
                                )
                            }
                        } else {
                            // A group whose first set has neither weight and repetitions nor a
                            // time becomes null and is removed by filterNotNull, so it shows
                            // nothing.
                            set.time?.let { time ->
                                listOf(
                                    ExerciseSetUiModel.TimeExerciseSet(
                                        time = time,
                                        sets = it.value.size
                                    )
                                )
                            }
                        }
                    }
                    .filterNotNull()
                    .flatten()
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Entries are keyed by position, so recomposition identity follows the index, not
                // the set's content.
                sets.forEachIndexed { index, set ->
                    key(index) {
                        Column {
                            Row {
                                // The weighted title takes the remaining width, pushing the
                                // subtitle to the right edge. Null texts become empty strings.
                                Text(
                                    text = set.title().orEmpty(),
                                    style = (LocalExtraTypography.current as ExtraTypographyMb).bodyStyle,
                                    color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                                    modifier = Modifier.weight(1f, fill = true),
                                )
                                Text(
                                    text = set.subtitle().orEmpty(),
                                    style = (LocalExtraTypography.current as ExtraTypographyMb).bodyStyle,
                                    color = (LocalExtraColors.current as ExtraColorsMb).textSecondary
                                )
                            }
                            // The divider is drawn only between entries, never after the last one.
                            // An empty list draws nothing.
                            if (sets.lastIndex != index) {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(
                                            color = (LocalExtraColors.current as ExtraColorsMb).divider,
                                            shape = RectangleShape,
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Skeleton with the same 80dp square and right-hand column as ExerciseCell. It has no click
 * handling and no shimmer, and it uses 16dp top padding instead of 8dp.
 */
@Composable
fun ExercisePlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Spacer(
            modifier = Modifier
                .size(80.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsMb).placeholder,
                    shape = (LocalExtraShapes.current as ExtraShapesMb).card,
                )
                .border(
                    width = 1.dp,
                    color = (LocalExtraColors.current as ExtraColorsMb).placeholderBorder,
                    shape = (LocalExtraShapes.current as ExtraShapesMb).card,
                )
        )
        Column {
            // A 64×14dp bar standing in for the exercise name.
            Spacer(
                modifier = Modifier
                    .size(width = 64.dp, height = 14.dp)
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).placeholder,
                        shape = (LocalExtraShapes.current as ExtraShapesMb).card,
                    )
            )
            // Padding is applied before height and background, so each line is an 8dp painted bar
            // below an unpainted 8dp gap, 16dp tall in total.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).placeholder,
                        shape = MaterialTheme.shapes.small,
                    )
            )
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsMb).placeholder,
                        shape = MaterialTheme.shapes.small,
                    )
            )
        }
    }
}

/**
 * Preview of a filled cell, rendered inside MbTheme.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ExerciseCellPreview() = MbTheme {
    ExerciseCellKt.exerciseCellPreview()
}

/**
 * Preview of the skeleton alone, also inside MbTheme so the theme casts have a theme to read from.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ExercisePlaceholderPreview() = MbTheme {
    ExercisePlaceholder()
}
