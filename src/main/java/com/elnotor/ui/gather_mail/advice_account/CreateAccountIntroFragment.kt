/*
 * Shows the onboarding intro screen for creating an account, inside the app theme, and logs a load
 * event when the screen first composes. The top bar shows its close icon only when the current
 * screen data marks the screen as skippable, and a close click is passed to the onboarding view
 * model. The content receives the user's goal and a callback that moves to the email entry step.
 * On each start, the fragment tells the hosting onboarding activity whether to show setup
 * progress.
 */
package com.elnotor.ui.gather_mail.advice_account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.CloseToolbar
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@AndroidEntryPoint
class CreateAccountIntroFragment : Hilt_CreateAccountIntroFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Keyed on Unit, this runs once each time the screen enters composition, so
            // recompositions do not resend the event.
            LaunchedEffect(Unit) {
                analyticsTracker.sendEvent("ob_create_account_a_intro__screen__load", null)
            }
            Scaffold(
                topBar = {
                    val canSkip = currentScreenData?.isSkippable == true
                    CloseToolbar(
                        onCloseClick = {
                            onBoardingViewModel.onCloseClick()
                        },
                        showCloseIcon = canSkip
                    )
                }
            ) { _ ->
                val insets = WindowInsets.ime
                // Bottom padding is the keyboard's bottom inset plus 16dp, which keeps the content
                // above the keyboard when it is open.
                val imePadding = insets.getBottom(LocalDensity.current).currentIntToDp() + 16.dp
                // Falls back to muscle gain when the user has not picked a goal yet
                val userGoal = (userDataViewModel.userState.value as MutableUser).userGoal ?: UserGoal.MUSCLE_GAIN
                Content(
                    modifier = Modifier
                        .background(color = (LocalExtraColors.current as ExtraColorsMb).screenBackground, RectangleShape)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = imePadding),
                    goal = userGoal,
                    continueWithEmail = {
                        findNavController().navigateSafe(R.id.action_create_account_a_to_receive_user_email)
                    }
                )
            }
        }
    }

    /**
     * This runs on every start, so coming back to the screen applies the flag again.
     */
    override fun onStart() {
        super.onStart()
        // If there are no arguments or the key is absent, the flag is false, and the call below
        // does nothing when the host is not an OnBoardingActivity.
        val showSetUpProgress = arguments?.getBoolean("arg_set_up_progress_enable", false) ?: false
        (activity as? OnBoardingActivity)?.onBoardingViewModel?.setUpProgress(showSetUpProgress)
    }
}
