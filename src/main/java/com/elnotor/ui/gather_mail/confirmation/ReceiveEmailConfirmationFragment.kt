/*
 * Shows a confirmation screen once an email has been gathered: a toast on first show, three reason
 * cards, a tip and a question over a cropped background image, and buttons to accept or decline
 * marketing emails. Both buttons call the view model, which saves the choice and then emits an
 * event. onViewCreated collects those events and starts MainActivity with its clear-top intent.
 * onResume separately tells an OnBoardingActivity host whether to show set-up progress, based on a
 * fragment argument.
 */
package com.elnotor.ui.gather_mail.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTypography
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import coil.compose.rememberAsyncImagePainter
import com.elnotor.ui.base.compose.PrimaryButton
import com.elnotor.ui.base.compose.SecondaryButton
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * The caller's modifier is applied before the background, so the top padding callers pass stays
 * outside the rounded card rather than inside it.
 */
@Composable
fun ReasonItem(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier
            .background(
                (LocalExtraColors.current as ExtraColorsMb).cardBackground,
                RoundedCornerShape(percent = 12)
            )
            .fillMaxWidth()
            .padding(vertical = 30.dp),
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontSize = 18.sp,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MbTypography.Body.large,
    )

}

/**
 * The fontSize, weight and color given here override the matching values in the style.
 */
@Composable
fun QuestionText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MbTypography.Body.large

    )
}

@Composable
fun TipsInfoText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp,
        style = MbTypography.Body.small,
    )
}

@AndroidEntryPoint
class ReceiveEmailConfirmationFragment : Hilt_ReceiveEmailConfirmationFragment() {

    /**
     * Scoped to the fragment, not its view, so the same view model and its events flow outlive a
     * view recreation.
     */
    private val viewModel: ReceiveEmailConfirmationViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Keyed on Unit, so the success toast runs once each time this content enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                ToastUtils.showToast(requireContext(), R.string.gather_email_confirm_success)
            }

            BackHandler(enabled = false) {
                val mainIntent = MainActivity.createClearTopIntent(requireActivity())
                startActivity(mainIntent)
            }

            // The scaffold's inner padding is ignored; Content applies the navigation bar inset
            // itself.
            Scaffold(topBar = {}) { _ ->
                Content()
            }
        }
    }

    @Composable
    private fun Content(modifier: Modifier = Modifier) {
        val extraColors = LocalExtraColors.current as ExtraColorsMb

        // The screen color is painted first, then the image fills the box and is cropped to cover
        // it.
        Box(modifier = modifier.background(extraColors.screenBackground, RectangleShape)) {
            Image(
                painter = rememberAsyncImagePainter(R.drawable.receive_email_confirmation_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Keep the content above the navigation bar
            val navigationBarsInsets = WindowInsets.navigationBars
            val density = LocalDensity.current
            // The bottom inset in pixels is converted to dp and a 16dp margin is added; for
            // example, a 48px bar at density 2.0 gives 24dp + 16dp = 40dp.
            val bottomPadding = with(density) { navigationBarsInsets.getBottom(density).toDp() } + 16.dp

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = bottomPadding)
                    .fillMaxHeight()
            ) {
                // With weight(1f), this column takes all the height the button column leaves and
                // centers the reasons, tip and question in it.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The reason texts and the tip are uppercased here, while the question keeps
                    // the casing of its resource.
                    ReasonItem(
                        stringResource(R.string.gather_email_confirm_reason_1).uppercase(),
                        Modifier.padding(top = 16.dp)
                    )
                    ReasonItem(
                        stringResource(R.string.gather_email_confirm_reason_2).uppercase(),
                        Modifier.padding(top = 16.dp)
                    )
                    ReasonItem(
                        stringResource(R.string.gather_email_confirm_reason_3).uppercase(),
                        Modifier.padding(top = 16.dp)
                    )
                    TipsInfoText(
                        stringResource(R.string.gather_email_confirm_tips_info).uppercase(),
                        Modifier.padding(top = 24.dp)
                    )
                    QuestionText(
                        stringResource(R.string.gather_email_confirm_question),
                        Modifier.padding(top = 12.dp)
                    )
                }

                // The buttons take only their own height and sit below the weighted column, above
                // the bottom inset padding.
                Column(modifier = Modifier.wrapContentHeight()) {
                    // Each click only starts a consent update; navigation follows when the view
                    // model emits its event.
                    PrimaryButton(
                        text = stringResource(R.string.gather_email_confirm_positive).uppercase(),
                        onClick = viewModel::acceptConsentMarketingSubscription,
                        modifier = Modifier.padding(top = 21.dp)
                    )
                    SecondaryButton(
                        text = stringResource(R.string.gather_email_confirm_negative).uppercase(),
                        onClick = viewModel::declineConsentMarketingSubscription,
                        modifier = Modifier.padding(top = 16.dp)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Defaults to false both when the key is absent and when the fragment has no arguments
        // bundle; the value is passed on only when the host is an OnBoardingActivity with a
        // non-null onBoardingViewModel.
        val isShowSetUpProgress = arguments?.getBoolean("arg_set_up_progress_enable", false) ?: false
        (activity as? OnBoardingActivity)?.onBoardingViewModel?.setUpProgress(isShowSetUpProgress)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the load event is sent again whenever the view is
        // recreated.
        viewModel.openScreen()

        // Collection runs only while the view is at least STARTED. The flow has no replay, so an
        // event emitted while the view is stopped is not delivered.
        val events = viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect {
                // Throws if the collecting coroutine was cancelled, so a view that is going away
                // does not start the activity.
                ensureActive()
                // Accept and decline both lead to this same MainActivity intent.
                val mainIntent = MainActivity.createClearTopIntent(requireActivity())
                startActivity(mainIntent)
            }
        }
    }

}
