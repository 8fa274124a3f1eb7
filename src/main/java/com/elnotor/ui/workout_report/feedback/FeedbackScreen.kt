/*
 * Builds a feedback form: a collapsing-toolbar list holding a centered subtitle, a multi-line text
 * field and a character counter, with a submit button overlaid at the bottom. The screen holds no
 * text of its own; the caller owns message and isSubmitEnabled and receives every edit through
 * onMessageChanged, so the field and counter only change when the caller passes a new message
 * back. Close and submit clicks go straight to the caller's callbacks. On first composition a
 * delayed effect moves focus into the text field.
 */
package com.elnotor.ui.workout_report.feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.topbar.ToolBarContent
import com.elnotor.ui.workout.abandon_reasons.feedback.FeedbackTextField
import com.elnotor.ui.base.compose.onboarding.components.drawFooterGradient
import com.elnotor.util.extention.compose.withSemiBold
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun FeedbackScreen(
    message: String,
    onMessageChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    isSubmitEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The status bar inset is used as a Dp value, since it is added to 100.dp, so the toolbar
    // limits track the real inset: with a 24dp status bar the toolbar collapses from 124dp to
    // 80dp.
    val topInsetPx = currentIntToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
    val toolbarMaxHeight = topInsetPx + 100.dp
    // The bottom list padding is the navigation bar height plus a 16dp margin, so the last item
    // can scroll clear of the system bar.
    val bottomInsetPx = currentIntToDp(WindowInsets.navigationBars.getBottom(LocalDensity.current)) + 16.dp
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // imePadding on the outer Surface shrinks the whole layout while the keyboard is open, which
    // keeps the bottom-aligned submit button above the keyboard.
    Surface(
        modifier = modifier.imePadding(),
        color = (LocalExtraColors.current as ExtraColorsMb).s
    ) {
        // The Box stacks its children, so the SubmitButton declared after the list is drawn over
        // the list's bottom edge.
        Box {
            CollapsingToolbarLazyColumn(
                toolbarMinHeight = 56.dp + topInsetPx,
                toolbarMaxHeight = toolbarMaxHeight,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = bottomInsetPx
                ),
                toolBarContent = { collapseFraction ->
                    ToolBarContent(
                        title = stringResource(R.string.report_workout_tell_as_more_title).uppercase(),
                        progress = { collapseFraction },
                        navigationIconRes = R.drawable.ic_close_small,
                        onNavigationClick = onCloseClicked
                    )
                }
            ) {
                // Stable item keys let the lazy list keep each item's state across recompositions.
                item("subtitle") {
                    Text(
                        text = stringResource(R.string.report_workout_tell_as_more_subtitle),
                        modifier = Modifier.padding(bottom = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.withSemiBold(),
                        color = (LocalExtraColors.current as ExtraColorsMb).bp
                    )
                }
                item("content") {
                    Column() {
                        // The third argument hides the software keyboard; if no controller is
                        // available, the safe call does nothing.
                        FeedbackTextField(
                            message,
                            onMessageChanged,
                            { keyboardController?.hide() },
                            Modifier
                                .defaultMinSize(minHeight = 120.dp)
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            200,
                            null
                        )
                        // The counter reads the caller's message on every recomposition: "Great"
                        // shows as 5/200. Its 200 is the same literal passed to FeedbackTextField
                        // above, so change both together.
                        Text(
                            String.format("%1\$d/%2\$d", message.length, 200),
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .align(Alignment.End),
                            color = (LocalExtraColors.current as ExtraColorsMb).A,
                            style = MaterialTheme.typography.caption.withSemiBold(),
                        )
                    }

                }
            }

            // drawFooterGradient comes before navigationBarsPadding and padding, so the gradient
            // covers the button plus its system-bar and 16dp padding areas, fading the list
            // content scrolling underneath.
            SubmitButton(
                text = stringResource(R.string.action_submit).uppercase(),
                onClick = onSubmitClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawFooterGradient(
                        (LocalExtraColors.current as ExtraColorsMb).s
                    )
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(16.dp),
                enabled = isSubmitEnabled,
                icon = null,
                textFontSize = 0.sp,
            )
        }
    }
    // The Unit key runs this effect once, when the screen enters composition. The 100ms delay
    // gives the lazy item holding the text field time to compose and attach focusRequester,
    // because requestFocus on a requester that is not yet attached fails.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }
}
