/*
 * Lays out a day-selection block as a column: a themed title, the day picker and an optional
 * recommendation to set all days. Day clicks go straight to the caller's callback, and the block
 * holds no state of its own.
 */
package com.elnotor.ui.plan.plan_settings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.DaysSelection
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.plan.plan_settings.morning_routine.SetAllDaysRecommendation
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun DaysBlock(
    videoCount: Int?,
    trainingDays: List<Int>,
    onClickDay: (Int) -> Unit,
    modifier: Modifier,
    padding: PaddingValues,
    title: String = stringResource(R.string.workouts_schedule_training_days),
) {
    // A fresh Modifier for the children, so the caller's modifier applies only to the outer
    // Column.
    val modifierLocal = Modifier
    val titleTextStyle = MaterialTheme.typography.body1
    // Requires LocalExtraColors to hold an ExtraColorsMb; any other type makes this cast throw at
    // composition.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val titleTextColor = extraColors.titleText

    // animateContentSize animates the height change when the recommendation appears or disappears.
    Column(
        modifier = modifier.animateContentSize()
    ) {
        Text(
            title,
            modifierLocal.padding(padding),
            color = titleTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.sp,
            style = titleTextStyle
        )
        // The day picker gets only top spacing, not the side padding given to the title and the
        // recommendation.
        DaysSelection(
            trainingDays,
            onClickDay,
            modifier = modifierLocal.padding(top = 16.dp)
        )
        // A null count skips the recommendation entirely. Any non-null count, zero included, shows
        // it with the same padding as the title plus top spacing.
        videoCount?.let { count ->
            SetAllDaysRecommendation(
                videoCount = count,
                modifier = modifierLocal.padding(padding).padding(top = 16.dp)
            )
        }
    }
}
