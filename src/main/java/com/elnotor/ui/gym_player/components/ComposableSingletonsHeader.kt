package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elnotor.workout.home.gym.abs.loseweight.R

// Content of the button that opens the workout exercises list
internal val exercisesListButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.workout_exercises).uppercase(),
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
        style = MaterialTheme.typography.h6,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(id = R.drawable.ic_checklist),
        contentDescription = "Exercises list",
        tint = Color.Unspecified,
        modifier = Modifier.size(20.dp),
    )
}
