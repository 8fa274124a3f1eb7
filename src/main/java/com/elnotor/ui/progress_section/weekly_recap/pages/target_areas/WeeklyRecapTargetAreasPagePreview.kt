/*
 * Renders WeeklyRecapTargetAreasPage in the Compose tooling preview, with background and system
 * UI, from the same hard-coded recap values the minutes page preview uses.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.target_areas

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.ui.progress_section.weekly_recap.allPages

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun WeeklyRecapTargetAreasPagePreview() {
    // Arguments are passed by name, so their order can differ from the minutes preview; the values
    // match it: 5 pager pages, a null image request, ignored events and empty completed-workout
    // and trained-day lists.
    WeeklyRecapTargetAreasPage(
        state = WeeklyRecapState(
            recap = WeeklyRecap(
                workoutTimeMinutes = 45.0,
                weeklyTrainingTarget = 3,
                weekNumber = 6,
                completedWorkouts = emptyList(),
                daysTrainedNdx = emptyList()
            ),
            pages = allPages
        ),
        onEvent = {},
        pagerState = rememberPagerState { 5 },
        imageRequest = null,
    )
}
