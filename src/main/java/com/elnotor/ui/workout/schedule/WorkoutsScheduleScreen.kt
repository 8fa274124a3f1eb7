/*
 * Builds a Compose screen where the user picks training weekdays and sets a workout reminder time.
 * WorkoutsScheduleScreen shows a close icon and title, then crossfades between a loader and
 * ScreenContent depending on whether the days map is empty. ScreenContent puts WorkoutReminderInfo
 * in a LazyColumn and draws the submit button in a gradient box over the list's bottom edge. Data
 * comes in through daysState and the reminderInfo State, and every user action leaves only through
 * the callbacks, so the caller owns all state and must feed changes back in. TimePicker converts
 * between LocalTime and 12- or 24-hour picker values and reports the picked time through
 * onTimeChanged.
 */
package com.elnotor.ui.workout.schedule

import android.text.format.DateFormat
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.enums.HourType
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState
import com.elnotor.ui.base.compose.Button
import com.elnotor.ui.base.compose.CheckBox
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.util.extention.formatForContext
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePicker
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import java.time.LocalTime

/**
 * Root of the screen; reminderInfo is passed as a State and read via .value in the children, so
 * each reader recomposes when the caller publishes a new ReminderInfo, and texts come from
 * resource ids in its config.
 */
@Composable
fun WorkoutsScheduleScreen(
    spacing: Float,
    onSubmit: () -> Unit,
    onClickDay: (TrainingDay) -> Unit,
    onSwitchStateReminder: (Boolean) -> Unit,
    onTimeChanged: (LocalTime) -> Unit,
    onDaysChanged: (Map<TrainingDay, Boolean>) -> Unit,
    daysState: WorkoutDaysScreenState,
    reminderInfo: State<ReminderInfo>,
    modifier: Modifier = Modifier,
    onCloseScreen: () -> Unit,
) {
    Column(
        modifier = modifier.d(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_small),
            contentDescription = "close screen",
            modifier = Modifier
                .padding(16.dp)
                .clickable(onClick = onCloseScreen),
            tint = Color.Unspecified
        )
        // The title resource comes from the current config and is uppercased before AutoSizeText
        // shrinks it, from 24sp down to no less than 20sp, to fit three lines.
        val title = stringResource(reminderInfo.value.config.titleRes).uppercase()
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        AutoSizeText(
            text = title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = extraColors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 28.sp,
            maxLines = 3,
            minFontSize = 20.sp
        )
        // contentKey is days.isEmpty(), so the 600 ms fade runs only when the map switches between
        // empty and filled; toggling a single day keeps the same key and only recomposes the
        // content.
        val transition = updateTransition(targetState = daysState, label = "")
        // weight(1f) lets the crossfade area fill all height left below the close icon and title.
        transition.Crossfade(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            animationSpec = tween(durationMillis = 600),
            contentKey = { it.days.isEmpty() }
        ) { screenState ->
            if (screenState.days.isEmpty()) {
                // An empty days map is treated as not loaded yet, so only the spinner is shown.
                Loader(modifier = Modifier.fillMaxSize())
            } else {
                ScreenContent(
                    bottomPadding = spacing,
                    onSubmit = onSubmit,
                    onClickDay = onClickDay,
                    onSwitchStateReminder = onSwitchStateReminder,
                    onTimeChanged = onTimeChanged,
                    onDaysChanged = onDaysChanged,
                    daysState = screenState,
                    reminderInfo = reminderInfo,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * Lays out the scrollable reminder content with the submit button overlaid at the bottom; both
 * share the same Box, and the button box is drawn second so it sits on top of the list.
 */
@Composable
internal fun ScreenContent(
    bottomPadding: Float,
    onSubmit: () -> Unit,
    onClickDay: (TrainingDay) -> Unit,
    onSwitchStateReminder: (Boolean) -> Unit,
    onTimeChanged: (LocalTime) -> Unit,
    onDaysChanged: (Map<TrainingDay, Boolean>) -> Unit,
    daysState: WorkoutDaysScreenState,
    reminderInfo: State<ReminderInfo>,
    modifier: Modifier,
) {
    // remember has no keys, so the value is fixed from the first bottomPadding; for example 24f
    // gives 24dp plus 88dp, which is 112dp. Later changes to spacing are not picked up.
    val itemSpacing: Dp = remember { bottomPadding.dp + 88.dp }
    val lazyColumnState: LazyListState = rememberLazyListState()
    //region lambda
    val screenContentItems: LazyListScope.() -> Unit =
        remember(
            reminderInfo,
            daysState,
            onClickDay,
            onDaysChanged,
            onSwitchStateReminder,
            onTimeChanged
        ) {
            {
                // Stable item keys let the LazyColumn keep the header's scroll position and state
                // when the lambda is rebuilt after any of the remember keys change.
                item("header") {
                    WorkoutReminderInfo(
                        daysState = daysState,
                        onClickDay = onClickDay,
                        onDaysChanged = onDaysChanged,
                        onSwitchStateReminder = onSwitchStateReminder,
                        onTimeChanged = onTimeChanged,
                        reminderInfo = reminderInfo,
                        modifier = Modifier.fillParentMaxWidth()
                    )
                }
                // The trailing spacer lets the last content scroll up from under the overlaid
                // button box.
                item("spacer") {
                    Spacer(modifier = Modifier.height(itemSpacing))
                }
            }
        }
    //endregion

    //region body
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The item lambda is remembered, so a new one is passed only when reminderInfo, daysState
        // or a callback changes.
        LazyColumn(
            state = lazyColumnState,
            modifier = Modifier.align(Alignment.TopCenter),
            content = screenContentItems
        )
        // Also computed once; for bottomPadding 24f the button gets 24dp plus 16dp, which is 40dp,
        // of bottom padding.
        val buttonSpacing: Dp = remember { bottomPadding.dp + 16.dp }
        MaterialTheme.colors
        val gradientStart = (LocalExtraColors.current as ExtraColorsMb).gradientBgStartColor
        MaterialTheme.colors
        val gradientEnd = (LocalExtraColors.current as ExtraColorsMb).gradientBgEndColor
        // The vertical gradient runs from gradientBgStartColor at the top of this box to
        // gradientBgEndColor at its bottom, behind the button only.
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            gradientStart,
                            gradientEnd
                        )
                    )
                )
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            // Button text comes from config.buttonTextRes, so the same screen shows a different
            // label per config.
            Button(
                text = stringResource(reminderInfo.value.config.buttonTextRes).uppercase(),
                onClick = onSubmit,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = buttonSpacing
                )
            )
        }
    }
    //endregion
}

/**
 * Holds the days title, the day row, the reminder block and, outside the first-workout flow, a
 * disclaimer.
 */
@Composable
internal fun WorkoutReminderInfo(
    daysState: WorkoutDaysScreenState,
    onClickDay: (TrainingDay) -> Unit,
    onDaysChanged: (Map<TrainingDay, Boolean>) -> Unit,
    onSwitchStateReminder: (Boolean) -> Unit,
    onTimeChanged: (LocalTime) -> Unit,
    reminderInfo: State<ReminderInfo>,
    modifier: Modifier = Modifier,
) {
    val contentPadding = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp)
    val context = LocalContext.current
    // The device's 12/24-hour setting decides whether a trailing period is added to the displayed
    // time.
    val use12hFormat = !DateFormat.is24HourFormat(context)
    // A null time gives an empty string; in 12-hour mode the formatted time gets a period appended
    // to its end.
    val currentTime: String = reminderInfo.value.time
        ?.let { formatForContext(it, context) }
        ?.let { if (use12hFormat) "$it." else it }
        ?: ""
    //region lambda
    val reminderInfoToShow: State<String> = remember(reminderInfo.value) {
        // Keyed on reminderInfo.value, so a new ReminderInfo rebuilds the derived state together
        // with the captured currentTime; it yields an empty string while the reminder is off.
        derivedStateOf { if (reminderInfo.value.isReminderOn) currentTime else "" }
    }
    // Runs on first composition and again whenever the days map changes by equality, so the caller
    // receives the initial map as well as every later one.
    LaunchedEffect(daysState.days) {
        onDaysChanged(daysState.days)
    }
    //endregion

    //region body
    Column(
        modifier = modifier.then(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The section title resource comes from config.daysTitleRes.
        val daysTitle = stringResource(reminderInfo.value.config.daysTitleRes).uppercase()
        val daysTitleStyle = MaterialTheme.typography.subtitle2
        MaterialTheme.colors
        Text(
            text = daysTitle,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.sp,
            style = daysTitleStyle
        )
        // Day clicks go straight to onClickDay; the highlighted state only changes once the caller
        // passes back an updated daysState.
        Days(
            onClickDay = onClickDay,
            daysState = daysState,
            modifier = Modifier.padding(top = 16.dp)
        )
        // Receives both the precomputed subtitle text and the raw reminderInfo, which it needs for
        // the checkbox and picker.
        ReminderBox(
            reminderInfoToShow = reminderInfoToShow,
            reminderInfo = reminderInfo,
            onSwitchStateReminder = onSwitchStateReminder,
            onTimeChanged = onTimeChanged
        )
        // The disclaimer is shown only outside the first-workout config.
        if (!reminderInfo.value.config.isFirstWorkout) {
            val disclaimer = stringResource(R.string.workouts_schedule_disclaimer)
            MaterialTheme.colors
            Text(
                text = disclaimer,
                modifier = Modifier.padding(top = 8.dp),
                color = (LocalExtraColors.current as ExtraColorsMb).textTertiary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                lineHeight = 16.sp,
            )
        }
    }
    //endregion
}

/**
 * Full-size box with a 32dp spinner centered in it, shown while the days map is empty.
 */
@Composable
internal fun Loader(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp).align(Alignment.Center),
            color = MaterialTheme.colors.f(),
            strokeWidth = 4.dp,
        )
    }
}

/**
 * Seeds the pickers from config.reminderConfig.time and not from reminderInfo.value.time, and
 * reports every picked value as a 24-hour LocalTime.
 */
@Composable
fun TimePicker(
    reminderInfo: State<ReminderInfo>,
    onTimeChanged: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When reminderConfig or its time is null the composable returns early and draws nothing, not
    // even the divider.
    val presetLocalTime = reminderInfo.value.config.reminderConfig?.time ?: return
    val context = LocalContext.current
    val is24hFormat = DateFormat.is24HourFormat(context)
    val is12hFormat = !is24hFormat
    // For example 13:40 gives PM and 09:05 gives AM; in 24-hour mode the value is empty, since the
    // AM/PM picker is not shown and its value is ignored on the way back.
    val selectedAmPm: String = when (is12hFormat) {
        true -> if (presetLocalTime.hour >= 12) HourType.PM.key else HourType.AM.key
        else -> ""
    }
    val selectedHour: Int = when (is12hFormat) {
        // Maps 0..23 onto 1..12: 00:15 gives 12, 12:30 gives 12 and 13:40 gives 1.
        true -> (presetLocalTime.hour % 12).let { if (it == 0) 12 else it }
        else -> presetLocalTime.hour
    }
    val selectedMinute: Int = presetLocalTime.minute
    // The hour list must match the selected hour's range, 0..23 or 1..12, or the preset would not
    // be among the items.
    val hours: List<Int> = remember(is24hFormat) {
        if (is24hFormat) (0..23).toList() else (1..12).toList()
    }
    val minutes: List<Int> = remember { (0..59).toList() }
    val amPmList = remember { listOf(HourType.AM.key, HourType.PM.key) }
    val minutesPickerState = rememberValuePickerState(minutes, null, selectedMinute, 4, 56f)
    val amPmPickerState = rememberValuePickerState(amPmList, null, selectedAmPm, 2, 56f)
    val hoursPickerState = rememberValuePickerState(hours, null, selectedHour, 4, 56f)
    // Reading each picker's selected item here makes this composable recompose when any picker
    // moves, and the values then act as the remember keys below.
    val keys = arrayOf(
        minutesPickerState.selectedItem.value,
        hoursPickerState.selectedItem.value,
        amPmPickerState.selectedItem.value
    )
    // Converts back to 24-hour: 12 PM gives 12 % 12 + 12 = 12, 12 AM gives 0 and 7 PM gives 19;
    // the Int casts require the hour and minute pickers to hold Int items.
    val onPickedTimeChanged: () -> Unit =
        remember(hoursPickerState, minutesPickerState, amPmPickerState, onTimeChanged, is12hFormat) {
            {
                val hour = hoursPickerState.selectedItem.value as Int
                val minute = minutesPickerState.selectedItem.value as Int
                val isPm = amPmPickerState.selectedItem.value == HourType.PM.key
                onTimeChanged(
                    LocalTime.of(
                        when {
                            !is12hFormat -> hour
                            isPm -> hour % 12 + 12
                            else -> hour % 12
                        },
                        minute
                    )
                )
            }
        }
    // Reports the picked time once whenever one of the picker values changes
    remember(*keys) {
        // The block runs during composition on the first pass and on each key change, so
        // onTimeChanged also fires once with the preset time when the picker first appears.
        onPickedTimeChanged()
        onPickedTimeChanged
    }
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider appears only outside the first-workout flow, where the picker sits under the
        // reminder header.
        if (reminderInfo.value.config.isFirstWorkout.not()) {
            MaterialTheme.colors
            val dividerColor = (LocalExtraColors.current as ExtraColorsMb).borderPrimary
            TabRowDefaults.Divider(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                thickness = 1.dp,
                color = dividerColor
            )
        }
        Row(
            modifier = modifier.padding(32.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            val typography = MaterialTheme.typography
            MaterialTheme.colors
            val textColor = (LocalExtraColors.current as ExtraColorsMb).textPrimary
            // The copied h2 style is rebuilt only when the typography or text color changes and is
            // provided to all pickers in the row.
            val style: TextStyle = remember(typography, textColor) {
                typography.h2.copy(
                    color = textColor,
                    fontSize = 23.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 27.sp
                )
            }
            ProvideTextStyle(value = style) {
                ValuePicker(state = hoursPickerState)
                ValuePicker(state = minutesPickerState)
                // The AM/PM picker appears only in 12-hour mode, which matches how
                // onPickedTimeChanged reads it.
                if (is12hFormat) ValuePicker(state = amPmPickerState)
            }
        }
    }
}

/**
 * Wraps the reminder header and time picker; the first-workout config adds an uppercased title
 * above them and changes spacing.
 */
@Composable
fun ReminderBox(
    reminderInfoToShow: State<String>,
    reminderInfo: State<ReminderInfo>,
    onSwitchStateReminder: (Boolean) -> Unit,
    onTimeChanged: (LocalTime) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shared lambda keeps the header and picker identical in both layouts below.
    val timePicker = @Composable {
        Column(modifier = modifier.fillMaxWidth()) {
            ReminderHeader(
                reminderInfo = reminderInfo,
                reminderInfoToShow = reminderInfoToShow,
                onSwitchStateReminder = onSwitchStateReminder
            )
            TimePicker(
                reminderInfo = reminderInfo,
                onTimeChanged = onTimeChanged
            )
        }
    }
    val isFirstWorkout = reminderInfo.value.config.isFirstWorkout
    // Outside the first workout the block sits in a Box 36dp below the day row; in the
    // first-workout flow a Column adds the title and 16dp gaps.
    if (isFirstWorkout.not()) Box(
        modifier = modifier.padding(top = 36.dp),
        contentAlignment = Alignment.TopStart
    ) { timePicker() }
    else Column(
        modifier = modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.first_workout_reminder_time).uppercase()
        val titleStyle = MaterialTheme.typography.subtitle2
        MaterialTheme.colors
        Text(
            text = title,
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.sp,
            style = titleStyle
        )
        timePicker()
    }
}

/**
 * Shows the reminder label, the time subtitle, which is empty while the reminder is off, and a
 * checkbox bound to isReminderOn; toggling only calls onSwitchStateReminder, so the box changes
 * once the caller updates reminderInfo.
 */
@Composable
fun ReminderHeader(
    reminderInfo: State<ReminderInfo>,
    reminderInfoToShow: State<String>,
    onSwitchStateReminder: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val title = stringResource(R.string.workouts_schedule_reminder)
            MaterialTheme.colors
            Text(
                text = title,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimaryVariant,
                fontSize = 17.sp,
                fontWeight = FontWeight.Light,
                lineHeight = 24.sp
            )
            val reminderText = reminderInfoToShow.value
            MaterialTheme.colors
            Text(
                text = reminderText,
                color = (LocalExtraColors.current as ExtraColorsMb).textTertiary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                lineHeight = 16.sp
            )
        }
        CheckBox(
            checked = reminderInfo.value.isReminderOn,
            modifier = Modifier,
            onCheckedChange = onSwitchStateReminder,
        )
    }
}

/**
 * Draws one 32dp clickable square per TrainingDay constant, spread evenly across the width.
 */
@Composable
private fun Days(
    onClickDay: (TrainingDay) -> Unit,
    daysState: WorkoutDaysScreenState,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // requireNotNull throws IllegalArgumentException if the map lacks any TrainingDay, so
        // daysState.days must hold an entry for every day before this renders.
        TrainingDay.values().forEach { day ->
            val isDaySelected = requireNotNull(daysState.days[day])
            MaterialTheme.shapes
            val dayShape = (LocalExtraShapes.current as ExtraShapesMb).small
            // Selected days use a different background from strokeSecondary, and the semantics
            // selected flag exposes the same state to accessibility services.
            val boxModifier = Modifier
                .size(32.dp)
                .clip(dayShape)
                .background(
                    color = if (isDaySelected) MaterialTheme.colors.f() else {
                        MaterialTheme.colors
                        (LocalExtraColors.current as ExtraColorsMb).strokeSecondary
                    }
                )
                .clickable(
                    onClick = { onClickDay(day) },
                )
                .semantics(mergeDescendants = false, properties = { selected = isDaySelected })
            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                // The label is the day's firstLetter string resource, centered in the square.
                val letter = stringResource(day.firstLetter)
                MaterialTheme.colors
                Text(
                    text = letter,
                    color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp
                )
            }
        }
    }
}

/**
 * Plain secondary-colored body2 text from a string resource, with 16dp horizontal padding applied
 * on top of the given modifier.
 */
@Composable
private fun SubTitle(
    titleRes: Int,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(titleRes)
    MaterialTheme.colors
    val textColor = (LocalExtraColors.current as ExtraColorsMb).textSecondary
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 16.dp),
        color = textColor,
        style = MaterialTheme.typography.body2
    )
}
