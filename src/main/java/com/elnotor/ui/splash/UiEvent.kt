/*
 * Defines the inputs the splash screen can receive: intents, connectivity changes,
 * notification-permission results and retry taps.
 */
package com.elnotor.ui.splash

import android.net.Uri
import android.os.Bundle

sealed interface UiEvent {
    /**
     * Both fields are nullable because an intent may carry neither extras nor data.
     */
    data class HandleIntent(val extras: Bundle?, val data: Uri?) : UiEvent

    data class OnInternetConnectionChanged(val hasConnection: Boolean) : UiEvent

    data class OnNewIntent(val extras: Bundle?, val data: Uri?) : UiEvent

    data class OnNotificationEnableStateReceived(val isNotificationAllowed: Boolean) : UiEvent

    data object OnRetryClicked : UiEvent
}
