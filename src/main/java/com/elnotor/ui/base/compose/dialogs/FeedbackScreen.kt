/*
 * Renders a full-screen feedback form with a collapsing toolbar, a description, a message field
 * with a character counter, and a submit button at the bottom. The caller owns all state. It
 * passes in the message and the enabled flag, gets edits back through onMessageChanged, and
 * handles close and submit through callbacks. The toolbar and padding sizes are built from the
 * status bar and navigation bar insets. After the first composition, a short delayed effect
 * focuses the message field.
 */
package com.elnotor.ui.base.compose.dialogs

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.Button
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.topbar.ToolbarContent
import com.elnotor.util.extention.compose.gradientBackground
import com.elnotor.ui.workout.abandon_reasons.feedback.AbandonReasonFeedbackScreenContentOld
import com.elnotor.util.extention.compose.withoutFontPadding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.pxAsDp
import tech.torravel.fitapps_compose_foundation.CollapsingToolbarLazyColumn
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.theme.extra.extraTypography
import kotlinx.coroutines.delay

/**
 * maxLength goes both to the input field and to the counter text, so the limit shown always
 * matches the limit passed to the field.
 */
@Composable
fun FeedbackScreen(
    message: String,
    title: String,
    description: String,
    hint: String,
    buttonTitle: String,
    enabled: Boolean,
    onMessageChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 200,
) {
    // The status bar height is converted from pixels to dp so the toolbar can grow under it, e.g.
    // a 24dp inset gives a 124dp expanded toolbar and an 80dp collapsed one.
    val topInsetHeight = WindowInsets.statusBars.getTop(LocalDensity.current).pxAsDp()
    val maxToolbarSize = 100.dp + topInsetHeight
    // Bottom list padding is the navigation bar inset plus 16dp, so a 48dp bar gives 64dp.
    val bottomPaddings = WindowInsets.navigationBars.getBottom(LocalDensity.current).pxAsDp() + 16.dp

    // The keyboard controller can be null, which is why it is later called with a safe call.
    val focusController = LocalSoftwareKeyboardController.current
    // remember keeps the same FocusRequester across recompositions, so the effect below focuses
    // the requester attached to the field.
    val focusRequester = remember { FocusRequester() }

    // imePadding on the outer Surface shrinks the Box while the keyboard is open, which lifts the
    // bottom-aligned button above it.
    Surface(
        modifier = modifier.imePadding(),
        color = MaterialTheme.extraColors<ExtraColorsMb>().background,
    ) {
        // The Box lets the submit button overlay the list instead of scrolling with it.
        Box(modifier = Modifier) {
            val minToolbarSize = 56.dp + topInsetHeight
            // The toolbar height moves between the min and max sizes as the list scrolls, and the
            // collapse progress is passed to ToolbarContent as a lambda.
            CollapsingToolbarLazyColumn(
                toolbarMinHeight = minToolbarSize,
                toolbarMaxHeight = maxToolbarSize,
                modifier = Modifier.fillMaxSize(),
                toolBarContent = { progress ->
                    ToolbarContent(
                        title = title.uppercase(),
                        progress = { progress },
                        icon = R.drawable.ic_close_small,
                        onBackClicked = onCloseClicked
                    )
                },
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = bottomPaddings
                ),
                content = {
                    item(key = "subtitle") {
                        Text(
                            text = description,
                            color = MaterialTheme.extraColors<ExtraColorsMb>().textSecondary,
                            style = MaterialTheme.extraTypography<ExtraTypographyMb>().subtitle,
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                    }
                    item(key = "content") {
                        Column {
                            // The keyboard's Next action only hides the soft keyboard and does not
                            // move focus to another field.
                            AbandonReasonFeedbackScreenContentOld(
                                message = message,
                                onValueChange = onMessageChanged,
                                onKeyboardActionNext = { focusController?.hide() },
                                modifier = Modifier
                                    .defaultMinSize(minHeight = 120.dp)
                                    .fillMaxWidth()
                                    .focusRequester(focusRequester),
                                maxLength = maxLength,
                                hint = hint
                            )
                            // The counter shows current length over the limit with positional
                            // arguments, e.g. 37 characters and the default limit give "37/200".
                            Text(
                                text = String.format("%1\$d/%2\$d", message.length, maxLength),
                                style = MaterialTheme.typography.subtitle2.withoutFontPadding(),
                                color = MaterialTheme.extraColors<ExtraColorsMb>().textTertiary,
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .align(Alignment.End)
                            )
                        }
                    }
                }

            )

            // navigationBarsPadding comes before padding, so the 16dp margin is added on top of
            // the navigation bar inset.
            Button(
                text = buttonTitle.uppercase(),
                onClick = onSubmitClicked,
                enabled = enabled,
                icon = null,
                letterSpacing = 0.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .gradientBackground(MaterialTheme.extraColors<ExtraColorsMb>().background)
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(16.dp)
            )
        }
    }

    // Give the screen a moment to lay out before focusing the input field
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs this once when the screen enters composition, and is
        // not restarted by recomposition.
        delay(100)
        focusRequester.requestFocus()
    }
}
