/*
 * Screen state for the contact-us web page, where each variant carries the URL to show. ErrorState
 * carries an empty one, so the view model keeps the formed URL separately.
 */
package com.elnotor.ui.settings.contact_us.model

import androidx.compose.runtime.Immutable
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
sealed class ContactUsState(open val url: String) : MviState {

    data class LoadingState(override val url: String) : ContactUsState(url)

    @Immutable
    data class SuccessState(override val url: String) : ContactUsState(url)

    data object ErrorState : ContactUsState("")

    companion object {
        /**
         * The base address, shown as loading until the interactor's formed URL replaces it.
         */
        val initialState = LoadingState("https://contact-us.support.example/contact.html")
    }
}
