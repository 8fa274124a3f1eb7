/*
 * Draws the workout player's top header: a row with an exercises-list button and a timer/stop
 * button, above the progress bar. Header takes the click callbacks, the timer value and the
 * progress state, and hands each to the child that needs it. Clicks leave through the callbacks,
 * and state comes in as parameters. TimerButton turns the value from rememberTimerState into text
 * with formatDuration, which picks a two- or three-part clock format. Every button reads the
 * theme's extra colors, so LocalExtraColors must hold an ExtraColorsMb.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.compose.rememberTimerState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Outlined button with a list icon and a fixed label; the caller's modifier is passed straight to
 * Button.
 */
@Composable
fun ExercisesListButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
        border = BorderStroke(1.dp, Color(0xFF383838)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).s,
            contentColor = Color.White,
        ),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_exercise_list),
            contentDescription = "exercises list",
        )
        Spacer(Modifier.size(16.dp))
        Text(text = "83/102")
    }
}

@Composable
fun Header(
    onStopClick: () -> Unit,
    onExercisesListClick: () -> Unit,
    timerMillis: Long,
    progressBarUiState: WorkoutPlayerProgressBarUiState,
    modifier: Modifier = Modifier,
) {
    // Background and padding come before the caller's modifier, so that modifier acts inside the
    // 16.dp padding and not around the painted background.
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background((LocalExtraColors.current as ExtraColorsMb).t, RectangleShape)
            .padding(16.dp)
            .then(modifier)
    ) {
        // SpaceBetween puts the list button at the start and the timer button at the end of the
        // full-width row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            ExercisesListButton(onClick = onExercisesListClick)
            TimerButton(onClick = onStopClick, millis = timerMillis)
        }

        WorkoutPlayerProgressBar(progressBarUiState)
    }
}

@Composable
fun TimerButton(onClick: () -> Unit, millis: Long, modifier: Modifier = Modifier) {
    val duration by rememberTimerState(millis)
    // Integer division truncates to whole seconds, and remember keyed on duration rebuilds the
    // string only when duration changes; for example, 65999 gives 65 and then "01:05".
    val formattedDuration = remember(duration) { formatDuration(duration / 1000) }
    Button(
        onClick = onClick,
        shape = MaterialTheme.shapes.medium,
        contentPadding = PaddingValues(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsMb).s,
            contentColor = Color.White,
        ),
        modifier = modifier,
    ) {
        Text(
            text = formattedDuration,
            style = MaterialTheme.typography.subtitle2,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
        )
        Spacer(Modifier.width(16.dp))
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
        // button's content color.
        Icon(
            painter = painterResource(R.drawable.ic_player_stop),
            contentDescription = "Stop",
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Splits a second count into hours, minutes and seconds; 3725 gives h=1, m=2, s=5 and "1:02:05",
 * while 125 gives "02:05" with the hour part dropped.
 */
internal fun formatDuration(seconds: Long): String {
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return when {
        h > 0 -> String.format("%d:%02d:%02d", h, m, s)
        else -> String.format("%02d:%02d", m, s)
    }
}
