/*
 * Immutable UI state for the warning screen, holding only the progress-visibility flag.
 */
package com.elnotor.ui.settings.delete_account

import androidx.compose.runtime.Immutable
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
data class CancelSubscriptionWarningState(
    val showProgress: Boolean,
) : MviState
