/*
 * Builds the onboarding screen where the user picks workout days, or chooses auto-selection,
 * before continuing. A Box stacks three layers: a gradient-backed header pinned to the top, a
 * scrolling column of day rows in the middle, and a continue button pinned to the bottom. The
 * header reports its measured height into shared state, and the column uses that height for its
 * top spacer so the first row starts below the header. Row taps and the button are only forwarded
 * to the callbacks; selection comes from uiState, so the caller must supply a new state for
 * anything to change.
 */
package com.elnotor.ui.onboarding.workout_days

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.testania.WorkoutDaysHeaderVariant
import com.elnotor.ui.base.compose.CheckBoxSquare
import com.elnotor.ui.base.compose.CheckBoxSquareTransparent
import com.elnotor.ui.base.compose.LoadingButton
import com.elnotor.ui.base.compose.theme.extraColors
import com.elnotor.ui.base.compose.theme.extraShapes
import com.elnotor.ui.onboarding.generic.components.showSubtitle
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.TextStyle as JavaTextStyle
import java.time.temporal.ChronoField
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Scroll space after the last row, so the rows can be scrolled clear of the button overlaid at the
 * bottom.
 */
private const val BottomSpacing = 96f
/**
 * Used both as the column's gap between items and as the amount taken off the measured header
 * height, so the two must stay equal.
 */
private const val ItemSpacing = 16f

@Composable
fun ObWorkoutDaysScreen(
    uiState: UiState,
    onTrainingDayClick: (TrainingDay) -> Unit,
    onAutoSelectClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSubmitClick: () -> Unit,
) {
    // Remembered once, so the full weekday names follow the default locale as it was on first
    // composition.
    val formatter: DateTimeFormatter = remember {
        DateTimeFormatterBuilder().appendText(ChronoField.DAY_OF_WEEK, JavaTextStyle.FULL).toFormatter(Locale.getDefault())
    }
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .padding(top = dimensionResource(R.dimen.toolbar_height))
            .statusBarsPadding()
            .fillMaxSize()
    ) {
        // Holds Dp.Unspecified until the header's first size callback, then the header height
        // minus one ItemSpacing.
        val actualHeaderHeight = remember { mutableStateOf(Dp.Unspecified) }

        // ItemSpacing is taken off because spacedBy adds that gap after the spacer; a 200dp header
        // gives a 184dp spacer plus a 16dp gap, so the first row starts at 200dp. zIndex keeps the
        // header drawn above rows scrolling beneath it.
        Header(
            title = stringResource(uiState.headerVariant.titleResId).uppercase(),
            subtitle = stringResource(uiState.headerVariant.subtitleResId),
            modifier = Modifier
                .onSizeChanged { size ->
                    actualHeaderHeight.value = with(density) { size.height.toDp() } - ItemSpacing.dp
                }
                // Pointer input handler with an empty body
                .pointerInput(Unit) { }
                .drawHeaderGradient(MaterialTheme.extraColors.screenBackground)
                .zIndex(1f)
                .align(Alignment.TopCenter)
                .padding(top = 32.dp, bottom = 24.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth()
        )
        // Fills the whole Box and scrolls under the header and button, which overlap its top and
        // bottom.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ItemSpacing.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reads the state in composition, so the column recomposes once the header has been
            // measured.
            Spacer(Modifier.height(actualHeaderHeight.value))

            // One shared modifier gives every day row and the auto-select row the same 72dp height
            // and side padding.
            val itemModifier = Modifier.padding(horizontal = 16.dp).height(72.dp).fillMaxWidth()

            val trainingDays = uiState.trainingDays
            // key(day) ties each row's remembered values to its day rather than its position in
            // the loop.
            TrainingDay.SortedFromMonday.forEach { day ->
                key(day) {
                    // Keyed on the list too, so a new trainingDays list builds a fresh derived
                    // state.
                    val isSelected by remember(day, trainingDays) {
                        derivedStateOf { trainingDays.contains(day) }
                    }
                    // Built once per day from the remembered formatter, for example a full weekday
                    // name in upper case.
                    val text = remember(day) { formatter.format(day.dayOfWeek).uppercase() }

                    WorkoutDayItem(
                        text = text,
                        onClick = { onTrainingDayClick(day) },
                        isSelected = isSelected,
                        modifier = itemModifier
                    )
                }
            }

            // The auto-select row is added only when the state allows it; its selected look
            // follows isAutoSelectMode.
            if (uiState.isAutoSelectAllowed) {
                AutoSelectItem(
                    onClick = onAutoSelectClick,
                    isSelected = uiState.isAutoSelectMode,
                    modifier = itemModifier,
                )
            }
            Spacer(Modifier.height(BottomSpacing.dp))
        }

        // Enabled when at least one day is selected or auto mode is on; with an empty list and
        // auto mode off it stays disabled.
        LoadingButton(
            text = stringResource(R.string.action_continue).uppercase(),
            modifier = Modifier
                .drawFooterGradient(MaterialTheme.extraColors.screenBackground)
                .align(Alignment.BottomCenter)
                .padding(top = 24.dp, bottom = 32.dp, start = 16.dp, end = 16.dp),
            enabled = (uiState.trainingDays.isNotEmpty() || uiState.isAutoSelectMode),
            textStyle = MaterialTheme.typography.button.copy(fontSize = 16.sp),
            onClick = onSubmitClick
        )
    }
}

/**
 * The title shrinks from 24sp down to 18sp to fit within three centred lines; the subtitle may
 * wrap to any number of lines.
 */
@Composable
private fun Header(
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    Column(modifier, Arrangement.spacedBy(12.dp), Alignment.Start) {
        AutoSizeText(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.extraColors.textPrimary,
            fontSize = 24.sp,
            minFontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            maxLines = 3,
        )
        showSubtitle(text = subtitle, maxLines = Int.MAX_VALUE)
    }
}

/**
 * Shared shell for selectable rows: the background animates between surface when selected and
 * cardBackground otherwise.
 */
@Composable
private fun BasicItem(
    onClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    val background by animateColorAsState(
        targetValue = if (isSelected) MaterialTheme.colors.surface else MaterialTheme.extraColors.cardBackground,
        label = "background"
    )
    // Clipping comes before clickable and drawBehind, so both the ripple and the background fill
    // keep the card shape.
    Row(
        modifier = modifier
            .clip(MaterialTheme.extraShapes.card)
            .clickable(onClick= onClick)
            .drawBehind { drawRect(background) }
            .padding(horizontal = ItemSpacing.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * The checkbox sits first and the text takes the remaining row width through weight(1f).
 */
@Composable
private fun WorkoutDayItem(
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier
) = BasicItem(
    onClick = onClick,
    isSelected = isSelected,
    modifier = modifier,
) {
    CheckboxIndicator(isSelected = isSelected)
    ItemText(text = text, modifier = Modifier.weight(1f))
}

/**
 * Shares BasicItem's styling and animation; its row content is supplied by workoutDaysLambda.
 */
@Composable
private fun AutoSelectItem(
    onClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier
) = BasicItem(
    onClick = onClick,
    isSelected = isSelected,
    modifier = modifier,
    content = workoutDaysLambda,
)

/**
 * A selected row shows the transparent checked variant; an unselected row shows the plain
 * unchecked box.
 */
@Composable
private fun CheckboxIndicator(
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    if (isSelected) {
        CheckBoxSquareTransparent(true, modifier)
    } else {
        CheckBoxSquare(false, modifier)
    }
}

/**
 * Shrinks from 17sp down to 14sp to fit within two lines; a null align leaves text alignment
 * unspecified.
 */
@Composable
internal fun ItemText(
    text: String, modifier: Modifier, align: TextAlign? = null,
) = AutoSizeText(
    text = text,
    modifier = modifier,
    maxLines = 2,
    style = LocalTextStyle.current.copy(
        color = MaterialTheme.extraColors.textPrimary,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.55.sp,
        textAlign = align ?: TextAlign.Unspecified,
        lineHeight = 24.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    minFontSize = 14.sp,
)

/**
 * Opaque over the top 85% and fading to transparent at the bottom edge, so rows passing under the
 * header blend out; drawWithCache rebuilds the brush only when size or color changes.
 */
private fun Modifier.drawHeaderGradient(color: Color): Modifier = drawWithCache {
    val gradient = Brush.verticalGradient(0f to color, 0.85f to color, 1f to Color.Transparent)
    onDrawBehind { drawRect(gradient) }
}

/**
 * The reverse of the header gradient: transparent at the top edge and opaque from 15% down, behind
 * the button.
 */
private fun Modifier.drawFooterGradient(color: Color): Modifier = drawWithCache {
    val gradient = Brush.verticalGradient(0f to Color.Transparent, 0.15f to color, 1f to color)
    onDrawBehind { drawRect(gradient) }
}

/**
 * Preview with an empty list, the CHOOSE_DAYS header variant and both flags false; the callbacks
 * do nothing.
 */
@Preview
@Composable
private fun Preview() {
    val uiState = remember { UiState(emptyList(), WorkoutDaysHeaderVariant.CHOOSE_DAYS, false, false) }
    ObWorkoutDaysScreen(
        uiState = uiState,
        onTrainingDayClick = {},
        onAutoSelectClick = {},
        onSubmitClick = {},
    )
}
