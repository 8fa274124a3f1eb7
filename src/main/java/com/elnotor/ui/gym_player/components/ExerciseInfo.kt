/*
 * Draws a header row with the current exercise's name, uppercased, and an optional icon button for
 * changing the exercise. The row keeps no state of its own. The button's click goes straight back
 * to the caller through onClickChangeExercise, so the caller picks the new exercise.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * showChangeButton decides whether the button is composed at all, while isButtonEnabled only
 * disables a button that is shown.
 */
@Composable
fun ExerciseInfo(
    exerciseName: String,
    showChangeButton: Boolean,
    isButtonEnabled: Boolean,
    onClickChangeExercise: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.background(
            color = MaterialTheme.colors.background,
            shape = RectangleShape
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the name all width the button leaves free, so the button keeps its 24dp
        // icon size. The text sizes between 20sp and the 12sp minimum over at most two lines, with
        // an ellipsis past that. The cast requires the theme to provide ExtraColorsMb as its extra
        // colors.
        AutoSizeText(
            text = exerciseName.uppercase(),
            modifier = Modifier
                .padding(16.dp)
                .weight(1f),
            color = (LocalExtraColors.current as ExtraColorsMb).exerciseNameColor,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            fontSize = 20.sp,
            minFontSize = 12.sp,
        )

        if (showChangeButton) {
            IconButton(
                onClick = onClickChangeExercise,
                enabled = isButtonEnabled,
                modifier = Modifier.padding(top = 4.dp, end = 4.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_change_exercise),
                    contentDescription = "Change exercise",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}
