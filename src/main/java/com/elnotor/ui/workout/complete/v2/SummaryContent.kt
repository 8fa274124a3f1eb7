/*
 * Draws the post-workout summary screen in Compose: a scrolling page with a header, optional
 * target-zone card and per-exercise results, overlaid by a fading toolbar and a fixed continue
 * button. SummaryContent wraps Content in a themed Surface, and Content lays the page out inside a
 * BoxWithConstraints. Content shares one scroll state with the toolbar through a derived alpha
 * value, so the toolbar background, divider and title fade in as the page scrolls. Every user
 * action leaves as a SummaryEvent through one callback, apart from the continue button, which has
 * its own lambda. Colors and shapes come from the extra theme locals, cast to the app's own types.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.enums.ImageTitleModel
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.summary.SummaryItem
import com.elnotor.domain.util.formatTime
import com.elnotor.ui.base.compose.ColumnWorkoutResult
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.workout.complete.WorkoutStatistics
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxToDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Background stops for the first-workout and all-skipped cases; Content uses them in place of the
 * flat card color.
 */
private val gradientColors = listOf(
    Color(0xFF030614),
    Color(0xFF15286F)
)

/**
 * Height of the toolbar row, also used as the scroll distance over which the toolbar fades in and
 * as the header's top padding.
 */
private val toolbarHeight = 56.dp

/**
 * Public entry point that only supplies the Surface background and forwards onEvent to Content as
 * its item-click handler.
 */
@Composable
fun SummaryContent(
    modifier: Modifier = Modifier,
    uiState: SummaryUiState,
    compact: Boolean,
    enabled: Boolean,
    onEvent: (SummaryEvent) -> Unit,
    onContinueClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.background,
    ) {
        Content(
            uiState = uiState,
            compact = compact,
            enabled = enabled,
            onContinue = onContinueClick,
            onItemClick = onEvent,
        )
    }
}

/**
 * Builds the full page: the scrolling column comes first, then the toolbar and the button, so the
 * later two are drawn on top of it within the same Box.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    uiState: SummaryUiState,
    compact: Boolean,
    enabled: Boolean,
    onContinue: () -> Unit,
    onItemClick: (SummaryEvent) -> Unit,
) {
    val density = LocalDensity.current
    // With two equal stops, the vertical gradient fills the page with the plain card color; only
    // the first workout or an all-skipped workout gets the two-color gradient.
    val gradient = if (uiState.isFirstWorkout || uiState.isAllExercisesSkipped) {
        gradientColors
    } else {
        listOf(
            (LocalExtraColors.current as ExtraColorsMb).cardBackground,
            (LocalExtraColors.current as ExtraColorsMb).cardBackground,
        )
    }
    // Space kept free under the results for the continue button
    val continueButtonHeight = 88.dp
    val scrollState = rememberScrollState()
    // Alpha is the scroll offset in pixels divided by 56, clamped to 0..1; for example 28 px gives
    // 0.5 and anything from 56 px up gives 1. derivedStateOf only signals readers when this
    // clamped value changes, so scrolling past the threshold causes no more invalidations.
    val alphaForToolbar = remember(scrollState) {
        derivedStateOf {
            (scrollState.value / toolbarHeight.value).coerceIn(0f, 1f)
        }
    }

    // BoxWithConstraints supplies the viewport height that sizes the non-compact header.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .drawWithCache {
                // The brush is created in the cache block and only rebuilt when the size or the
                // values it reads change, not on every draw.
                val brush = Brush.verticalGradient(gradient)
                onDrawBehind {
                    drawRect(brush)
                }
            },
    ) {
        // Converts the maximum height in pixels to dp, so a non-compact header takes one whole
        // screen and the results start below it.
        val headerHeight = with(density) { constraints.maxHeight.toDp() }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            Header(
                modifier = if (compact) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier
                        .fillMaxWidth()
                        .height(headerHeight)
                },
                uiState = uiState,
            )

            // With target zones present, the zone card adds its own 16 dp margin and the results
            // block gets no horizontal padding; without zones, the results block gets 16 dp
            // horizontal padding itself.
            when {
                uiState.bodyTypes.isNotEmpty() -> {
                    TargetZones(
                        enabled = enabled,
                        onEvent = onItemClick,
                        targetAreas = uiState.bodyTypes,
                    )
                    // The spacing becomes bottom padding, so the last result can scroll clear of
                    // the continue button that overlays the page bottom.
                    YourResultsBlock(
                        modifier = Modifier,
                        spacing = continueButtonHeight,
                        items = uiState.summaryItems,
                    )
                }

                else -> {
                    YourResultsBlock(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        spacing = continueButtonHeight,
                        items = uiState.summaryItems,
                    )
                }
            }
        }

        // Passing a lambda instead of a Float means the alpha is read only inside the toolbar's
        // draw and layer blocks, so scrolling redraws the toolbar without recomposing it.
        ToolBarContent(
            onEvent = onItemClick,
            alphaProvider = { alphaForToolbar.value },
            enabled = enabled,
        )

        // Pinned to the bottom over the scrolling content; it ignores the enabled flag and always
        // calls onContinue.
        Button(
            onClick = onContinue,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp),
            shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape,
        ) {
            Text(
                text = stringResource(id = R.string.continue_button),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * One card row with three columns: duration, calories and a configurable third stat, kept apart by
 * short vertical dividers.
 */
@Composable
internal fun WorkoutStats(statistics: WorkoutStatistics, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape,
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ColumnWorkoutResult(
            icon = R.drawable.ic_clock_fe,
            value = statistics.workoutDurationLabel,
            descriptionResource = R.string.workout_feedback_duration,
        )

        // A 2 dp by 24 dp Divider acts as a vertical separator between the columns.
        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(24.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).statsDivider,
        )

        ColumnWorkoutResult(
            icon = R.drawable.ic_fire_fe,
            value = statistics.workoutTotalCalories.toString(),
            descriptionResource = R.string.workout_feedback_results_calories,
        )

        Divider(
            modifier = Modifier
                .width(2.dp)
                .height(24.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).statsDivider,
        )

        // The formatter is created anew on each recomposition, using the default locale's number
        // format with its grouping separator replaced.
        statistics.summaryThirdColumn.let { third ->
            val formatter = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
            val symbols = formatter.decimalFormatSymbols
            symbols.groupingSeparator = ' ' // Устанавливаем пробел в качестве разделителя
            formatter.decimalFormatSymbols = symbols

            // Only whole-number strings are formatted, so "12345" becomes "12 345" wherever the
            // locale groups digits. A value such as "12.5" that does not parse gives an empty
            // number, leaving just a space and the unit.
            val formatedSum = third.value.toIntOrNull()?.let { formatter.format(it) } ?: ""
            // Without a unit resource the unit part is empty, and the shown value ends in a
            // trailing space.
            val unitText = third.unitsResId?.let { stringResource(id = it) } ?: ""

            ColumnWorkoutResult(
                icon = R.drawable.ic_person_fe,
                value = "$formatedSum $unitText",
                descriptionResource = third.titleResId,
            )
        }
    }
}

/**
 * Toolbar overlay with a close button, a title that fades in, and a second close button shown only
 * when enabled; both buttons send CloseScreen.
 */
@Composable
internal fun ToolBarContent(
    onEvent: (SummaryEvent) -> Unit,
    alphaProvider: () -> Float,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val statusBars = WindowInsets.statusBars
    val density = LocalDensity.current
    // The status-bar inset in pixels becomes a dp top padding, so the row sits below the status
    // bar while the drawn background still reaches behind it.
    val statusBarHeight = statusBars.getTop(density).pxToDp()
    val backgroundColor = (LocalExtraColors.current as ExtraColorsMb).cardBackground
    val dividerColor = (LocalExtraColors.current as ExtraColorsMb).divider

    Box(
        modifier = modifier
            .drawBehind {
                // drawBehind paints across the whole Box, padding included; calling alphaProvider
                // here reads the scroll-derived state in the draw phase only.
                drawRect(color = backgroundColor.copy(alpha = alphaProvider()))
                // A hairline along the bottom edge, faded with the same alpha as the background.
                drawLine(
                    color = dividerColor.copy(alpha = alphaProvider()),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                )
            }
            .padding(top = statusBarHeight),
    ) {
        Row(
            modifier = Modifier
                // Keeps touches from reaching the content under the toolbar
                .pointerInput(Unit) {
                    // The empty tap handler consumes taps on the row, so the page under the
                    // transparent toolbar cannot be tapped through it.
                    detectTapGestures { }
                }
                .height(toolbarHeight)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onEvent(SummaryEvent.CloseScreen) }) {
                Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
            }

            // The weighted title fills the space between the two buttons, with its alpha applied
            // in a graphics layer, so it stays invisible until the page scrolls.
            Text(
                text = stringResource(id = R.string.summary_title).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
                    .graphicsLayer { alpha = alphaProvider() },
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Shown only when enabled; the left button stays in every state.
            if (enabled) {
                IconButton(onClick = { onEvent(SummaryEvent.CloseScreen) }) {
                    Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
                }
            }
        }
    }
}

/**
 * Lists one YourResultItem for each summary item under a section heading.
 */
@Composable
internal fun YourResultsBlock(
    modifier: Modifier = Modifier,
    items: List<SummaryItem>,
    spacing: Dp,
) {
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current

    // Bottom padding is the navigation-bar inset plus the given spacing, e.g. a 48 dp bar plus 88
    // dp gives 136 dp.
    Column(
        modifier = modifier.padding(bottom = navigationBars.getBottom(density).pxToDp() + spacing),
    ) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(id = R.string.summary_explore_result).uppercase(Locale.ROOT),
            color = (LocalExtraColors.current as ExtraColorsMb).textAccent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        // The key joins the exercise id with the list index, so the same exercise appearing twice
        // still gets separate composition slots.
        items.forEachIndexed() { index, item ->
            key(item.exerciseId.toString() + "_" + index) {
                YourResultItem(item)
            }
        }
    }
}

/**
 * One exercise row: a 96 dp thumbnail loaded from a URL, the logged-sets line, the trimmed name,
 * then one line per completed round.
 */
@Composable
internal fun YourResultItem(item: SummaryItem, modifier: Modifier = Modifier) {
    // Filtered again whenever the item changes. The parent key ties this call to one exercise id
    // and list position.
    val finishedRounds = remember(item) { item.roundsData.filterIsInstance<RoundData>().filter { it.isCompleted } }

    Row(
        modifier = modifier,
    ) {
        // Modifier order matters: the border is drawn first, then the content is clipped to the
        // card shape, so the rectangular background and the image stay inside the rounded outline.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .size(96.dp)
                .border(
                    width = 1.dp,
                    color = (LocalExtraColors.current as ExtraColorsMb).divider,
                    shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape
                )
                .clip(shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsMb).imageBackground,
                    shape = RectangleShape
                ),
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = rememberAsyncImagePainter(model = item.exerciseIconUrl),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
        ) {
            // The counts come from the item's own fields, not from the size of finishedRounds.
            Text(
                text = stringResource(R.string.gym_player_sets_logged, item.roundsCompletedCount, item.roundsCount),
                color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
                fontSize = 12.sp,
            )
            Text(
                text = item.exerciseName.trim(),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 17.sp,
            )
            // Round keys join the round's hash code with its index, so equal rounds still get
            // distinct keys.
            finishedRounds.forEachIndexed { index, it ->
                key(it.hashCode().toString() + "_" + index) {
                    RoundDataItem(it, item)
                }
            }
        }
    }
}

/**
 * Turns one round into a single detail line: reps (with weight when present) for rep-based rounds,
 * otherwise the duration.
 */
@Composable
fun RoundDataItem(
    roundData: RoundData,
    summaryItem: SummaryItem,
    modifier: Modifier = Modifier
) {
    // The first branch runs only when repetitions is non-null and above zero; null or zero
    // repetitions fall through to the time branch.
    val details = when {
        ((roundData.repetitions ?: 0) > 0) -> {
            buildString {
                append(
                    stringResource(
                        R.string.workout_exercise_repetitions,
                        roundData.repetitions!!
                    )
                )
                // The weight part is added only when weight is non-null; zero or a negative weight
                // shows "--", so 12 reps with weight 0 read as the reps text followed by " x -- "
                // and the unit.
                roundData.weight?.let { weight ->
                    append(
                        " x ${weight.takeIf { it > 0 } ?: "--"} ${
                            stringResource(
                                summaryItem.units.weightRes
                            )
                        }"
                    )
                }
            }
        }

        else -> ((roundData.time ?: 0L) / 1000).formatTime()
    }

    Text(
        text = details,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        fontSize = 12.sp,
    )
}

/**
 * Card with a heading, a recovery note and the zone images; when not enabled it adds a divider and
 * a row that sends OpenRecovery.
 */
@Composable
fun TargetZones(
    enabled: Boolean,
    onEvent: (SummaryEvent) -> Unit,
    targetAreas: List<ImageTitleModel>,
    modifier: Modifier = Modifier,
) {
    // The outer 16 dp padding is a margin outside the background; the bottom padding after the
    // background adds 16 dp inside the card only when enabled, because the disabled state ends in
    // the recovery row.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape,
            )
            .padding(bottom = if (enabled) 16.dp else 0.dp),
    ) {
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            text = stringResource(id = R.string.summary_target_zones).uppercase(Locale.ROOT),
            color = (LocalExtraColors.current as ExtraColorsMb).textAccent,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(id = R.string.summary_explore_recovery_note),
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
        )

        // Layout is picked by count: one zone gets a single padded item, two or three share a row,
        // and any other count (zero or four and up) is stacked vertically.
        when {
            targetAreas.size == 1 -> {
                SingleTargetZoneBox(
                    model = targetAreas[0],
                )
            }

            targetAreas.size == 2 || targetAreas.size == 3 -> {
                AlignedTargetZoneBox(
                    items = targetAreas,
                )
            }

            else -> {
                ScrollableTargetZoneBox(
                    items = targetAreas,
                )
            }
        }

        if (!enabled) {
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(2.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).divider,
            )

            // Clicking anywhere in the row sends OpenRecovery; this row exists only when enabled
            // is false.
            Row(
                modifier = Modifier
                    .clickable { onEvent(SummaryEvent.OpenRecovery) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .weight(1f),
                    text = stringResource(id = R.string.summary_explore_recovery),
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )

                Icon(
                    modifier = Modifier
                        .padding(16.dp)
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = stringResource(id = R.string.summary_explore_recovery),
                    tint = (LocalExtraColors.current as ExtraColorsMb).iconTint,
                )
            }
        }
    }
}

/**
 * Gives each item weight 1, so two or three zones split the row width equally.
 */
@Composable
internal fun AlignedTargetZoneBox(modifier: Modifier = Modifier, items: List<ImageTitleModel>) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        items.forEachIndexed { index, model ->
            key("${model.titleRes}_$index") {
                TargetZoneItem(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1f),
                    model = model
                )
            }
        }
    }
}

/**
 * Stacks items in a plain Column with no scrolling of its own; it scrolls along with the page's
 * vertical scroll.
 */
@Composable
internal fun ScrollableTargetZoneBox(modifier: Modifier = Modifier, items: List<ImageTitleModel>) {
    Column(
        modifier = modifier,
    ) {
        items.forEach { model ->
            TargetZoneItem(model = model)
        }
    }
}

/**
 * A single zone fills the card width, inset 16 dp on each side.
 */
@Composable
internal fun SingleTargetZoneBox(modifier: Modifier = Modifier, model: ImageTitleModel) {
    TargetZoneItem(modifier = modifier.padding(horizontal = 16.dp), model = model)
}

/**
 * One zone tile: a 120 dp tall clipped box with the image centered at its natural size, and a
 * centered title below it at a fixed 104 dp width.
 */
@Composable
internal fun TargetZoneItem(modifier: Modifier = Modifier, model: ImageTitleModel) {
    Column(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .clip(shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsMb).targetZoneBackground,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                modifier = Modifier.wrapContentSize(),
                painter = painterResource(id = model.imageRes),
                contentDescription = stringResource(id = model.titleRes),
                contentScale = ContentScale.Fit,
            )
        }
        Text(
            modifier = Modifier
                .width(104.dp)
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            text = stringResource(id = model.titleRes),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Header with an optional background photo, the fixed screen title, a phrase that shrinks to fit,
 * and the workout stats at the bottom.
 */
@Composable
internal fun Header(
    modifier: Modifier = Modifier,
    uiState: SummaryUiState,
) {
    // Priority: all-skipped wins over first workout, which wins over the stories phrase; without a
    // stories image there is no phrase at all.
    val title = when {
        uiState.isAllExercisesSkipped -> R.string.workout_feedback_screen_description_all_skiped
        uiState.isFirstWorkout -> R.string.phrase_first_workout
        uiState.storiesImage != null -> uiState.storiesImage?.phrase?.textRes
        else -> null
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The photo appears only in the stories-phrase case of the title choice above, so neither
        // the first-workout nor the all-skipped message is ever drawn over it.
        if (!uiState.isFirstWorkout && uiState.storiesImage != null && !uiState.isAllExercisesSkipped) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = rememberAsyncImagePainter(model = uiState.storiesImage?.uri),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }

        // Top padding equal to the toolbar height keeps the text below the overlaid toolbar.
        Column(
            modifier = Modifier.padding(top = toolbarHeight)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.workout_feedback_screen_title)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.padding(top = 8.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                lineHeight = 20.sp,
            )

            title?.let {
                // Starts at 44 sp within four lines, with 12 sp as the smallest size; font padding
                // is turned off so the tight 52 sp line height holds.
                AutoSizeText(
                    text = stringResource(id = title).uppercase(Locale.ROOT),
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    fontSize = 44.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Black,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 52.sp,
                    maxLines = 4,
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    minFontSize = 12.sp,
                )
            }

            // In the full-height header, the spacer takes the leftover height, pushing the stats
            // card down to the bottom of the first screen.
            Spacer(modifier = Modifier.weight(1f))
            WorkoutStats(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                statistics = uiState.statistics
            )
        }
    }
}
