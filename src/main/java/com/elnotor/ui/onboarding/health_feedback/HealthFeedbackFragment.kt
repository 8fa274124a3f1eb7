package com.elnotor.ui.onboarding.health_feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_analytics.AnalyticsTracker
import javax.inject.Inject

@AndroidEntryPoint
class HealthFeedbackFragment : Hilt_HealthFeedbackFragment() {

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    @Composable
    override fun ScreenContent() {
        // Observed as state, so the feedback text recomposes whenever the user goal changes.
        val healthFeedback = getUserDataViewModel().userGoal.collectAsState()

        MbTheme {
            HealthFeedbackContent(
                welcomeMessage = null,
                healthFeedback = stringResource(healthFeedback.value.resId),
                onContinueButtonClick = {
                    analyticsTracker.sendEvent("ob_health_feedback__continue__click", null)
                    moveToNextScreen()
                },
            )

            BackPressHandler()

            // Keyed on Unit, so the load event fires once when this content enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                analyticsTracker.sendEvent("ob_health_feedback__screen__load", null)
            }
        }
    }
}
