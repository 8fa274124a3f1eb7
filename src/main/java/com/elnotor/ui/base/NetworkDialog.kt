/*
 * Two composables for failure states. NetworkDialog shows MbDialog2 with fixed error, retry and
 * cancel strings, and reports the user's choice through one callback: true for retry, false for
 * cancel. GeneralErrorInfo lays out a centered column with an emoji string resource, an uppercased
 * title, a subtitle and a retry button, separated by fixed gaps of 16, 8 and 24 dp.
 */
package com.elnotor.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.RetryButton
import com.elnotor.ui.obese_beginners_plan.components.Subtitle
import com.elnotor.ui.obese_beginners_plan.components.Title
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun NetworkDialog(onRetry: (Boolean) -> Unit) {
    MbDialog2(
        titleResId = R.string.error_common,
        contentResId = R.string.error_check_network,
        onConfirmButtonClick = { onRetry(true) },
        confirmTextResId = R.string.action_retry,
        cancelTextResId = R.string.action_cancel,
        onCancelClick = { onRetry(false) },
    )
}

@Composable
fun GeneralErrorInfo(
    title: String,
    subtitle: String,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier is extended with 16 dp of padding, so the caller decides size and
    // placement while the inner padding stays fixed.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier.padding(16.dp),
    ) {
        Text(
            text = stringResource(id = R.string.emoji_block),
            fontSize = 64.sp
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Kotlin's uppercase() ignores the device locale, so language-specific case rules are not
        // applied to the title.
        Title(
            title = title.uppercase(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(8.dp))

        Subtitle(
            subtitle = subtitle,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(24.dp))

        // A minimum width of 180 dp stops the button from shrinking to its label, but it can still
        // grow wider.
        RetryButton(
            onClick = { onRetry() },
            modifier = Modifier.widthIn(min = 180.dp)
        )
    }
}
