/*
 * Holds the OTP e-mail screen's composable lambdas as fields of one object, so each lambda is
 * created once and reused across compositions. One renders the screen content with default state
 * for previews. The other draws the validation-failure caption, and its AnimatedVisibilityScope
 * receiver means it runs as animated visibility content.
 */
package com.elnotor.ui.auth.otp.email

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Shared composable lambdas of the OTP e-mail screen.
 */
internal object ComposableSingletons {

    /**
     * Relies on every field of this package's UiState having a default; onEvent drops all
     * events.
     */
    val previewScreenLambda: @Composable () -> Unit = {
        OtpEmailScreenContent(
            uiState = UiState(),
            onEvent = {}
        )
    }

    /**
     * Requires the theme to provide LocalExtraColors as ExtraColorsMb, since the cast to reach
     * errorText would otherwise throw; the caption sits 16dp from each side and 8dp below the
     * content above.
     */
    val failedValidationMessageLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        val extendedColorsMb = LocalExtraColors.current as ExtraColorsMb
        Text(
            text = stringResource(R.string.otp_email_failed_validation_message),
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.caption,
            color = extendedColorsMb.errorText
        )
    }
}
