package com.elnotor.ui.gather_mail.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.util.LegalLinks
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.applyStyleToSubstring
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.utils.UrlUtils

@Composable
fun EmailInput(state: ReceiveUserEmailState,
               onKeyboardDoneDataEmail: () -> Unit,
               receiveUserEmail: (String) -> Unit,
               modifier: Modifier) {
    val emailKeyboardActions = KeyboardActions(
        onDone = { onKeyboardDoneDataEmail() }
    )
    TextField(
        value = state.email,
        onValueChange = { value -> receiveUserEmail(value) },
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.textFieldColors(
            textColor = (LocalExtraColors.current as ExtraColorsMb).inputText,
            backgroundColor = MbColors.inputBackground,
            cursorColor = (LocalExtraColors.current as ExtraColorsMb).inputText,
            focusedIndicatorColor = MbColors.inputIndicator,
            unfocusedIndicatorColor = MbColors.inputIndicator,
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = emailKeyboardActions,
        leadingIcon = {
            val iconResId = R.drawable.ic_email_gather_email
            val painter = rememberAsyncImagePainter(iconResId)
            Icon(
                painter = painter,
                contentDescription = null,
                tint = if (state.isValid) MbColors.validIcon else MbColors.invalidIcon
            )
        },
    )
}

@Composable
fun PrivacyPolicy(modifier: Modifier){
    val privacyPolicyText = stringResource(R.string.common_privacy_policy)
    // The link label is put into the sentence so applyStyleToSubstring can find it inside
    // policyText.
    val policyText = stringResource(
        R.string.email_input_double_check_privacy_policy,
        privacyPolicyText
    )
    // This annotation tag must match in both addStringAnnotation and getStringAnnotations, or taps
    // find nothing.
    val policyLink = "policy_url"

    // remember has no keys, so the string is built once while this stays composed. Later changes
    // to policyText or the policy URL are not picked up.
    val privacyPolicyMessage = remember {
        buildAnnotatedString {
            append(policyText)
            // The underline and the link annotation use the same range, so the underlined words
            // are exactly the tappable ones.
            applyStyleToSubstring(policyText, privacyPolicyText) { startIndex, endIndex ->
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    startIndex,
                    endIndex,
                )
                addStringAnnotation(
                    policyLink,
                    LegalLinks.privacyPolicyUrl(),
                    startIndex,
                    endIndex,
                )
            }
        }
    }
    val context = LocalContext.current
    ClickableText(
        text = privacyPolicyMessage,
        style = MbTypography.Body.regular.copy(color = MbColors.captionText, textAlign = TextAlign.Center),
        modifier = modifier,
        onClick = { offset ->
            // Opens the privacy policy link when the underlined part is tapped
            privacyPolicyMessage.getStringAnnotations(policyLink, offset, offset).firstOrNull()?.let {
                // This runs only when the tap offset lands inside the annotated range. Taps
                // elsewhere return no annotation and do nothing.
                UrlUtils.openUrl(context, it.item)
            }
        },
    )
}

@Composable
fun StartChange(text: String, modifier: Modifier){
    Text(text = text,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).titleText,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight.E,
        style = MbTypography.Title.regular,
    )
}

@Composable
fun Content(
    state: ReceiveUserEmailState,
    onKeyboardDoneContinueClick: () -> Unit,
    receiveUserEmail: (String) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier,
        ) {
            val string = stringResource(id = R.string.gather_email_receive_start_change)
            // Kotlin's uppercase() ignores the device locale, so the case mapping is the same on
            // every device.
            val text = string.uppercase()
            StartChange(text = text, modifier = Modifier)
            // The keyboard Done action and the continue button below call the same callback.
            EmailInput(state, onKeyboardDoneContinueClick, receiveUserEmail, modifier = Modifier.padding(top = 16.dp).fillMaxWidth())
            PrivacyPolicy(Modifier.padding(top = 16.dp))
        }


            // The weight is not forced to fill, so this column takes only the leftover height.
            // Bottom arrangement then pins the button to the screen's lower edge.
            Column(
                 modifier = Modifier.weight(1.0f, false).fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                val text = stringResource(R.string.action_continue).uppercase()
                SubmitButton(
                    text = text,
                    onClick = onKeyboardDoneContinueClick,
                    modifier = Modifier,
                    isEnabled = state.isContinueEnabled,
                )
            }
    }
}
