/*
 * Composable lambda that draws one CourseCard for the sample course at full width, with a click
 * handler that does nothing.
 */
package com.elnotor.ui.plan.day_plan.items.courses_card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.courses.Course

val courseCardLambda = @Composable {
    CourseCard(
        course = Course.SAMPLE_COURSE,
        onClick = {},
        modifier = Modifier.fillMaxWidth()

    )
}
