/*
 * Inputs to the contact-us view model, grouped by where they come from: Ui for events reported by
 * the web screen, ViewModel for the init event it sends itself.
 */
package com.elnotor.ui.settings.contact_us.model

import com.google.accompanist.web.WebViewError
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class ContactUsEvent : MviEvent {

    class Ui {
        data object OnBackClicked : ContactUsEvent()
        data object OnReloadClicked : ContactUsEvent()
        /**
         * The view model never reads error. Every web view error leads to the same dialog and
         * ErrorState.
         */
        data class OnWebViewError(
            val error: WebViewError,
        ) : ContactUsEvent()

        data class OnWebPageLoading(
            val loading: Boolean,
        ) : ContactUsEvent()

        data object OnShowFileChooser : ContactUsEvent()
    }

    class ViewModel {
        data object OnInit : ContactUsEvent()
    }
}
