/*
 * Renders the last page of the weekly recap pager, with a centered title and subtitle above a
 * full-width Done button. The page reports to its caller through postEvent: it sends
 * OnFinalScreenLoaded when the pager lands on it and OnDoneClicked when the button is pressed.
 * ContinueButton raises its bottom padding by the navigation bar inset so the button stays above
 * the system bar.
 */
package com.elnotor.ui.progress_section.weekly_recap.pages.final_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapEvent
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun WeeklyRecapFinalPage(
    pagerState: PagerState,
    page: Int,
    postEvent: (WeeklyRecapEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Report the final screen once it becomes the current page
    val isCurrentPage = pagerState.currentPage == page
    // The effect restarts whenever the flag flips, so leaving the page and coming back posts the
    // event again, while recompositions that keep the same value do not.
    LaunchedEffect(isCurrentPage) {
        if (isCurrentPage) {
            postEvent(WeeklyRecapEvent.OnFinalScreenLoaded)
        }
    }
    Column(
        modifier = Modifier.Companion.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
    ) {
        // This spacer and the one below have equal weight, so they split the leftover height
        // evenly and keep the two texts centered in the space above the button.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.weekly_recap_final_title).uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).y,
            style = (LocalExtraTypography.current as ExtraTypographyMb).h3,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.weekly_recap_final_subtitle),
            modifier = Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).z,
            style = (LocalExtraTypography.current as ExtraTypographyMb).caption1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))
        ContinueButton(
            modifier = Modifier.fillMaxWidth(),
            postEvent = postEvent
        )
    }
}

@Composable
fun ContinueButton(
    postEvent: (WeeklyRecapEvent) -> Unit,
    modifier: Modifier
) {
    // The inset comes back in pixels and is turned into dp. For example, 48 px at density 2 gives
    // 24.dp, so the bottom padding becomes 40.dp.
    val bottomPadding = WindowInsets.Companion.navigationBars.getBottom(LocalDensity.current).currentIntToDp()
    SubmitButton(
        text = stringResource(R.string.btn_action_done).uppercase(),
        onClick = {
            postEvent(WeeklyRecapEvent.OnDoneClicked)
        },
        modifier = modifier
            .drawFooterGradient((LocalExtraColors.current as ExtraColorsMb).t)
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp + bottomPadding),
        textStyle = MaterialTheme.typography.button.copy(
            fontSize = 18.sp,
        )
    )
}

@Preview
@Composable
private fun WeeklyRecapFinalPagePreview() {
    MbTheme {
        WeeklyRecapFinalPage(
            pagerState = rememberPagerState(pageCount = { 5 }),
            page = 4,
            postEvent = {}
        )
    }
}
