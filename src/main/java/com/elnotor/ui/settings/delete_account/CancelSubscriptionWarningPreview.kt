/*
 * Shows the warning content in the IDE preview, with progress hidden and events ignored, under
 * plain MaterialTheme.
 */
package com.elnotor.ui.settings.delete_account

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CancelSubscriptionWarningPreview() {
    MaterialTheme {
        CancelSubscriptionWarningContent(CancelSubscriptionWarningState(showProgress = false), postEvent = {})
    }
}
