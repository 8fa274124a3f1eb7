package com.elnotor.ui.onboarding.health_feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elnotor.domain.model.enums.UserGoal

// Content for the muscle gain goal with a no-op continue action.
val contentLambda: @Composable () -> Unit = {
    HealthFeedbackContent(
        welcomeMessage = null,
        healthFeedback = stringResource(UserGoal.MUSCLE_GAIN.resId),
        onContinueButtonClick = {},
    )
}
