/*
 * Runs the contact-us web screen as an MVI view model. On creation it queues an init event, which
 * asks the interactor for the page URL and publishes it as a success state. UI events either send
 * one-off effects (back, reload, file chooser, error dialog) or move the state between loading,
 * success and error. urlState keeps the last URL from the interactor, so the next loading event
 * after an error can put it back.
 */
package com.elnotor.ui.settings.contact_us

import com.elnotor.domain.interactors.user.GetFormedContactUsUrlInteractor
import com.elnotor.ui.settings.contact_us.model.ContactUsEffect
import com.elnotor.ui.settings.contact_us.model.ContactUsEvent
import com.elnotor.ui.settings.contact_us.model.ContactUsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mvi.AndroidStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val formedContactUsUrlInteractor: GetFormedContactUsUrlInteractor,
    logger: AndroidStateLogger,
) : MviViewModel<ContactUsState, ContactUsEvent, ContactUsEffect>(
    stateLogger = logger,
    initialState = ContactUsState.initialState,
) {

    /**
     * Holds the state set by OnInit, and only its url is read. Until the interactor returns, it is
     * still the initial loading state.
     */
    private var urlState: ContactUsState = ContactUsState.initialState

    init {
        // Sending the event from init starts the URL request as soon as the view model is built,
        // without the screen having to ask.
        sendEvent(ContactUsEvent.ViewModel.OnInit)
    }

    override fun ModificationScope.processEvent(event: ContactUsEvent) {
        when (event) {
            is ContactUsEvent.ViewModel.OnInit -> {
                launchRequest {
                    // The URL is resolved before the state change, since the interactor suspends
                    val url = formedContactUsUrlInteractor.invoke(
                        "https://contact-us.support.example/contact.html"
                    )
                    changeState {
                        // Stores the success state in urlState so that a later loading event after
                        // an error can fall back to this URL.
                        ContactUsState.SuccessState(url).also { urlState = it }
                    }
                }
            }
            is ContactUsEvent.Ui.OnBackClicked -> {
                sendEffect(ContactUsEffect.MoveBack)
            }
            is ContactUsEvent.Ui.OnReloadClicked -> {
                sendEffect(ContactUsEffect.ReloadWebPage)
            }
            is ContactUsEvent.Ui.OnShowFileChooser -> {
                sendEffect(ContactUsEffect.ShowFileChooser)
            }
            is ContactUsEvent.Ui.OnWebPageLoading -> {
                // Loading and success differ only in type, so both keep the current state's URL
                // (the formed one after an error) and the page address stays the same.
                changeState {
                    // Example: after OnWebViewError the state is ErrorState, whose url is empty.
                    // OnWebPageLoading(true) then yields LoadingState(urlState.url) instead of an
                    // empty address.
                    val url = if (it is ContactUsState.ErrorState) urlState.url else it.url
                    if (event.loading) {
                        ContactUsState.LoadingState(url)
                    } else {
                        ContactUsState.SuccessState(url)
                    }
                }
            }
            is ContactUsEvent.Ui.OnWebViewError -> {
                // The dialog effect goes out before the state becomes ErrorState, which empties
                // the URL until the next loading event.
                sendEffect(ContactUsEffect.ShowErrorDialog)
                changeState {
                    ContactUsState.ErrorState
                }
            }
        }
    }
}
