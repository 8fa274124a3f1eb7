/*
 * Draws the workout details screen with Compose. WorkoutDetailsScreenContent puts a back/share top
 * bar in MbScaffold and uses uiState.showProgress to choose between a shimmering skeleton and the
 * real content. The real content is a LazyColumn holding a header, a statistics row and exercise
 * cells, with a restart button laid over its bottom edge. The button writes its measured height
 * into a state value, and the list reads that value as bottom content padding so its last rows can
 * scroll clear of the button. No click is handled here: each one becomes a WorkoutDetailsEvent
 * passed up through postEvent.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.core.extentions.toMinutesAndSecondsString
import com.elnotor.ui.base.compose.MbScaffold
import com.elnotor.ui.base.compose.LargeStrokeButton
import com.elnotor.ui.base.compose.buttons.buttonContainerPadding
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.progress_section.components.ExercisePlaceholder
import com.elnotor.ui.progress_section.components.ExerciseCell
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder

/**
 * Stacks three exercise placeholders for the loading skeleton. The caller's modifier goes only to
 * the column, and each placeholder gets a bare Modifier.
 */
@Composable
fun ExercisesHistoryPlaceholders(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) { index ->
            key("$index historyPlaceholder") {
                ExercisePlaceholder(Modifier)
            }
        }
    }
}

/**
 * Screen entry point. Both top bar buttons only post events, and the same showProgress flag goes
 * to MbScaffold and to the choice made below.
 */
@Composable
fun WorkoutDetailsScreenContent(
    uiState: WorkoutDetailsState,
    postEvent: (WorkoutDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    MbScaffold(
        modifier
            .safeDrawingPadding()
            .fillMaxSize(),
        false,
        uiState.showProgress,
        topBar = { TopBar(
            onBackClick = { postEvent(WorkoutDetailsEvent.OnBackClicked) },
            onShareClick = { postEvent(WorkoutDetailsEvent.OnShareClicked) },
        ) },
    ) {
        // While showProgress is true, ScreenContent is not composed at all. Its remembered list
        // state and measured button height are therefore created again from zero once loading
        // ends.
        if (uiState.showProgress) {
            ScreenPlaceholder()
        } else {
            ScreenContent(
                state = uiState,
                onEvent = postEvent,
            )
        }
    }
}

/**
 * One column of the statistics row: a tinted circular icon, the value below it and a caption below
 * that. The label also serves as the icon's content description for accessibility.
 */
@Composable
fun WorkoutStatisticItem(iconRes: Int, color: Color, amount: String, label: String, modifier: Modifier) {
    // These casts need the theme to provide the Mb variants of the extra colors and typography;
    // any other type throws ClassCastException.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val typography = LocalExtraTypography.current as ExtraTypographyMb
    Column(
        modifier = modifier.padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifiers apply in order: the background is drawn first, then 6dp padding wraps the
        // 20dp icon. The circle is therefore 20 + 6 + 6 = 32dp across, with the icon centred
        // inside.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = label,
            modifier = Modifier
                .background(color = color, shape = CircleShape)
                .padding(6.dp)
                .size(20.dp),
            tint = extraColors.contentPrimary
        )
        Text(
            text = amount,
            modifier = Modifier.padding(top = 8.dp),
            color = extraColors.textPrimary,
            style = typography.value,
        )
        Text(text = label, color = extraColors.textTertiary, style = typography.body)
    }
}

/**
 * Draws the loaded details as a scrolling list, with a restart button pinned over its bottom.
 * Every interaction is forwarded through onEvent.
 */
@Composable
fun ScreenContent(state: WorkoutDetailsState, onEvent: (WorkoutDetailsEvent) -> Unit, modifier: Modifier = Modifier) {
    // With no workoutDetails, the function returns before drawing anything, so the area below the
    // top bar stays empty.
    val details = state.workoutDetails ?: return
    // Holds the button's measured height. It starts at 0dp, so on the first frame the list has
    // only its extra 16dp of bottom padding, until onSizeChanged reports the real height.
    val bottomPadding = remember { mutableStateOf(0.dp) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // contentPadding reads bottomPadding.value, so a new button height recomposes the padding.
        // For example, a button measured at 88dp gives 88 + 16 = 104dp of bottom padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(bottom = bottomPadding.value + 16.dp),
        ) {
            item {
                // percent receives the minutes spent and unit receives the target-areas text. The
                // workout date is passed on only when its value is a LocalDate; otherwise items is
                // null.
                WorkoutHeader(
                    title = details.name,
                    percent = details.timeSpentMinutes,
                    unit = details.targetAreasString,
                    isChallenge = details.challengeId != null,
                    modifier = Modifier,
                    items = (state.workoutDate?.value as? LocalDate)?.let(::ImmutableHolder),
                )
            }

            item {
                WorkoutStatistic(
                    durationSeconds = details.timeSpentSec,
                    exercisesCount = details.exercisesCount,
                    calories = details.caloriesBurned,
                    modifier = Modifier,
                )
            }

            // The first exercise gets its own item by reading index 0, so the list must hold at
            // least one exercise here.
            item {
                ExerciseCell(
                    exercise = details.exercises[0],
                    modifier = Modifier,
                    onItemClicked = { exercise ->
                        onEvent(WorkoutDetailsEvent.OnExerciseClicked(exercise))
                    },
                )
            }

            // The remaining exercises are keyed by id. LazyColumn rejects duplicate keys, so ids
            // must be unique among all exercises after the first.
            items(details.exercises.drop(1), key = { it.id }) { exercise ->
                ExerciseCell(
                    exercise = exercise,
                    modifier = Modifier,
                    onItemClicked = { exercise ->
                        onEvent(WorkoutDetailsEvent.OnExerciseClicked(exercise))
                    },
                )
            }
        }
        val density = LocalDensity.current
        // The button sits over the list because it is aligned to BottomCenter in the same Box. Its
        // gradient background runs from gradientStart to the theme background over the top quarter
        // and stays solid below that, so rows behind it fade out.
        LargeStrokeButton(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to MbColors.gradientStart,
                        0.25f to (LocalExtraColors.current as ExtraColorsMb).background,
                    ),
                )
                // The list keeps its last items above the button
                .onSizeChanged {
                    // onSizeChanged comes before navigationBarsPadding and buttonContainerPadding,
                    // so the reported height includes the navigation bar inset and the container
                    // padding. The pixel height is converted to dp with the current density before
                    // it is stored.
                    bottomPadding.value = with(density) { it.height.toDp() }
                }
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(buttonContainerPadding),
            text = stringResource(R.string.progress_section_workout_details_restart_workout).uppercase(),
            onClick = { onEvent(WorkoutDetailsEvent.OnRestartWorkoutClicked) },
            isLoading = false,
        )
    }
}

/**
 * Skeleton shown while loading: a column of fixed-size placeholder blocks in a shimmer, ending
 * with the exercise placeholders.
 */
@Composable
fun ScreenPlaceholder(modifier: Modifier = Modifier) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    // shimmer is applied once to the whole column, so every block inside it shimmers together.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before size and background, so the margins stay uncoloured and only the
        // 91×24dp area is filled.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 4.dp)
                .size(width = 91.dp, height = 24.dp)
                .background(
                    color = colors.placeholder,
                    shape = MaterialTheme.shapes.large,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 4.dp)
                .size(width = 261.dp, height = 35.dp)
                .background(
                    color = colors.placeholder,
                    shape = shapes.card,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 4.dp)
                .size(width = 91.dp, height = 8.dp)
                .background(
                    color = colors.placeholder,
                    shape = MaterialTheme.shapes.small,
                ),
        )
        // This block fills the width and is 84dp tall. Unlike the others, it also draws a 1dp
        // stroke border in the same card shape.
        Spacer(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(84.dp)
                .background(
                    color = colors.placeholder,
                    shape = shapes.card,
                )
                .border(
                    width = 1.dp,
                    color = colors.stroke,
                    shape = shapes.card,
                ),
        )
        // From here on, the blocks have no extra 4dp horizontal inset, so they line up with the
        // column's 16dp padding alone.
        Spacer(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(width = 144.dp, height = 24.dp)
                .background(
                    color = colors.placeholder,
                    shape = MaterialTheme.shapes.large,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(width = 91.dp, height = 8.dp)
                .background(
                    color = colors.placeholder,
                    shape = shapes.card,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(302.dp)
                .background(
                    color = colors.placeholder,
                    shape = shapes.card,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 32.dp)
                .size(width = 144.dp, height = 24.dp)
                .background(
                    color = colors.placeholder,
                    shape = MaterialTheme.shapes.large,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 144.dp, height = 8.dp)
                .background(
                    color = colors.placeholder,
                    shape = MaterialTheme.shapes.small,
                ),
        )
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 144.dp, height = 8.dp)
                .background(
                    color = colors.placeholder,
                    shape = MaterialTheme.shapes.small,
                ),
        )
        // The 4dp top padding plus the three placeholders close off the skeleton.
        ExercisesHistoryPlaceholders(Modifier.padding(top = 4.dp))
    }
}

/**
 * Back button at the start and share button at the end, pushed apart by SpaceBetween. Each icon
 * has a null content description.
 */
@Composable
fun TopBar(
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each button is 36dp with 12dp above and below, which gives 36 + 12 + 12 = 60dp. That
        // matches the row's 60dp minimum height.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .size(36.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsMb).contentPrimary,
            )
        }
        IconButton(
            onClick = onShareClick,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .size(36.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsMb).contentPrimary,
            )
        }
    }
}

/**
 * Header made of a type chip, the uppercased title and one line of details. Items between them are
 * spaced 8dp apart.
 */
@Composable
fun WorkoutHeader(
    title: String,
    percent: Float,
    unit: String,
    isChallenge: Boolean,
    modifier: Modifier = Modifier,
    items: ImmutableHolder<LocalDate>?
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    val typography = LocalExtraTypography.current as ExtraTypographyMb
    val shapes = LocalExtraShapes.current as ExtraShapesMb
    Column(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The chip is outlined with the card shape, and both its icon and its text switch on
        // isChallenge.
        Row(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .border(1.dp, colors.chipStroke, shapes.card)
                .padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = if (isChallenge) R.drawable.ic_cup else R.drawable.ic_workout),
                contentDescription = "Workout type",
                modifier = Modifier.size(16.dp),
                tint = colors.contentPrimary
            )
            Text(
                text = stringResource(
                    id = if (isChallenge) R.string.progress_section_workout_details_type_challenge
                    else R.string.progress_section_workout_details_type_workout
                ),
                color = colors.textSecondary, style = typography.caption
            )
        }
        Text(
            text = title.uppercase(),
            color = colors.contentPrimary,
            style = typography.title
        )
        // percent is cut to a whole number before formatting, so 12.9 becomes 12.
        val minutes = stringResource(R.string.workout_time_minutes, percent.toInt())
        // The date is formatted as a short weekday, short month, unpadded day and four-digit year,
        // using the default locale. It is joined to the minutes and unit text with bullets. The
        // result is recomputed only when items, percent or unit change.
        val details = remember(items, percent, unit) {
            "${items?.value?.format(DateTimeFormatter.ofPattern("EEE, MMM d, yyyy"))} • $minutes • $unit"
        }
        Text(
            text = details,
            color = colors.textTertiary,
            style = typography.body
        )
    }
}

/**
 * Row of three equal-width statistics separated by thin dividers: duration, exercise count and
 * calories.
 */
@Composable
fun WorkoutStatistic(
    durationSeconds: Float, exercisesCount: Int, calories: Float, modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Converts the float seconds to a kotlin.time Duration before formatting it, and redoes this
    // only when durationSeconds changes.
    val durationText = remember(durationSeconds) {
        durationSeconds.toDouble().toDuration(DurationUnit.SECONDS).toMinutesAndSecondsString()
    }
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each item has weight 1f, so the three share equally whatever width is left after the two
        // 1dp dividers.
        WorkoutStatisticItem(
            iconRes = R.drawable.ic_time_duration,
            color = extraColors.durationBackground,
            amount = durationText,
            label = stringResource(R.string.progress_section_workout_details_duration),
            modifier = Modifier.weight(1f)
        )
        // A 1×24dp divider. It is centred vertically on its own, while the items stay aligned to
        // the top of the row.
        Spacer(
            modifier = Modifier
                .size(1.dp, 24.dp)
                .background(
                    color = extraColors.divider,
                    shape = RectangleShape
                )
                .align(Alignment.CenterVertically)
        )
        WorkoutStatisticItem(
            iconRes = R.drawable.ic_training_settings,
            color = extraColors.exercisesBackground,
            amount = exercisesCount.toString(),
            label = stringResource(R.string.progress_section_workout_details_exercises),
            modifier = Modifier.weight(1f)
        )
        Spacer(
            modifier = Modifier
                .size(1.dp, 24.dp)
                .background(
                    color = extraColors.divider,
                    shape = RectangleShape
                )
                .align(Alignment.CenterVertically)
        )
        // Calories are truncated toward zero, so 152.7 is shown as "152".
        WorkoutStatisticItem(
            iconRes = R.drawable.ic_fire_fe,
            color = extraColors.caloriesBackground,
            amount = calories.toInt().toString(),
            label = stringResource(R.string.progress_section_workout_details_calories),
            modifier = Modifier.weight(1f)
        )
    }
}
