/*
 * Renders MinutesPage in the Compose tooling preview, with background and system UI, using a fixed
 * sample recap so the layout can be checked without a running app or real data.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.minutes

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.ui.progress_section.weekly_recap.allPages

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun MinutesPagePreview() {
    // The pager reports 5 pages, the image request is null, events are ignored, and the recap
    // pairs 45 workout minutes with a weekly target of 3 and empty workout and trained-day lists.
    MinutesPage(
        pagerState = rememberPagerState { 5 },
        imageRequest = null,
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
        onEvent = {}
    )
}
