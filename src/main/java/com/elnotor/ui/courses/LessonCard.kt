/*
 * Draws one tappable lesson card with the lesson title, an optional green check icon and a
 * duration line. Both text colours and the icon depend on one test, whether the lesson status is
 * COMPLETED. The card reads its shape and colours from composition locals and casts them to
 * ExtraShapesMb and ExtraColorsMb, so it must run under a theme that provides those types.
 * Otherwise the casts throw. The private preview does this by wrapping the card in MbTheme.
 */
package com.elnotor.ui.courses

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.domain.model.courses.CourseStatus
import com.elnotor.domain.model.courses.Lesson
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun LessonCard(
    lesson: Lesson,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Clipping comes before clickable, so the press ripple and the background stay inside the card
    // shape. Padding comes last, so the 16dp inset stays inside the area that can be tapped.
    Column(
        modifier = modifier
            .clip((LocalExtraShapes.current as ExtraShapesMb).card)
            .clickable(onClick = onClick)
            .background((LocalExtraColors.current as ExtraColorsMb).cardBackground)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f lets the title take all width the icon leaves, which pins the icon to
            // the right edge. minLines = 2 gives one-line titles the same height as two-line ones.
            Text(
                text = lesson.title,
                color = if (lesson.status == CourseStatus.COMPLETED) {
                    (LocalExtraColors.current as ExtraColorsMb).completedText
                } else {
                    (LocalExtraColors.current as ExtraColorsMb).primaryText
                },
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                minLines = 2,
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            if (lesson.status == CourseStatus.COMPLETED) {
                // Padding comes before size, so the icon takes up 40dp of width, 16dp of gap plus
                // a 24dp image, and stays 24dp tall.
                Image(
                    painter = painterResource(id = R.drawable.ic_check_green),
                    contentDescription = "check icon",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp)
                        .size(24.dp)
                )
            }
        }

        // durationMin fills the string's format argument, so 6 shows as six minutes.
        Text(
            text = stringResource(id = R.string.workout_time_minutes, lesson.durationMin),
            color = if (lesson.status == CourseStatus.COMPLETED) {
                (LocalExtraColors.current as ExtraColorsMb).completedText
            } else {
                (LocalExtraColors.current as ExtraColorsMb).secondaryText
            },
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * A completed sample lesson shows both completed-state colours and the check icon together, with 6
 * filling in the duration.
 */
@Composable
private fun Preview() = MbTheme {
    LessonCard(
        lesson = Lesson(
            id = "1",
            title = "Equipment",
            internalName = "equipment",
            videoUrl = "",
            status = CourseStatus.COMPLETED,
            durationMin = 6,
        ),
        onClick = {},
        modifier = Modifier
    )
}
