/*
 * One-off commands that the contact-us view model sends to the screen, apart from its lasting
 * state.
 */
package com.elnotor.ui.settings.contact_us.model

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class ContactUsEffect : MviEffect {
    data object MoveBack : ContactUsEffect()
    data object ShowErrorDialog : ContactUsEffect()
    data object ReloadWebPage : ContactUsEffect()
    data object ShowFileChooser : ContactUsEffect()
}
