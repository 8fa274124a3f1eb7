/*
 * Draws a 180 dp wide, tappable card for one Course. The top is a cover image loaded from its
 * preview URL; a completed course also gets a dimming overlay and a check icon. Below it sit a
 * one-line bold title and a one-line summary that joins the lesson count and duration. The clip
 * shape and colors come from the theme's composition locals, which must hold the Mb extra types.
 */
package com.elnotor.ui.plan.day_plan.items.courses_card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.domain.model.courses.Course
import com.elnotor.domain.model.courses.CourseStatus
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun CourseCard(
    course: Course,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This cast throws ClassCastException unless the surrounding theme provides ExtraShapesMb. The
    // same precondition holds for each ExtraColorsMb cast below.
    val shapes = LocalExtraShapes.current as ExtraShapesMb

    // The clip comes before clickable and background, so the ripple and the rectangular background
    // are both trimmed to the card shape.
    Column(
        modifier = modifier
            .clip(shapes.cardShape)
            .clickable(onClick = onClick)
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                shape = RectangleShape
            )
            .width(180.dp)
    ) {
        // The cover area has a fixed 148 dp height. Covers of any aspect ratio are scaled to fill
        // it, and the overflow is cut off by ContentScale.Crop.
        Box(modifier = Modifier.fillMaxWidth().height(148.dp)) {
            // Coil loads the image asynchronously from previewUrl, and the course title doubles as
            // its content description.
            Image(
                painter = rememberAsyncImagePainter(course.previewUrl),
                contentDescription = course.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Completed courses get a dimmed cover with a check mark
            if (course.status == CourseStatus.COMPLETED) {
                // It is declared after the cover image in the same Box, so it is drawn on top and
                // dims the cover with the theme overlay color at half alpha.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = (LocalExtraColors.current as ExtraColorsMb).overlay.copy(alpha = 0.5f),
                            shape = RectangleShape
                        )
                )
                // The icon sits in the top-end corner, 12 dp in from both edges, at 24 dp square.
                Image(
                    painter = painterResource(R.drawable.ic_check_green),
                    contentDescription = "check icon",
                    modifier = Modifier.align(Alignment.TopEnd).padding(12.dp).size(24.dp)
                )
            }
        }
        // A long title is cut to a single line ending in an ellipsis.
        Text(
            text = course.title,
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The lesson count is passed twice. The first copy picks the plural form and the second is
        // inserted into the text, so 1 and 5 can select different wordings.
        val lessons = pluralStringResource(
            R.plurals.common_lessons,
            course.numberOfLessons,
            course.numberOfLessons
        )
        val minutes = stringResource(R.string.workout_time_minutes, course.durationMin)
        // The lessons text and the minutes text are formatted into one template as a single line.
        val text = stringResource(R.string.common_dot_separated_text, lessons, minutes)

        // The 16 dp bottom padding forms the card's lower margin below the summary.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 12.dp, top = 2.dp, end = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MbTheme {
    }
}
