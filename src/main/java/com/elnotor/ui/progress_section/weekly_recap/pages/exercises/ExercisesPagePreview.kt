/*
 * Previews the exercises page inside MbTheme, using a sample recap with 16 exercises.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.exercises

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elnotor.domain.model.weekly_recap.WeeklyRecap
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.ui.progress_section.weekly_recap.allPages

@Preview
@Composable
private fun ExercisesPagePreview() {
    MbTheme {
        val recap = WeeklyRecap(
            userStreak = 3,
            userTotalSpentTime = 45.0,
            userTotalExerciseCount = 16,
            userTrainingDays = listOf(),
            userTrainedAreas = listOf()
        )
        val state = WeeklyRecapState(
            weeklyRecap = recap,
            pages = allPages
        )

        // With a five-page pager left at its default first page, weekNumber 3 is not the current
        // page, so the effect posts nothing. The postEvent lambda ignores events anyway.
        ExercisesPage(
            weekNumber = 3,
            pagerState = rememberPagerState { 5 },
            uiState = state,
            postEvent = {}
        )
    }
}
