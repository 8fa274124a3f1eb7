/*
 * Renders one page of the weekly recap pager, showing the user's total exercise count both inside
 * an uppercase title and as a large italic number. The count comes from uiState, and the page
 * reports it back through postEvent once the page is current. It decides whether the page is
 * current by comparing pagerState.currentPage with weekNumber. Colors and text styles come from
 * composition locals cast to the app's own theme types.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.exercises

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ExercisesPage(
    pagerState: PagerState,
    weekNumber: Int,
    postEvent: (WeeklyRecapEvent) -> Unit,
    uiState: WeeklyRecapState,
    modifier: Modifier = Modifier
) {
    // With no recap loaded yet, the title and the number use 1, not 0; the event waits for the recap.
    val loadedExercisesCount = uiState.weeklyRecap?.userTotalExerciseCount
    val exercisesCount = loadedExercisesCount ?: 1
    // weekNumber serves as this page's pager index, so with weekNumber 3 the page counts as
    // visible only while currentPage is 3.
    val isVisiblePage = pagerState.currentPage == weekNumber
    // Reports the exercises count once this page is the current one and the recap has loaded
    LaunchedEffect(key1 = isVisiblePage, key2 = loadedExercisesCount) {
        // The effect restarts whenever either key changes, so swiping away and back posts the
        // event again. A recap that arrives while the page is already current also posts it.
        if (isVisiblePage && loadedExercisesCount != null) {
            postEvent(
                WeeklyRecapEvent.OnExercisesScreenLoaded(loadedExercisesCount)
            )
        }
    }

    // These casts throw if the surrounding theme provides different extra types, so the page must
    // be composed under a theme that supplies ExtraTypographyMb and ExtraColorsMb.
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count fills the string resource's format argument, and the whole formatted title is
        // then uppercased.
        val weeklyRecapExercisesTitle = stringResource(
            id = R.string.weekly_recap_exercises_title,
            exercisesCount
        ).uppercase()
        Text(
            text = weeklyRecapExercisesTitle,
            modifier = Modifier.padding(start = 16.dp, top = 56.dp, end = 16.dp),
            color = extraColors.titleColor,
            textAlign = TextAlign.Center,
            style = extraTypography.titleStyle
        )
        // The box takes the space left below the title, minus a 44dp bottom inset, and centers the
        // number within it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 44.dp),
            contentAlignment = Alignment.Center
        ) {
            // The copy keeps the theme's number style but forces 184sp, black weight and italic on
            // top of it.
            AutoSizeText(
                text = exercisesCount.toString(),
                color = extraColors.numberColor,
                style = extraTypography.numberStyle.copy(
                    fontSize = 184.sp,
                    fontWeight = FontWeight.Black,
                    fontStyle = FontStyle.Italic,
                )
            )
        }
    }
}
