/*
 * Lays out the body of a completed main-workout card: a text column with a day label, title and
 * subtitle, beside a column holding the completion date above a check icon. Colours come from
 * LocalExtraColors cast to ExtraColorsMb, and the Context is used only to build the subtitle.
 */
package com.elnotor.ui.timeframed_plan.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.timeframed_plan.CompletedActivityItemUiState
import com.elnotor.util.extention.formatDayMonth
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal class CompletedMainWorkoutItemBody(
    private val workout: CompletedActivityItemUiState.MainWorkout,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // IntrinsicSize.Min gives the row a bounded height taken from its children, which lets the
        // right column's fillMaxHeight stretch to match the text column.
        Row(
            Modifier
                .height(IntrinsicSize.Min)
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all width left after the date column and the 8.dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fills the day-of placeholders with workoutDay and weekGoal, for example 3 and 5,
                // then upper-cases the result.
                val day = stringResource(
                    R.string.timeframed_plan_day_of,
                    workout.workoutDay,
                    workout.weekGoal,
                ).uppercase()
                // The cast throws ClassCastException unless the current extra colours are an
                // ExtraColorsMb.
                DaysSubTitle(
                    day,
                    (LocalExtraColors.current as ExtraColorsMb).dayLabelColor
                )
                Spacer(Modifier.height(4.dp))
                // A non-null custom name wins; otherwise the title falls back to the workout
                // type's string resource.
                val title = workout.name ?: stringResource(workout.workoutType.titleRes)
                Title(title)
                Spacer(Modifier.height(4.dp))
                // Recomputed only when targetAreas or durationMinutes changes.
                val subtitle = remember(workout.targetAreas, workout.durationMinutes) {
                    buildWorkoutSubtitle(
                        context,
                        workout.targetAreas,
                        workout.durationMinutes
                    )
                }

                Subtitle(subtitle)
            }
            // SpaceBetween puts the date at the top and the icon at the bottom.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                // Caches the formatted day and month until completionDate changes.
                val date = remember(workout.completionDate) {
                    formatDayMonth(workout.completionDate.toLocalDate())
                }
                DateText(date)
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "check icon",
                    modifier = Modifier.size(20.dp),
                    tint = (LocalExtraColors.current as ExtraColorsMb).checkIconColor,
                )
            }
        }
    }
}
