/*
 * Builds the abandon-reason feedback screen: a top bar with a close icon, a title, a length-capped
 * multi-line text field and a submit button. The screen keeps no text state of its own. Each edit
 * goes to actionHandler as Action.OnFeedbackInputChange, and the caller must pass the new text
 * back as feedback for it to appear. Submit is enabled only while that text is non-empty, and the
 * field takes focus once, shortly after first composition. FeedbackTextField draws its own border,
 * background and placeholder around BasicTextField.
 */
package com.elnotor.ui.workout.abandon_reasons.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.navigationIcon
import com.elnotor.ui.base.compose.topbar.titleAppBar
import com.elnotor.ui.workout.abandon_reasons.Action
import com.elnotor.ui.workout.abandon_reasons.common.AbandonReasonsTitleBlock
import kotlinx.coroutines.delay
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun AbandonReasonFeedbackScreenContent(
    feedback: String,
    actionHandler: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // text field is the same one the LaunchedEffect below asks for focus.
    val focusRequester = remember { FocusRequester() }
    Scaffold(
        modifier = modifier,
        topBar = {
            titleAppBar(title = null, backgroundColor = MaterialTheme.colors.primary) {
                navigationIcon(
                    iconRes = R.drawable.ic_close_white_small,
                    onClick = {
                        actionHandler.invoke(Action.OnCloseReasonsFeedbackScreen)
                    }
                )
            }
        }
    ) { _ ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AbandonReasonsTitleBlock(
                text = R.string.abandon_reasons_details_title,
                modifier = Modifier.padding(16.dp),
            )
            // When an edit would exceed the limit, the only response is hiding the keyboard. The
            // rejected text is never forwarded, so feedback keeps its last accepted value.
            FeedbackTextField(
                value = feedback,
                onValueChange = {
                    actionHandler.invoke(Action.OnFeedbackInputChange(it))
                },
                onLengthLimitReached = {
                    softwareKeyboardController?.hide()
                },
                modifier = Modifier
                    .heightIn(max = 120.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
            )
            // The weight takes all the column height left over, which pushes the submit button to
            // the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // navigationBarsPadding and imePadding keep the button clear of the system navigation
            // bar and lift it above the keyboard while the keyboard is shown.
            SubmitButton(
                text = stringResource(R.string.action_submit).uppercase(),
                onClick = debounce({
                    actionHandler.invoke(Action.OnSubmitInputClick)
                }),
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarsPadding()
                    .imePadding(),
                enabled = feedback.isNotEmpty()
            )
        }
    }

    // Keyed on Unit, so it runs once when the screen enters composition and is not restarted by
    // later recompositions.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
    }
}

@Composable
fun FeedbackTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onLengthLimitReached: () -> Unit,
    modifier: Modifier,
    maxLength: Int = 250,
    placeholder: String? = stringResource(R.string.abandon_reason_feedback_placeholder)
) {
    val typography = MaterialTheme.typography
    // This cast throws if the current theme provides extra colors of another type, so the field
    // must sit inside a theme that supplies ExtraColorsMb, as MbTheme does in the preview.
    val colors = LocalExtraColors.current as ExtraColorsMb
    val shape = MaterialTheme.shapes.medium
    val textColor = colors.textColor
    // The style is rebuilt only when typography or textColor changes. The placeholder uses the
    // same style so that it lines up with typed text.
    val style = remember(typography, textColor) {
        typography.body1.copy(
            color = textColor,
            fontWeight = FontWeight.Normal
        )
    }

    BasicTextField(
        value = value,
        onValueChange = {
            if (it.length <= maxLength) onValueChange.invoke(it) else onLengthLimitReached.invoke()
        },
        modifier = modifier,
        textStyle = style,
        singleLine = false,
        maxLines = 5,
        cursorBrush = SolidColor(textColor),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .border(1.dp, colors.borderColor, shape)
                    .background(colors.backgroundColor, shape)
                    .padding(vertical = 12.dp, horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder is drawn beneath innerTextField only while value is empty.
                // Passing a null placeholder turns it off entirely.
                if (value.isEmpty() && placeholder != null) {
                    Text(
                        text = placeholder,
                        color = colors.placeholderColor,
                        style = style
                    )
                }
                innerTextField()
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun AbandonReasonFeedbackScreenContentPreview() {
    // MbTheme is needed here so that the ExtraColorsMb cast in FeedbackTextField succeeds in the
    // preview.
    MbTheme {
        AbandonReasonFeedbackScreenContent(
            feedback = "",
            actionHandler = {}
        )
    }
}
