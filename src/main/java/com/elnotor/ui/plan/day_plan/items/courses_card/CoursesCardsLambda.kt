/*
 * Composable lambda that shows CoursesCards already loaded with three copies of the sample course,
 * at full width, with an empty show-all handler.
 */
package com.elnotor.ui.plan.day_plan.items.courses_card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.courses.Course
import kotlinx.collections.immutable.persistentListOf

val coursesCardsLambda = @Composable {
    // ContentState.Success hands the list over as loaded content, and the distinct titles tell the
    // three copies apart.
    CoursesCards(
        coursesState = ContentState.Success(
            persistentListOf(
                Course.SAMPLE_COURSE.withTitle("nutrition 1"),
                Course.SAMPLE_COURSE.withTitle("nutrition 2"),
                Course.SAMPLE_COURSE.withTitle("nutrition 3")
            )
        ),
        onShowAllClicked = { },
        modifier = Modifier.fillMaxWidth()
    )
}
