/*
 * Draws one round time option: a 46 dp icon with the time's id printed in its centre, and the
 * whole circle clickable. The callback is read from a MutableState when the click happens, so
 * whatever callback sits in that state at that moment is the one that runs.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.workout.builder.enums.WorkoutTime
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography

internal class TimeItemLambda(private val onTimeSelectedState: MutableState<(WorkoutTime) -> Unit>, private val time: WorkoutTime, private val iconRes: Int, private val selected: Boolean) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Clipping to CircleShape before clickable keeps the press ripple inside the circle
        // instead of the square 46 dp box.
        val clickableModifier = Modifier
            .size(46.dp)
            .clip(CircleShape)
            .clickable { onTimeSelectedState.value(time) }

        // Only the label colour shows selection; the icon is drawn the same either way.
        val color = if (selected) MbColors.selectedText else MbColors.unselectedText

        Box(modifier = clickableModifier) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(46.dp),
            )
            // The label is time.id turned into text and centred over the icon by the Box
            // alignment.
            Text(
                text = time.id.toString(),
                modifier = Modifier.align(Alignment.Center),
                color = color,
                style = MbTypography.Button.text,
            )
        }
    }
}
