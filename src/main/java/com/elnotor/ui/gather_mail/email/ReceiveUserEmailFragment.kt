/*
 * Shows an onboarding screen that collects the user's email address, built with Compose inside a
 * Hilt fragment. The fragment observes the view model's state and passes it to Content, which lays
 * out a title, the email field, a privacy notice and a Continue button. Typing goes to
 * changeEmail, and both the keyboard Done key and the button call validate. Validation results
 * come back on the view model's events flow, which the fragment collects only while its view is
 * started: a valid result hides the keyboard and navigates on, and an invalid one shows a toast.
 */
package com.elnotor.ui.gather_mail.email

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.CloseToolbar
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.util.ToastUtils
import com.elnotor.util.common.EmailValidationResult
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.hideKeyboard
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.remember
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
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.MbColors
import com.elnotor.ui.base.compose.theme.MbTypography
import com.elnotor.util.LegalLinks
import tech.torravel.fitapps_compose_core.extensions.applyStyleToSubstring
import tech.torravel.fitapps_core_android.utils.UrlUtils

@AndroidEntryPoint
class ReceiveUserEmailFragment : Hilt_ReceiveUserEmailFragment() {

    /**
     * Scoped to this fragment, so the email state lives only as long as this screen's back stack
     * entry.
     */
    private val viewModelDelegate by viewModels<ReceiveUserEmailViewModel>()
    /**
     * Reads through the lazy delegate. The view model is created on first access, which requires
     * the fragment to be attached.
     */
    private val viewModel: ReceiveUserEmailViewModel get() = viewModelDelegate

    /**
     * Scoped to the activity, so the testania flow and allScreenPassed act on the same onboarding
     * instance that the other onboarding screens use.
     */
    private val onBoardingViewModelDelegate by activityViewModels<OnBoardingViewModel>()

    @Composable
    override fun ScreenContent() {
        MbTheme {

            // collectAsState recomposes this tree each time the view model publishes a new state.
            val state by viewModel.state.collectAsState()
            // The Scaffold's content padding is ignored. The modifier below supplies its own
            // spacing instead.
            Scaffold(
                topBar = {
                    val isSkippable = onBoardingViewModelDelegate.testaniaFlow
                        .getScreenData(OnBoardingScreen.CREATE_ACCOUNT_A)
                        ?.isSkippable ?: false
                    CloseToolbar(
                        onCloseClick = {
                            onBoardingViewModelDelegate.allScreenPassed()
                        },
                        showCloseIcon = isSkippable,
                    )
                }
            ) { _ ->

                val themeExtraColors = LocalExtraColors.current as ExtraColorsMb

                // The background comes before the padding, so the colour also fills the padded
                // margin. The two padding calls give 16dp on every side.
                val scaffoldModifier = Modifier
                    .background(color = themeExtraColors.screenBackground, shape = RectangleShape)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .fillMaxHeight()

                // The same validate reference serves both the keyboard Done action and the
                // Continue button.
                Content(
                    state = state,
                    onKeyboardDoneContinueClick = viewModel::validate,
                    receiveUserEmail = viewModel::changeEmail,
                    modifier = scaffoldModifier,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fires on each view creation, so returning to this fragment with a recreated view logs
        // the load event again.
        viewModel.analyticsTracker.trackEvent("ob_create_account_a_email__screen__load", null)

        val owner = viewLifecycleOwner
        // Tied to the view lifecycle rather than the fragment. Collection pauses below STARTED and
        // is cancelled when the view is destroyed.
        val flow = viewModel.events.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            flow.collect { event ->
                currentCoroutineContext().ensureActive()
                when (event) {
                    is EmailValidationResult.EmailValid -> {
                        // The keyboard is closed before leaving, so it does not stay up over the
                        // next destination.
                        hideKeyboard()
                        findNavController().navigateSafe(R.id.action_global_receive_email_confirmation)
                    }

                    is EmailValidationResult.EmailInvalid -> {
                        // requireContext is only reached while collection is active, which happens
                        // only while the view is at least STARTED and the fragment is attached.
                        ToastUtils.showToast(context = requireContext(), message = event.errorType.message)
                    }
                }
            }
        }
    }
}

/**
 * The field is stateless. It shows state.email, and every keystroke goes to receiveUserEmail, so
 * the visible text changes only once the view model updates state.
 */
@Composable
fun EmailInput(state: ReceiveUserEmailState,
               onKeyboardDoneDataEmail: () -> Unit,
               receiveUserEmail: (String) -> Unit,
               modifier: Modifier) {
    // Pressing Done on the soft keyboard runs the caller's submit action, which here is validate.
    val emailKeyboardActions = KeyboardActions(
        onDone = { onKeyboardDoneDataEmail() }
    )
    // The Email keyboard type and the Done IME action shape the soft keyboard. The leading icon's
    // tint switches between the valid and invalid colours as state.isValid changes.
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

/**
 * Inserts the localised privacy policy title into a longer sentence. It then underlines that title
 * and tags it with the policy URL so that only that span reacts to taps.
 */
@Composable
fun PrivacyPolicy(modifier: Modifier){
    val privacyPolicyText = stringResource(R.string.common_privacy_policy)
    val policyText = stringResource(
        R.string.email_input_double_check_privacy_policy,
        privacyPolicyText
    )
    // This tag must match in addStringAnnotation and in getStringAnnotations, or taps will find no
    // link.
    val policyLink = "policy_url"

    // Built once and kept across recompositions rather than rebuilt on each pass.
    val privacyPolicyMessage = remember {
        buildAnnotatedString {
            append(policyText)
            // The underline and the annotation use the same start and end indices, so the tappable
            // range is exactly the underlined range.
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
                // The lookup range runs from the tapped offset to itself, so it matches only an
                // annotation covering that character. If the link spans indices 20 to 34, a tap at
                // 25 opens the URL and a tap at 10 finds nothing and does nothing.
                UrlUtils.openUrl(context, it.item)
            }
        },
    )
}

/**
 * Draws the screen title in italic extra-bold with the theme's title colour. Callers pass text
 * that is already uppercased.
 */
@Composable
fun StartChange(text: String, modifier: Modifier){
    Text(text = text,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).titleText,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight.ExtraBold,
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
    // SpaceBetween keeps the header group at the top and the button group at the bottom of the
    // screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier,
        ) {
            val string = stringResource(id = R.string.gather_email_receive_start_change)
            // Kotlin's uppercase() uses the invariant locale, so the result does not depend on the
            // device language's casing rules.
            val text = string.uppercase()
            StartChange(text = text, modifier = Modifier)
            // The field gets its own top spacing and full width. The header Column itself adds no
            // modifiers.
            EmailInput(state, onKeyboardDoneContinueClick, receiveUserEmail, modifier = Modifier.padding(top = 16.dp).fillMaxWidth())
            PrivacyPolicy(Modifier.padding(top = 16.dp))
        }


            // A weight of 1 with fill set to false lets this column take up to the leftover height
            // without being forced to. fillMaxHeight with Bottom arrangement then pins the button
            // to the bottom of that space.
            Column(
                 modifier = Modifier.weight(1.0f, false).fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                val text = stringResource(R.string.action_continue).uppercase()
                // Enabled only while state.isContinueEnabled is true. A click calls the same
                // callback as the keyboard Done key.
                SubmitButton(
                    text = text,
                    onClick = onKeyboardDoneContinueClick,
                    modifier = Modifier,
                    enabled = state.isContinueEnabled,
                )
            }
    }
}
