/*
 * Builds the explanatory streak screen in Compose: a collapsing-toolbar list with two text blocks
 * around a weekly progress sample, plus an edit-goal button pinned at the bottom. User actions
 * leave only through the onEvent callback, as back and edit-goal events, so the caller owns
 * navigation. ScreenTextBlock and WeeklyProgress supply the list items and hold no state, so the
 * whole screen is a pure function of its string resources and theme.
 */
package com.elnotor.ui.streaks.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.ButtonOutlinedText
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.streaks.common.StreakProgressMilestonePointers
import com.elnotor.ui.widgets.progressbar.SegmentedProgressBar
import com.elnotor.util.extention.compose.shadowMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun AboutStreakScreenContent(modifier: Modifier = Modifier, onEvent: (UiEvent) -> Unit) {
    // The status bar inset is added to both toolbar heights, so the collapsed toolbar keeps 56dp
    // of visible bar below the status bar and the expanded one 100dp.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val toolbarHeight = topInset + 56.dp
    val horizontalPadding = 16.dp
    Surface(
        modifier = modifier,
        contentColor = Color.White,
    ) {
        // The Box lets the edit-goal button overlay the list, and navigationBarsPadding keeps both
        // above the system navigation bar.
        Box(modifier = Modifier.navigationBarsPadding().fillMaxSize()) {
            // The 88dp bottom content padding lets the last text block scroll clear of the
            // overlaid button. The progress lambda is remembered per collapsingProgress value and
            // the click lambdas per onEvent, so the same instances are reused while those inputs
            // stay equal.
            CollapsingToolbarLazyColumn(
                toolbarMinHeight = toolbarHeight,
                toolbarMaxHeight = topInset + 100.dp,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    bottom = 88.dp
                ),
                toolBarContent = { collapsingProgress ->
                    ToolBarContent(
                        title = stringResource(R.string.streaks_what_a_streak).uppercase(),
                        progress = remember(collapsingProgress) { { collapsingProgress } },
                        navigationIconRes = R.drawable.ic_back_arrow,
                        onNavigationClick = remember(onEvent) { { onEvent(UiEvent.OnBackClicked) } },
                    )
                },
                content = {
                    item {
                        ScreenTextBlock(text = stringResource(R.string.streaks_about_top_text))
                    }
                    item {
                        Box {
                            // The vertical padding puts 16dp of space between the sample and each
                            // surrounding text block.
                            WeeklyProgress(Modifier.padding(vertical = 16.dp))
                        }
                    }
                    item {
                        ScreenTextBlock(text = stringResource(R.string.streaks_about_bottom_text))
                    }
                }
            )
            // Declared after the list in the same Box, so it draws on top and aligns to
            // BottomCenter. Because shadowMb comes before padding, the background-coloured shadow
            // covers the padded area around the button.
            ButtonOutlinedText(
                modifier = Modifier
                    .shadowMb(MaterialTheme.colors.background)
                    .padding(all = horizontalPadding)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                text = stringResource(R.string.streaks_edit_goal).uppercase(),
                onClick = remember(onEvent) { { onEvent(UiEvent.OnEditGoalClicked) } },
                contentPadding = PaddingValues(all = horizontalPadding),
            )
        }
    }
}

@Composable
internal fun ScreenTextBlock(text: String, modifier: Modifier = Modifier) {
    // The cast requires the theme to provide ExtraColorsMb through LocalExtraColors; any other
    // type makes this throw ClassCastException.
    val colors = LocalExtraColors.current as ExtraColorsMb
    val typography = MaterialTheme.typography
    Text(
        modifier = modifier,
        text = text,
        style = typography.subtitle2,
        color = colors.textColorTertiary,
        fontWeight = FontWeight.Normal,
    )
}

/**
 * Both children get constant arguments rather than user data: the bar is called with 1f / 3 and 3,
 * and the pointer row with pointerCount = 3, so this renders the same sample every time.
 */
@Composable
internal fun WeeklyProgress(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The explicit fontSize, fontWeight and letterSpacing override those values from body1,
        // while the rest of the body1 style still applies.
        Text(
            text = stringResource(R.string.weekly_progress).uppercase(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.55.sp,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(16.dp))
        SegmentedProgressBar(
            1f / 3,
            3,
            modifier = Modifier.fillMaxWidth(),
        )
        // The 8dp gap is half the 16dp gap above the bar, placing the pointer row close beneath
        // the bar.
        Spacer(modifier = Modifier.height(8.dp))
        StreakProgressMilestonePointers(
            pointerCount = 3,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
