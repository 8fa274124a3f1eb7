/*
 * Draws a 44dp-high top bar that holds only a close icon, and tapping it calls the caller's
 * onCloseClick. The caller's modifier is applied before the bar's own height, padding and width.
 */
package com.elnotor.ui.intro_exercise.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun IntroExerciseToolbar(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(44.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
    ) {
        // Clipping to CircleShape before clickable gives the ripple a round shape. The padding
        // after clickable falls inside the click area, so the touch target is larger than the
        // icon.
        Icon(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onCloseClick)
                .padding(8.dp),
            painter = painterResource(id = R.drawable.ic_close_white),
            contentDescription = "Close"
        )
    }
}
