/*
 * Renders a one-time code entry screen: a back icon, a title, a line naming where the code was
 * sent, a four-cell digit field, and either a resend link or a countdown. The screen keeps no
 * state of its own except the field's focus flag and cursor animation; it reads code, emailSentTo
 * and countdownTimerSec from UiState and reports every user action as a UiEvent through onEvent.
 * CodeInputField filters and caps the input. OtpCodeScreenContent then emits OnCodeChange and,
 * once four digits are present, OnCodeSubmit, and clears focus. The field draws its own cells and
 * a blinking cursor whose timing comes from cursorAnimationSpec.
 */
package com.elnotor.ui.auth.otp.code

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.util.text.rememberResolvedAnnotatedString
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun OtpCodeScreenContent(
    uiState: UiState,
    codeFieldFocusRequester: FocusRequester,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cast requires the theme to provide an ExtraColorsMb as LocalExtraColors; any other type
    // throws ClassCastException during composition.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .background(extraColors.screenBackground)
            .systemBarsPadding()
            .fillMaxSize()
    ) {
        // The outer 8dp padding is a margin, and the inner 8dp padding sits inside the clip and
        // clickable, so the circular touch area is 40dp around a 24dp icon. Color.Unspecified
        // keeps the drawable's own colors.
        Icon(
            modifier = Modifier
                .padding(8.dp)
                .clip(CircleShape)
                .clickable { onEvent(UiEvent.OnNavigateUp) }
                .padding(8.dp)
                .size(24.dp),
            painter = painterResource(id = R.drawable.ic_back_long),
            contentDescription = "Back",
            tint = Color.Unspecified
        )

        Text(
            text = stringResource(R.string.otp_enter_code_title).uppercase(),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            color = extraColors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )

        // The key email is paired with a resolver that returns uiState.emailSentTo and with a
        // textPrimary span style, so the address contrasts with the textSecondary sentence around
        // it.
        val emailSentToText by rememberResolvedAnnotatedString(
            R.string.otp_code_sent_to_email,
            arrayOf("email"),
            { SpanStyle(color = extraColors.textPrimary) },
            { _, _ -> uiState.emailSentTo },
            null
        )

        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                .fillMaxWidth(),
            text = emailSentToText,
            style = MaterialTheme.typography.body1.copy(
                color = extraColors.textSecondary,
                textAlign = TextAlign.Center
            )
        )

        // focusRequester comes first in the chain so the caller's codeFieldFocusRequester can move
        // focus into the field.
        CodeInputField(
            modifier = Modifier
                .focusRequester(codeFieldFocusRequester)
                .padding(vertical = 16.dp)
                .align(Alignment.CenterHorizontally),
            code = uiState.code,
            onCodeChange = {
                onEvent(UiEvent.OnCodeChange(it))
                if (it.length == 4) {
                    onEvent(UiEvent.OnCodeSubmit(it))
                    // Clearing focus sets isFocused to false in CodeInputField, which removes the
                    // cursor highlight after submission.
                    focusManager.clearFocus()
                }
            }
        )

        // Copying the value to a local lets the null check below smart-cast it to a non-null Int
        // in the else branch.
        val countdownTimerSec = uiState.countdownTimerSec

        // A null countdown means a resend is currently allowed; any number shows the remaining
        // wait instead.
        if (countdownTimerSec == null) {
            Text(
                text = stringResource(R.string.otp_code_did_not_receive),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                color = extraColors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            // indication = null removes the ripple, so the resend text reacts to taps without
            // visual feedback. The interaction source is remembered so it survives recomposition.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onEvent(UiEvent.OnResendCodeClicked) }
                    .fillMaxWidth(),
                color = extraColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
                text = stringResource(R.string.otp_code_action_resend)
            )
        } else {
            // Keyed on the seconds value, so the string is rebuilt only when the countdown
            // changes. For example, 125 gives 2 minutes and 5 seconds, which formats as 02:05.
            val timer = remember(countdownTimerSec) {
                val minutes = countdownTimerSec / 60
                val seconds = countdownTimerSec % 60

                String.format("%02d:%02d", minutes, seconds)
            }

            // Unlike the email line, this call passes the remaining seconds as its last argument
            // instead of null.
            val text by rememberResolvedAnnotatedString(
                R.string.otp_code_sent_resend_after,
                arrayOf("timer"),
                { SpanStyle(color = extraColors.textPrimary) },
                { _, _ -> timer },
                arrayOf<Any>(countdownTimerSec)
            )

            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = text,
                color = extraColors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * A BasicTextField whose decorationBox never places innerTextField, so the field's own text and
 * cursor are not drawn. Four boxes render one digit each and a custom cursor instead, while the
 * text field still handles the keyboard and focus.
 */
@Composable
fun CodeInputField(code: String,
                   onCodeChange: (String) -> Unit,
                   modifier: Modifier = Modifier,
) {
    // Focus is tracked so the cursor cell is highlighted and blinks only while the field holds
    // focus.
    var isFocused by remember { mutableStateOf(false) }
    val style = MaterialTheme.typography.h6.copy(
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontWeight = FontWeight.Bold
    )

    BasicTextField(
        modifier = modifier.onFocusChanged { isFocused = it.isFocused },
        value = code,
        onValueChange = {
            if (it.length <= 4) {
                onCodeChange(it.filter(Char::isDigit))
            }
        },
        textStyle = style,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The cell count matches the four-character limits used in onValueChange and in
                // the submit check.
                repeat(4) { index ->
                    val text = if (index < code.length) code[index].toString() else ""
                    val primaryColor = MaterialTheme.colors.primary
                    // The cell right after the last entered digit shows the cursor
                    val isCursor = index == code.length
                    val borderColor = if (isFocused && isCursor) {
                        primaryColor
                    } else {
                        (LocalExtraColors.current as ExtraColorsMb).fieldBorder
                    }

                    // Each cell gets its own Animatable and one LaunchedEffect that runs for as
                    // long as the cell is composed. Because the animation repeats forever, that
                    // coroutine never finishes on its own.
                    val alpha = remember { Animatable(1f) }
                    LaunchedEffect(Unit) {
                        alpha.animateTo(0f, animationSpec = cursorAnimationSpec)
                    }

                    // drawWithContent is outermost, so the cursor line is painted over the border,
                    // the background and the digit inside the 52dp box.
                    Box(
                        modifier = Modifier
                            .drawWithContent {
                                drawContent()

                                // alpha.value is read inside the draw block, so each animation
                                // frame only redraws the cell and does not recompose it.
                                if (isFocused && isCursor) {
                                    val strokeWidth = 2.dp.toPx()
                                    val cursorHeight = 16.dp.toPx()
                                    // The line is centred vertically. For a 52dp cell and a 16dp
                                    // cursor, it runs from 18dp to 34dp.
                                    val top = (size.height - cursorHeight) / 2
                                    drawLine(
                                        color = primaryColor,
                                        start = Offset(size.center.x, top),
                                        end = Offset(size.center.x, cursorHeight + top),
                                        strokeWidth = strokeWidth,
                                        alpha = alpha.value
                                    )
                                }
                            }
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = MaterialTheme.shapes.small
                            )
                            .background(
                                color = (LocalExtraColors.current as ExtraColorsMb).fieldBackground,
                                shape = MaterialTheme.shapes.small
                            )
                            .size(52.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The digit uses the same bold h6 style that is given to the text field.
                        Text(
                            text = text,
                            style = style
                        )
                    }
                }
            }
        }
    )
}

/**
 * The keyframes hold full opacity until 499 ms, jump to zero at 500 ms and hold until 999 ms. Each
 * one-second cycle restarts, so the cursor blinks sharply instead of fading.
 */
private val cursorAnimationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
    keyframes {
        durationMillis = 1000
        1f at 0
        1f at 499
        0f at 500
        0f at 999
    }
)
