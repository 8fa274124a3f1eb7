/*
 * Lays out a column with a styled title, the DaysSelection row and an optional recommendation
 * message. A day tap is only passed on through onDayClicked; the selected days are given in by the
 * caller. The body matches PlanSettingsDaysSelector except that here the title text is a
 * parameter.
 */
package com.elnotor.ui.plan.plan_settings

import androidx.annotation.StringRes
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
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.ui.base.compose.DaysSelection
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.plan.plan_settings.morning_routine.SetAllDaysRecommendation
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The training days block with a caller-given [title] (the workout schedule screens title it by
 * their flow): the title, the day selector and, when [messageResId] is non-null, a message under it.
 */
@Composable
fun PlanSettingsComponents(
    @StringRes messageResId: Int?,
    selectedDays: List<TrainingDay>,
    onDayClicked: (TrainingDay) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    title: String = stringResource(R.string.workouts_schedule_training_days),
) {
    // animateContentSize makes the column's height change smoothly when messageResId switches
    // between null and a resource id.
    Column(modifier = modifier.animateContentSize()) {
        // contentPadding goes on the title and the message only. The title colour cast throws if
        // the theme does not provide ExtraColorsMb.
        Text(
            text = title,
            modifier = Modifier.padding(contentPadding),
            color = (LocalExtraColors.current as ExtraColorsMb).titleText,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.body1
        )
        // DaysSelection gets only a 16 dp top padding and not contentPadding. The list and handler
        // are passed by position, in its parameter order.
        DaysSelection(
            selectedDays,
            onDayClicked,
            modifier = Modifier.padding(top = 16.dp)
        )
        // The nullable id is both the switch and the content. When it is null the message is left
        // out; otherwise the id is shown by SetAllDaysRecommendation with contentPadding and 16 dp
        // above.
        messageResId?.let { text ->
            SetAllDaysRecommendation(
                text = text,
                modifier = Modifier.padding(contentPadding).padding(top = 16.dp)
            )
        }
    }
}
