/*
 * Renders one page of the weekly recap pager: a title, a comma-separated list of the state's
 * target zones, and the TargetZonesWeeklyRecap figure. It also tells the screen's event handler
 * when the pager lands on this page. The preview draws it in MbTheme with default state.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.target_areas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.progress_section.components.TargetZonesWeeklyRecap
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import com.elnotor.util.extention.capitalizeFirst
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun WeeklyRecapTargetAreasPage(
    pagerState: PagerState,
    page: Int,
    postEvent: (WeeklyRecapEvent) -> Unit,
    uiState: WeeklyRecapState,
    modifier: Modifier = Modifier,
) {
    // LaunchedEffect is keyed on this flag, so it restarts whenever the page gains or loses focus.
    // The event is posted only when the flag becomes true, which happens once per visit and again
    // on each return to this page.
    val isCurrentPage = pagerState.currentPage == page
    LaunchedEffect(isCurrentPage) {
        if (isCurrentPage) {
            postEvent(WeeklyRecapEvent.OnTargetAreasScreenLoaded)
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cast to ExtraColorsMb or ExtraTypographyMb throws ClassCastException unless the
        // enclosing theme provides those types. The title is uppercased with the device's default
        // locale.
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 56.dp, end = 16.dp),
            text = stringResource(R.string.weekly_recap_areas_title).uppercase(Locale.getDefault()),
            color = (LocalExtraColors.current as ExtraColorsMb).titleTextColor,
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).titleTextStyle,
        )

        // Each zone maps to its body part's string, lowercased with Kotlin's locale-invariant
        // lowercase(). The strings are joined with ", " and capitalizeFirst is applied to the
        // whole joined string. An empty zone list gives empty text.
        val targetAreasText = uiState.targetZones.map { muscleGroup -> stringResource(muscleGroup.toBodyPart().titleRes).lowercase() }.joinToString(", ").capitalizeFirst()
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            text = targetAreasText,
            color = (LocalExtraColors.current as ExtraColorsMb).bodyTextColor,
            textAlign = TextAlign.Center,
            style = (LocalExtraTypography.current as ExtraTypographyMb).bodyTextStyle,
        )

        // The third argument is an empty lambda, so this page wires no behaviour into that slot.
        TargetZonesWeeklyRecap(
            uiState.isFemale,
            uiState.targetZones,
            {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}

/**
 * The one-page pager starts at page 0, so isCurrentPage is true and the effect fires into the
 * no-op postEvent.
 */
@Composable
private fun WeeklyRecapCalendarPagePreview() {
    MbTheme {
        WeeklyRecapTargetAreasPage(
            pagerState = rememberPagerState(initialPage = 0, pageCount = { 1 }),
            page = 0,
            postEvent = {},
            uiState = WeeklyRecapState(),
        )
    }
}
