/*
 * Turns a WorkoutScheduleState into the shared schedule layout. It resolves the four text
 * resources from the state's UI config. Each layout callback becomes a WorkoutScheduleEvent sent
 * to onEvent. Selected days and time are passed straight from the state.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.workout.schedule.WorkoutScheduleEvent.OnBackClicked
import com.elnotor.ui.workout.schedule.WorkoutScheduleEvent.OnConfirmClicked
import com.elnotor.ui.workout.schedule.WorkoutScheduleEvent.OnDayClicked
import com.elnotor.ui.workout.schedule.WorkoutScheduleEvent.OnTimeSelected
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleUiConfig

@Composable
fun WorkoutScheduleScreenContent(
    state: WorkoutScheduleState,
    onEvent: (WorkoutScheduleEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val uiConfig: WorkoutScheduleUiConfig = state.workoutScheduleUiConfig

    // Reads the same config object as uiConfig, so the title follows the same settings as the
    // other texts.
    val title = stringResource(id = state.workoutScheduleUiConfig.titleResId)
    val subTitle = stringResource(id = uiConfig.subTitleResId)
    val submitBntText = stringResource(id = uiConfig.submitBntTextResId)
    val titleDays = stringResource(id = uiConfig.titleDaysResId)

    // Each lambda wraps its argument in the matching event, so a tapped day becomes
    // OnDayClicked(day) and a picked time becomes OnTimeSelected(localTime).
    BaseWorkoutScheduleScreenContent(
        title = title,
        subTitle = subTitle,
        onBackClicked = { onEvent(OnBackClicked) },
        confirmBtnText = submitBntText,
        onConfirmClicked = { onEvent(OnConfirmClicked) },
        daySelectionTitle = titleDays,
        selectedDays = state.days,
        onDayClicked = { onEvent(OnDayClicked(day = it)) },
        time = state.time,
        onTimeChanged = { onEvent(OnTimeSelected(localTime = it)) },
        modifier = modifier
    )
}

@Preview(
    name = "FirstWorkoutScheduleScreenContentPreview",
    device = Devices.PIXEL_4,
    showBackground = true
)
@Composable
fun FirstWorkoutScheduleScreenContentPreview() {
    MbTheme {
        // Uses the default WorkoutScheduleState and a handler that does nothing, so the preview
        // shows the initial layout and ignores taps.
        WorkoutScheduleScreenContent(state = WorkoutScheduleState(), onEvent = {})
    }
}
