package com.elnotor.ui.plan.day_plan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.plan.day_plan.items.custom_workout_card.CustomWorkoutCard

import java.util.Locale

import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Requires LocalExtraColors to provide an ExtraColorsMb here; any other extra-colors instance
 * makes the cast throw ClassCastException.
 */
val noWorkoutTodayLambda = @Composable {
    // Locale.ROOT makes the uppercasing independent of the device locale, so locale-specific rules
    // such as the Turkish dotted and dotless i never apply.
    Text(
        text = stringResource(R.string.step_tracker_no_workout_today).uppercase(Locale.ROOT),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 80.dp),
        color = (LocalExtraColors.current as ExtraColorsMb).textColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

val customWorkoutCardLambda = @Composable {
    CustomWorkoutCard(
        modifier = Modifier.fillMaxWidth()
    )
}
