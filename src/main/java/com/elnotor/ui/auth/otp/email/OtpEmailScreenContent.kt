/*
 * Renders the email-entry step of a one-time-code login: a back icon laid over a scrollable column
 * holding a title, an email field and three tappable text blocks, with a submit button pinned
 * below the scroll area. The only state kept here is the field's focus flag. The typed email comes
 * in through UiState, and every user action goes out as a UiEvent through the single onEvent
 * callback. The keyboard's Go action and the submit button both send OnInputSubmit and then clear
 * focus, so the two paths behave the same. A tap on text is turned into an event by looking up the
 * annotation at the tapped character offset.
 */
package com.elnotor.ui.auth.otp.email

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.text.rememberResolvedAnnotatedString
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import java.util.Locale

/**
 * Annotation values that the terms text is checked against. A tap in that block sends an event
 * only when the annotation value at the tapped offset equals one of these.
 */
private object Tag {
    const val TERMS = "terms"
    const val POLICY = "policy"
}

/**
 * Single-line email input inside a framed decoration whose border gets thicker and turns the
 * primary color while the field has focus. The text itself is hoisted, so a keystroke appears only
 * after the caller passes the new string back in as value.
 */
@Composable
private fun EmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
    textStyle: TextStyle,
) {
    // Focus matters only for drawing the border here. It is set by onFocusChanged below and starts
    // again at false whenever the composable re-enters composition.
    var hasFocus by remember { mutableStateOf(false) }

    val borderColor = if (hasFocus) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).inputBorder
    }
    // Used as dp in the decoration's border, so the frame is 2 dp wide when focused and 1 dp
    // otherwise.
    val borderWidth = if (hasFocus) 2f else 1f

    // ImeAction.Go is paired with an onGo handler only, so onDone runs just for the Go key.
    // singleLine keeps Enter from inserting a newline.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { hasFocus = it.isFocused },
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Go,
        ),
        keyboardActions = KeyboardActions(onGo = { onDone() }),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .border(borderWidth.dp, borderColor, MaterialTheme.shapes.medium)
                    .background(
                        (LocalExtraColors.current as ExtraColorsMb).inputBackground,
                        MaterialTheme.shapes.medium
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_email),
                    contentDescription = "Email",
                    modifier = Modifier.size(20.dp),
                    tint = (LocalExtraColors.current as ExtraColorsMb).inputIcon,
                )

                // weight(1f) gives the text area all the row width left after the 20 dp icon and
                // the 8 dp gap, so a long address stays inside the frame.
                Box(modifier = Modifier.weight(1f, fill = true)) {
                    // Hint is shown under the input while nothing has been typed
                    if (value.isEmpty()) {
                        // The hint is drawn before innerTextField in the same Box, so the cursor
                        // and the typed text paint over it. Using the same textStyle keeps the
                        // hint lined up with the input text.
                        Text(
                            text = stringResource(R.string.otp_email_input_hint),
                            modifier = Modifier.alpha(0.6f),
                            style = textStyle,
                        )
                    }

                    // A decorationBox must call innerTextField exactly once, or the editable text
                    // is not shown.
                    innerTextField()
                }
            }
        }
    )
}

@Composable
fun OtpEmailScreenContent(
    uiState: UiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Captured so that both submit paths can drop focus after sending the event, which closes the
    // soft keyboard.
    val focusManager = LocalFocusManager.current
    // LocalExtraColors must hold an ExtraColorsMb here. Otherwise this cast throws
    // ClassCastException, and so do the matching casts in EmailTextField.
    val extraColors = LocalExtraColors.current as ExtraColorsMb

    Box(
        Modifier
            .fillMaxSize()
            .background(extraColors.screenBackground)
    ) {
        // zIndex(1f) draws the icon above the Column declared after it, which fills the whole Box.
        // The outer padding and status-bar inset place the icon. The inner 8 dp after clip widens
        // the circular tap area to 40 dp around the 24 dp glyph. Color.Unspecified keeps the
        // drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_back_long),
            contentDescription = "Back",
            modifier = Modifier
                .zIndex(1f)
                .align(Alignment.TopStart)
                .padding(8.dp)
                .statusBarsPadding()
                .clip(CircleShape)
                .clickable(
                    onClick = { onEvent(UiEvent.OnNavigateUpIntent) }
                )
                .padding(8.dp)
                .size(24.dp),
            tint = Color.Unspecified,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.matchParentSize()
        ) {
            // weight(1f) gives the scrollable part all the height the button leaves free. The
            // button therefore stays on screen, and taller content scrolls instead.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Reserves space at the top so the title does not sit under the overlaid back
                // icon.
                Spacer(
                    Modifier
                        .height(56.dp)
                        .statusBarsPadding()
                )

                // Locale.ROOT makes the uppercase mapping the same on every device, so a Turkish
                // locale, for example, does not change how "i" is capitalised.
                Text(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = (stringResource(R.string.otp_login_title)).uppercase(Locale.ROOT),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = extraColors.textPrimary,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )

                // Each edit is sent as OnEmailChange; the field shows the change only after the
                // parent feeds the updated uiState.email back.
                EmailTextField(
                    value = uiState.email,
                    onValueChange = { onEvent(UiEvent.OnEmailChange(it)) },
                    onDone = {
                        onEvent(UiEvent.OnInputSubmit)
                        focusManager.clearFocus(force = false)
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textStyle = MaterialTheme.typography.subtitle2.copy(
                        color = extraColors.textPrimary,
                        fontWeight = FontWeight.Normal
                    ),
                )

                AnimatedVisibility(uiState.emailValidationFailed) {

                }

                // One color shared by the link spans of all three annotated texts below.
                val accentColor = extraColors.textPrimary

                // Builds annotated text from the string resource, with spans styled in
                // accentColor. The click handler below acts only when findAnnotation returns
                // non-null for the tapped offset, so taps on plain text do nothing.
                val emptyState = rememberResolvedAnnotatedString(
                    R.string.otp_email_no_account_prompt,
                    arrayOf("link"),
                    { SpanStyle(color = accentColor) },
                    { text, _ -> text },
                    null,
                )

                ClickableText(
                    modifier = modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = emptyState.text,
                    style = MaterialTheme.typography.body1.copy(
                        color = extraColors.textSecondary,
                        textAlign = TextAlign.Center
                    ),
                    onClick = {
                        emptyState.findAnnotation(it)?.run {
                            // Any annotation found here leads to the same event; its value is not
                            // checked.
                            onEvent(UiEvent.OnNoAccountClick)
                        }
                    }
                )

                Spacer(modifier = Modifier.weight(1f))

                val terms = rememberResolvedAnnotatedString(
                    R.string.otp_email_terms,
                    arrayOf("link"),
                    { SpanStyle(color = accentColor) },
                    { text, _ -> text },
                    null,
                )

                // Unlike the other two blocks, this one tells its links apart by annotation value,
                // so a single paragraph can carry both the terms and the policy links.
                ClickableText(
                    modifier = modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = terms.text,
                    style = MaterialTheme.typography.subtitle2.copy(
                        color = extraColors.textSecondary,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    onClick = {
                        val annotation = terms.findAnnotation(it)?.value

                        when (annotation) {
                            // The when has no else branch, so a null annotation or any other value
                            // sends nothing.
                            Tag.TERMS -> {
                                onEvent(UiEvent.OnTermsOfUseClick)
                            }

                            Tag.POLICY -> {
                                onEvent(UiEvent.OnPolicyClick)
                            }
                        }
                    }
                )

                // Built the same way as the other two blocks. A hit on any annotation sends
                // OnContactUsClick.
                val contactUs = rememberResolvedAnnotatedString(
                    R.string.otp_email_contact_us,
                    arrayOf("link"),
                    { SpanStyle(color = accentColor) },
                    { text, _ -> text },
                    null,
                )

                ClickableText(
                    modifier = modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    text = contactUs.text,
                    style = MaterialTheme.typography.subtitle2.copy(
                        color = extraColors.textSecondary,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    ),
                    onClick = {
                        if (contactUs.findAnnotation(it) != null) {
                            onEvent(UiEvent.OnContactUsClick)
                        }
                    }
                )

                // Keeps the last text block clear of the bottom edge of the scroll area.
                Spacer(Modifier.height(32.dp))
            }

            // Placed outside the scrolling column so it stays pinned. navigationBarsPadding and
            // imePadding lift it above the system bar and the open keyboard. Its click does the
            // same as the field's Go action.
            SubmitButton(
                text = stringResource(R.string.start_screen_login).uppercase(Locale.ROOT),
                onClick = {
                    onEvent(UiEvent.OnInputSubmit)
                    focusManager.clearFocus(force = false)
                },
                modifier = modifier
                    .navigationBarsPadding()
                    .imePadding()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Wraps the screen in MbTheme so it can read its theme values, and passes a default UiState
    // with a no-op event handler.
    MbTheme {
        OtpEmailScreenContent(
            onEvent = {},
            uiState = UiState(),
        )
    }
}
