/*
 * Shows a workout's rounds as a vertical list, each with a circular numbered badge and one or two
 * large numeric inputs, and draws a connecting line behind the column. RoundsBlock reads
 * roundsData from TrainingUiState, counts completed rounds, treats the round at that count as
 * current and scrolls it into view. RoundItem picks the badge colors and, by exercise type, shows
 * RepetitionsField or WeightAndRepsField. Both build on TextFieldParam, whose text edits go up
 * through onEvent as OnChangedRoundField values with the zero-based round index. Focus changes go
 * up as (round, started) pairs into a set held by RoundsBlock.
 */
package com.elnotor.ui.gym_player.training.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.WindowInsets
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.training.OnChangedRoundField
import com.elnotor.ui.gym_player.training.TrainingUiState
import com.elnotor.util.extention.toDisplayLabel
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Color of the underline and separator in rounds that are not current; the current round uses the
 * theme's highlight instead.
 */
private val defaultInactiveColor = Color(0xFF7E7F80)
/**
 * Digit color of inputs in rounds that are not current.
 */
private val defaultActiveColor = Color(0xFFD4D4D5)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RoundsBlock(
    uiState: TrainingUiState,
    onEvent: (OnChangedRoundField) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set of 1-based round numbers whose fields last reported true through onCompletedChanged. It
    // is replaced by a new set on each change, so the state sees a new value.
    val lastCompletedRounds = remember { mutableStateOf(setOf<Int>()) }
    // Counts completed rounds anywhere in the list, not only a leading run. This one number picks
    // the current round and splits the connector line into its accent and outline parts.
    val finishedRounds = uiState.roundsData.count { it.isCompleted }

    // The cast throws at runtime if the provided extra colors are not an ExtraColorsMb.
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    val density = LocalDensity.current
    // Top system bar inset in pixels. With 98.dp added below, it sets where the bring-into-view
    // rectangle starts.
    val statusBarHeight = with(density) { WindowInsets.systemBars.getTop(this).toFloat() }
    // 64.dp in pixels, the same as the 64f row height passed to each RoundItem, so it is the
    // vertical step from one badge center to the next.
    val halfPadding = with(density) { 64.dp.toPx() }
    val yOffsetPx = statusBarHeight + with(density) { 98.dp.toPx() }

    Column(
        modifier = modifier
            .systemBarsPadding()
            .padding(start = 16.dp, top = 6.dp, end = 16.dp)
            .drawBehind {
                // Stroke width of the connector, shared by both segments.
                val divider = 1.5.dp.toPx()
                // Puts the line near the horizontal center of the 32.dp badges: (30.dp + 1.5.dp) /
                // 2 = 15.75.dp from the content's left edge.
                val startX = (30.dp.toPx() + divider) / 2
                // The vertical center of the first 64.dp row, where its badge sits.
                var currentY = 32.dp.toPx()

                // Example: with 6 rounds and 2 finished, the accent segment ends at 32.dp + 2 ×
                // 64.dp, the center of the third badge. With all 6 finished, the count is capped
                // at 5 and the segment ends at the last badge.
                if (finishedRounds > 0) {
                    // The completed part of the line never goes past the last round
                    val endCompletedY =
                        halfPadding * finishedRounds.coerceAtMost(uiState.roundsData.size - 1) + currentY
                    drawLine(
                        color = extraColors.accent,
                        start = Offset(startX, currentY),
                        end = Offset(
                            x = startX,
                            y = endCompletedY
                        ),
                        strokeWidth = divider
                    )
                    // The outline segment continues from where the accent segment stopped.
                    currentY = endCompletedY
                }

                // Drawn only while at least two rounds are unfinished. With 6 rounds and 2
                // finished, it spans 3 steps, from the third badge to the sixth. With none
                // finished, it spans 5 steps from the first badge.
                if (uiState.roundsData.size - finishedRounds > 1) {
                    drawLine(
                        color = extraColors.outline,
                        start = Offset(startX, currentY),
                        end = Offset(
                            x = startX,
                            y = halfPadding * (uiState.roundsData.size - finishedRounds - 1) + currentY
                        ),
                        strokeWidth = divider
                    )
                }
            },
        horizontalAlignment = Alignment.Start,
    ) {
        // index is zero-based for the events. RoundItem gets index + 1 for the badge text and as
        // its round number.
        uiState.roundsData.forEachIndexed { index, roundData ->
            val isCurrentRound = finishedRounds == 0 && index == 0 || index == finishedRounds
            // One requester per row, remembered per position in the loop, so each LaunchedEffect
            // below scrolls its own row.
            val interactionSource = remember { BringIntoViewRequester() }
            RoundItem(
                index = index + 1,
                isCurrentRound = isCurrentRound,
                data = roundData,
                height = 64f,
                exType = uiState.exerciseType,
                units = uiState.units,
                onWeightChanged = {
                    onEvent(
                        OnChangedRoundField.Weight(
                            index = index,
                            value = it,
                        )
                    )
                },
                onRepsChanged = {
                    onEvent(
                        OnChangedRoundField.Repetitions(
                            index = index,
                            value = it,
                        )
                    )
                },
                onCompletedChanged = {
                    lastCompletedRounds.value = lastCompletedRounds.value.toMutableSet().apply {
                        // it.first is the 1-based round number. True adds it and false removes it,
                        // so repeated reports leave the set unchanged.
                        if (it.second) add(it.first) else remove(it.first)
                    }
                },
                modifier = Modifier
                    .bringIntoViewRequester(interactionSource)
            )
            // The effect enters composition when a row becomes current and leaves when it stops
            // being current. Each new current row therefore scrolls once.
            if (isCurrentRound) {
                LaunchedEffect(Unit) {
                    // The rectangle is in the row's own coordinates. It starts yOffsetPx below the
                    // row's top and is one 64.dp step tall, and the scrolling parent brings that
                    // region into view.
                    interactionSource.bringIntoView(Rect(offset = Offset(0f, yOffsetPx), size = Size(0f, halfPadding)))
                }
            }
        }
    }
}

@Composable
private fun RoundItem(
    index: Int,
    isCurrentRound: Boolean,
    data: RoundData,
    height: Float,
    exType: Exercise.Type,
    units: Units,
    onWeightChanged: (String) -> Unit,
    onRepsChanged: (String) -> Unit,
    onCompletedChanged: (Pair<Int, Boolean>) -> Unit,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Pair of border color and fill color. The current-round check comes first, so a completed row
    // that is also current still gets the accent border.
    val indexBorderColor = when {
        isCurrentRound -> extraColors.accent to extraColors.background
        data.isCompleted -> extraColors.outline to extraColors.accent
        else -> extraColors.outline to extraColors.background
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .border(1.dp, indexBorderColor.first, CircleShape)
                .background(indexBorderColor.second, CircleShape)
                .size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // A completed round shows a check mark in place of its number.
            if (data.isCompleted) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_thin),
                    contentDescription = "Repetition is completed",
                    modifier = Modifier.size(20.dp),
                    tint = extraColors.highlight,
                )
            } else {
                // Turning off font padding keeps the digit vertically centered in the 32.dp
                // circle.
                Text(
                    text = index.toString(),
                    color = extraColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
        // Exercise types other than REPETITIONS and WEIGHT show only the badge.
        when (exType) {
            Exercise.Type.REPETITIONS -> {
                RepetitionsField(
                    value = data.repetitions,
                    height = height,
                    useExtraColors = isCurrentRound,
                    round = index,
                    onValueChange = onRepsChanged,
                    onEvent = onCompletedChanged,
                )
            }

            Exercise.Type.WEIGHT -> {
                // units.weightRes becomes the label of the second field, which edits weight.
                WeightAndRepsField(
                    reps = data.repetitions,
                    weight = data.weight,
                    onRepsChanged = onRepsChanged,
                    onWeightChanged = onWeightChanged,
                    height = height,
                    onCompletedChanged = onCompletedChanged,
                    useExtraColors = isCurrentRound,
                    round = index,
                    repsLabelRes = units.weightRes
                )
            }
            else -> {}
        }
    }
}

@Composable
private fun WeightAndRepsField(
    reps: Int?,
    weight: Int?,
    onRepsChanged: (String) -> Unit,
    onWeightChanged: (String) -> Unit,
    height: Float,
    onCompletedChanged: (Pair<Int, Boolean>) -> Unit,
    useExtraColors: Boolean,
    round: Int,
    repsLabelRes: Int,
    modifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // The effect below outlives recompositions, so it reads the latest callback through this state
    // instead of the one captured at launch.
    val onCompletedChangedCurrent by rememberUpdatedState(onCompletedChanged)
    val weightFieldStarted = remember { mutableStateOf(false) }
    val repsFieldStarted = remember { mutableStateOf(false) }
    // True while either field reports focus. The name is kept as it stands.
    val roundCompleted = weightFieldStarted.value || repsFieldStarted.value

    // Restarts only when the round number or the combined flag changes, so it reports one (round,
    // flag) pair per change, including false on first composition.
    LaunchedEffect(round, roundCompleted) {
        onCompletedChangedCurrent(round to (weightFieldStarted.value || repsFieldStarted.value))
    }

    val color = if (useExtraColors) extraColors.highlight else defaultInactiveColor
    val xyColor = if (useExtraColors) extraColors.highlight else defaultActiveColor

    Row(
        modifier = modifier
            .height(height.dp)
            .padding(end = 6.dp)
            .drawBehind {
                // Underline 6.dp above the row's bottom, drawn in the current or inactive color.
                val divider = 1.5.dp.toPx()
                drawLine(
                    color = color,
                    start = Offset(0f, size.height - 6.dp.toPx()),
                    end = Offset(size.width, size.height - 6.dp.toPx()),
                    strokeWidth = divider
                )

                // Vertical separator between the two fields. In a 64.dp row, startY = (64 - 32) /
                // 2 = 16.dp, so the line runs from 16.dp to 48.dp at the horizontal middle.
                val startX = (size.width - divider) / 2
                val startY = (size.height - 32.dp.toPx()) / 2
                drawLine(
                    color = color,
                    start = Offset(startX, startY),
                    end = Offset(startX, size.height - startY),
                    strokeWidth = divider,
                    cap = StrokeCap.Round,
                )
            },
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both fields take weight(1f), so they split the width equally on either side of the
        // separator.
        TextFieldParam(
            value = reps,
            text = stringResource(R.string.title_reps).toDisplayLabel(),
            onTextChanged = onRepsChanged,
            onFocusChanged = { started ->
                repsFieldStarted.value = started
            },
            modifier = Modifier.weight(1f),
            color = xyColor,
        )
        TextFieldParam(
            value = weight,
            text = stringResource(repsLabelRes),
            onTextChanged = onWeightChanged,
            onFocusChanged = { started ->
                weightFieldStarted.value = started
            },
            modifier = Modifier.weight(1f),
            color = xyColor,
        )
    }
}

@Composable
private fun RepetitionsField(
    value: Int?,
    height: Float,
    useExtraColors: Boolean,
    round: Int,
    onValueChange: (String) -> Unit,
    onEvent: (Pair<Int, Boolean>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val color = if (useExtraColors) extraColors.highlight else defaultInactiveColor
    val xyColor = if (useExtraColors) extraColors.highlight else defaultActiveColor
    val textFieldStarted = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .height(height.dp)
            .fillMaxWidth()
            .padding(end = 6.dp)
            .drawBehind {
                val divider = 1.5.dp.toPx()
                drawLine(
                    color = color,
                    start = Offset(
                        0f,
                        size.height - 6.dp.toPx()
                    ),
                    end = Offset(size.width, size.height - 6.dp.toPx()),
                    strokeWidth = divider
                )
            }
    ) {
        // Unlike WeightAndRepsField, every focus event is forwarded straight to onEvent with this
        // round number, not only changes of a combined flag.
        TextFieldParam(
            value = value,
            text = stringResource(R.string.title_reps).toDisplayLabel(),
            onTextChanged = onValueChange,
            onFocusChanged = { started ->
                textFieldStarted.value = started
                onEvent(round to started)
            },
            modifier = Modifier.align(Alignment.Center),
            color = xyColor
        )
    }
}

@Composable
private fun TextFieldParam(
    value: Int?,
    text: String,
    onTextChanged: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier,
    color: Color,
) {
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // A null value shows empty text, and the decoration box then draws the "--" placeholder.
    val valueText = value?.toString() ?: ""
    // Set when the field gains focus after being unfocused. The next typed character then replaces
    // the whole value.
    val focusSelect = remember { mutableStateOf(false) }
    // Tracks focus, both for the selection background and to tell a fresh focus gain from a
    // repeated focus event.
    val focused = remember { mutableStateOf(false) }
    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The TextFieldValue is rebuilt from value on every composition, so the field shows only
        // what the caller stores. TextRange(3) is clamped to the text length, which leaves the
        // cursor at the end of values up to three digits.
        BasicTextField(
            value = TextFieldValue(
                text = valueText,
                selection = TextRange(3)
            ),
            onValueChange = {
                if (it.text.length > valueText.length) {
                    // The first input after gaining focus replaces the whole value
                    if (focusSelect.value) {
                        // Example: the value is 15 and the field was just focused. Typing 7 gives
                        // "157", and only "7" is sent. With the cursor at the end, last() is the
                        // typed character.
                        focusSelect.value = false
                        onTextChanged(it.text.last().toString())
                    } else if (it.text.length <= 3) {
                        // Without a fresh focus, edits are accepted only up to three characters,
                        // so "157" passes and "1578" is dropped. Changes that do not lengthen the
                        // text are ignored here.
                        onTextChanged(it.text)
                    }
                }
            },
            modifier = Modifier
                .alignByBaseline()
                .height(IntrinsicSize.Min)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Set only on the transition from unfocused to focused.
                        if (!focused.value) focusSelect.value = true
                    }
                    focused.value = focusState.isFocused
                    // Every focus event is forwarded, including repeats of the same state.
                    onFocusChanged(focusState.isFocused)
                }
                .onPreviewKeyEvent { event ->
                    if (event.key == Key.Backspace && valueText.isNotEmpty()) {
                        onTextChanged("")
                        true
                    } else {
                        false
                    }
                }
                .drawBehind {
                    if (focused.value) {
                        // While focused, the field's whole area is filled with the theme's
                        // selection color behind the digits.
                        drawRect(extraColors.selection)
                    }
                },
            textStyle = TextStyle(
                color = color,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
                lineHeight = 35.sp,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            maxLines = 1,
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    // The placeholder uses the same style as the input and is drawn under the
                    // empty inner field, so the cursor still shows.
                    if (value == null) {
                        BasicText(
                            text = "--",
                            style = TextStyle(
                                color = color,
                                fontSize = 30.sp,
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic,
                                textAlign = TextAlign.Center,
                                lineHeight = 35.sp,
                            )
                        )
                    }
                    innerTextField()
                }
            }
        )
        // Baseline alignment lines the small label up with the large 30.sp digits.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = text,
            color = defaultInactiveColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp,
        )
    }
}

@Composable
private fun RoundsPreview() {
    // Builds a round with 15 repetitions and weight 30, marked completed or not.
    fun RoundsData(index: Int, isCompleted: Boolean = false) = RoundData(
        repetitions = 15,
        weight = 30,
        time = null,
        blockType = BlockType.TRAINING,
        isCompleted = isCompleted,
        isUsersInput = false,
    )
    MbTheme {
        // Six rounds with the first two completed, so the third row is current and the accent line
        // ends at its badge.
        RoundsBlock(
            uiState = previewUiState.copy(
                roundsData = List(6) { RoundsData(it, isCompleted = it in 0 .. 1) },
            ),
            onEvent = {}
        )
    }
}
