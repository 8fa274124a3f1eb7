/*
 * Builds the top bar of the workout player. It has a row with a flag button at the start and a
 * stop button at the end, and a progress bar below it. Each button click becomes a UiNavEvent sent
 * through one onEvent callback, so the caller decides what happens next. The stop button shows the
 * elapsed workout time as formatted text, read from the state that rememberTimerState gives for
 * workoutTime.
 */
package com.elnotor.ui.home_player.training.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBar
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.gym_player.components.formatDuration
import com.elnotor.ui.home_player.training.models.UiNavEvent
import com.elnotor.util.compose.rememberTimerState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Flag icon button. It has no default modifier, so every caller must pass one. "Report" is the
 * label that accessibility services read.
 */
@Composable
fun ReportButton(
    onReportClick: () -> Unit,
    modifier: Modifier,
) {
    IconButton(
        onClick = onReportClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_flag),
            contentDescription = "Report",
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
fun ScreenHeader(
    progressBarUiState: WorkoutPlayerProgressBarUiState,
    workoutTime: Long,
    onEvent: (UiNavEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the report button against the start edge and the stop button against
        // the end edge, with all free width between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ReportButton(
                modifier = Modifier.padding(start = 4.dp),
                onReportClick = { onEvent(UiNavEvent.OnReportIssueClicked) }
            )
            StopButton(
                onStopClick = { onEvent(UiNavEvent.OnStopWorkoutClicked) },
                workoutTime = workoutTime,
                modifier = Modifier.padding(end = 16.dp),
            )
        }
        Spacer(Modifier.height(8.dp))
        // The 16dp horizontal inset matches the stop button's 16dp end padding, so the bar's right
        // edge lines up with that button.
        WorkoutPlayerProgressBar(
            uiState = progressBarUiState,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
fun StopButton(
    onStopClick: () -> Unit,
    workoutTime: Long,
    modifier: Modifier,
) {
    // timeState.value is read below as milliseconds.
    val timeState = rememberTimerState(workoutTime)
    // Timer value is in milliseconds, the formatter takes seconds
    val workoutTimeFormatted by remember {
        derivedStateOf { formatDuration(timeState.value / 1000) }
    }
    // The extra colors provided to this composition must be an ExtraColorsMb, or this cast throws
    // ClassCastException.
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    PlayerButton(
        onClick = onStopClick,
        modifier = modifier,
        backgroundColor = extraColors.playerButtonBackground,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // letterSpacing adds 2sp between the characters of the time string.
        Text(
            text = workoutTimeFormatted,
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Medium,
            letterSpacing = 2.sp
        )

        // Keeps a 16dp gap between the time text and the close icon inside the button.
        Spacer(Modifier.width(16.dp))

        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Stop",
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Shows StopButton with 25_000 ms, so formatDuration gets 25 seconds. MbTheme wraps it so the
 * extra-colors cast has a theme around it.
 */
@Preview
@Composable
private fun Preview() {
    MbTheme {
        StopButton(
            onStopClick = {},
            workoutTime = 25_000,
            modifier = Modifier,
        )
    }
}
