/*
 * Draws the cancel-subscription warning screen as a stateless Compose function. It shows a
 * collapsing toolbar with a close button over a scrolling warning text, two action buttons fixed
 * below, and a full-screen progress overlay. Each user action becomes a
 * CancelSubscriptionWarningEvent passed to postEvent. The only field of uiState it reads is
 * showProgress. Inset sizes are read from the status and navigation bars on each composition.
 */
package com.elnotor.ui.settings.delete_account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.LargeStrokeButton
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn

@Composable
fun CancelSubscriptionWarningContent(
    uiState: CancelSubscriptionWarningState,
    postEvent: (CancelSubscriptionWarningEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The status bar's top inset is read in pixels with the current density and converted by
    // currentIntToDp. It is added to both toolbar heights.
    val collapsingTopBarPaddingDp = WindowInsets.statusBars.getTop(LocalDensity.current).currentIntToDp()
    // Collapsed and expanded toolbar heights, both below the status bar
    val tabsHeight = collapsingTopBarPaddingDp + 56.dp
    val expandedToolbarHeight = collapsingTopBarPaddingDp + 100.dp
    // Bottom space for the buttons is the navigation bar inset plus 16dp, and the button column
    // adds another 16dp. With a 48dp inset, the buttons end 48 + 16 + 16 = 80dp above the screen
    // bottom.
    val bottomBarPaddingDp: Dp = WindowInsets.navigationBars.getBottom(LocalDensity.current).currentIntToDp() + 16.dp

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // weight(1f) gives the list all the height left after the button column, so only the
            // text scrolls and the buttons stay pinned. The toolbar lambda gets the collapse
            // offset and passes it on as ToolBarContent's progress.
            CollapsingToolbarLazyColumn(
                tabsHeight,
                expandedToolbarHeight,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(bottom = 20.dp),
                toolBarContent = { offset ->
                    ToolBarContent(
                        title = stringResource(R.string.cancel_subscription_warning_title).uppercase(),
                        progress = { offset },
                        navigationIconRes = R.drawable.ic_close_small,
                        onNavigationClick = { postEvent(CancelSubscriptionWarningEvent.OnCloseClicked) }
                    )
                },
                content = {
                    item {
                        Text(
                            modifier = Modifier
                                .padding(horizontal = 32.dp, vertical = 24.dp)
                                .fillMaxWidth(),
                            text = stringResource(R.string.cancel_subscription_warning_text),
                            style = MaterialTheme.typography.h6,
                        )
                    }
                }
            )
            Column(
                modifier = Modifier
                    .padding(bottom = bottomBarPaddingDp + 16.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The primary button posts OnCancelSubscriptionClicked, and the stroke button
                // below it posts OnDeleteAccountClicked.
                SubmitButton(
                    text = stringResource(R.string.cancel_subscription_warning_btn_cancel).uppercase(),
                    onClick = { postEvent(CancelSubscriptionWarningEvent.OnCancelSubscriptionClicked) },
                )
                LargeStrokeButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.cancel_subscription_warning_btn_delete).uppercase(),
                    onClick = { postEvent(CancelSubscriptionWarningEvent.OnDeleteAccountClicked) },
                )
            }
        }
        // The progress indicator is drawn last inside the Box, so it sits on top of the toolbar,
        // text and buttons while showProgress is true.
        if (uiState.showProgress) {
            FullscreenProgress()
        }
    }

}

@Preview
@Composable
private fun CancelSubscriptionWarningContentPreview() {
    MbTheme {
        // Idle state and a no-op event handler.
        CancelSubscriptionWarningContent(CancelSubscriptionWarningState(showProgress = false), postEvent = {})
    }
}
