/*
 * Draws the card for a completed activity in the obese beginners plan. Two overloads turn the UI
 * state into plain card values: a main workout's progress comes from its day within the week's
 * goal, and a user's own workout always counts as complete. Both then call the third overload,
 * which draws the title, duration, progress bar and label inside a bordered card. The title falls
 * back to the workout type's string resource when there is no name, and it is upper-cased in both
 * overloads.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * A completed main workout of the obese plan: its name (or the workout type's title), its length,
 * and how far the week's goal it brings, e.g. the 2nd of 3 workouts fills two thirds of the bar.
 */
@Composable
internal fun CompletedWorkoutItemObese(
    mainWorkout: CompletedActivityItemUiState.MainWorkout,
    modifier: Modifier = Modifier,
) {
    // Clamping the goal to at least 1 prevents division by zero, and workoutDay is clamped into
    // 0..goal. A day of 2 of 3 gives 200 / 3 = 66, a day of 5 of 3 gives 100, and a goal of 0 is
    // treated as 1.
    val goal = mainWorkout.weekGoal.coerceAtLeast(1)
    // The label uses the raw values, so a goal of 0 still reads "2/0" even though the bar was
    // computed with the clamped goal.
    CompletedWorkoutItemObese(
        title = (mainWorkout.name ?: stringResource(mainWorkout.workoutType.titleRes)).uppercase(),
        subtitle = stringResource(R.string.workout_time_minutes, mainWorkout.durationMinutes.toString()),
        progress = (mainWorkout.workoutDay.coerceIn(0, goal) * 100) / goal,
        label = "${mainWorkout.workoutDay}/${mainWorkout.weekGoal}",
        modifier = modifier,
    )
}

/**
 * A completed workout of the user's own: full progress, labelled with the day it was done.
 */
@Composable
internal fun CompletedWorkoutItemObese(
    workout: CompletedActivityItemUiState.Workout,
    modifier: Modifier = Modifier,
) {
    // The pattern "d MMM" formats the date as the day number followed by the short month name in
    // the default locale.
    CompletedWorkoutItemObese(
        title = (workout.name ?: stringResource(workout.workoutType.titleRes)).uppercase(),
        subtitle = stringResource(R.string.workout_time_minutes, workout.durationMinutes.toString()),
        progress = 100,
        label = workout.completionDate.format(DateTimeFormatter.ofPattern("d MMM")),
        modifier = modifier,
    )
}

/**
 * The card itself; [progress] is a percentage and is drawn as given.
 */
@Composable
internal fun CompletedWorkoutItemObese(
    title: String,
    subtitle: String,
    progress: Int,
    label: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colors.completedAccent, MaterialTheme.shapes.large)
            .background(colors.completedBackground, MaterialTheme.shapes.large)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = title, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = subtitle, color = colors.textSecondary, fontSize = 14.sp)
        // The percentage is divided by 100 for the indicator, so 66 draws as 0.66 of the width.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            color = colors.completedAccent,
        )
        Text(text = label, color = colors.textSecondary, fontSize = 12.sp)
    }
}
