/*
 * Renders the intro page of a weekly recap pager: an uppercase title, a subtitle and the recap's
 * date range, centered vertically, with a continue button at the bottom. It talks to its caller
 * only through postEvent. It sends OnIntroScreenLoaded when this page is current and recap data
 * exists, and OnIntroContinueClicked when the button is tapped. Colors and text styles come from
 * the extra theme locals, cast to their Mb variants, so the page needs those Mb types provided
 * above it.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapState
import java.time.format.DateTimeFormatter
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentPxToDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun WeeklyRecapIntroPage(
    pagerState: PagerState,
    page: Int,
    postEvent: (WeeklyRecapEvent) -> Unit,
    uiState: WeeklyRecapState,
    modifier: Modifier = Modifier
) {
    // Compares the pager's current page with this page's index, so the loaded event depends on
    // pager position rather than on composition alone.
    val isCurrentPage = pagerState.currentPage == page

    val week = uiState.weeklyRecap

    // Keying on both values restarts the effect when the user lands on the page or the recap
    // changes. If the page becomes current before data arrives, the event waits until week turns
    // non-null. A new recap while the page is current sends the event again.
    LaunchedEffect(isCurrentPage, week) {
        if (isCurrentPage && uiState.weeklyRecap != null) {
            postEvent(WeeklyRecapEvent.OnIntroScreenLoaded)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This spacer and the matching one below share the leftover height equally, which centers
        // the three text blocks in the space above the button.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(R.string.weekly_recap_intro_title).uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).titleText,
            style = (LocalExtraTypography.current as ExtraTypographyMb).titleStyle,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.weekly_recap_intro_subtitle),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).subtitleText,
            style = (LocalExtraTypography.current as ExtraTypographyMb).subtitleStyle,
            textAlign = TextAlign.Center
        )

        // "MMM d" uses the default locale, so a week might show as "Mar 3 - Mar 9". If the recap
        // or either date is null, orEmpty gives an empty part and the line falls back to " - ".
        val startDate = week?.startDate?.format(DateTimeFormatter.ofPattern("MMM d")).orEmpty()

        val endDate = week?.endDate?.format(DateTimeFormatter.ofPattern("MMM d")).orEmpty()

        val duration = "$startDate - $endDate"

        Text(
            text = duration,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 40.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).dateText,
            style = (LocalExtraTypography.current as ExtraTypographyMb).dateStyle,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        ContinueButton(
            modifier = Modifier.fillMaxWidth(),
            postEvent = postEvent
        )
    }
}

/**
 * Wraps SubmitButton with the footer styling and sends only the continue event.
 */
@Composable
private fun ContinueButton(
    modifier: Modifier,
    postEvent: (WeeklyRecapEvent) -> Unit
) {
    // The gradient is drawn before padding is applied, so it fills the button's full, unpadded
    // bounds, including the added navigation bar space.
    SubmitButton(
        text = stringResource(id = R.string.action_continue).uppercase(),
        onClick = { postEvent(WeeklyRecapEvent.OnIntroContinueClicked) },
        modifier = modifier
            .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).footerGradient)
            // Bottom padding sits above the navigation bar inset
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp.plus(currentPxToDp(WindowInsets.navigationBars.getBottom(LocalDensity.current))), top = 24.dp),
        textStyle = MaterialTheme.typography.button.copy(fontSize = 18.sp)
    )
}
