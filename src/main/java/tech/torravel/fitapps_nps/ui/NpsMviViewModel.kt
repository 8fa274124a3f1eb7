/*
 * Drives a feedback screen that collects either a net promoter score or a rate-us rating through
 * MviViewModel's state, event and effect loop. The starting state comes from the screen arguments
 * in SavedStateHandle. The constructor fires OnInit, which loads the config and subscribes to
 * flows whose values come back as further events. Most events only copy one field into the state.
 * A send click works out the final email, queues a background send of the feedback and emits
 * FeedbackSent. The injected fields and configProvider must be set before the OnInit coroutine
 * reads them, or lateinit access throws.
 */
package tech.torravel.fitapps_nps.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

internal class NpsMviViewModel(handle: SavedStateHandle) :
    MviViewModel<NpsState, NpsEvent, NpsEffect>(initialState(handle)) {

    private companion object {
        fun initialState(handle: SavedStateHandle): NpsState {
            // Any missing argument reads as null and gets a default below. With no arguments, type
            // becomes NPS, rating and period become 0, and the scene is RATE. Only RATE_US skips
            // straight to the FEEDBACK scene.
            val type = handle.get<FeedbackType>("type")
            val period = handle.get<Int>("period")
            val rating = handle.get<Int>("rating")

            return NpsState(
                currentScene = if (type == FeedbackType.RATE_US) Scene.FEEDBACK else Scene.RATE,
                appName = "",
                userEmail = "",
                needToSkipInputtingEmail = false,
                consentReceived = false,
                message = "",
                email = null,
                rating = rating ?: 0,
                type = type ?: FeedbackType.NPS,
                period = period ?: 0,
                tags = null,
                currentActiveDay = 0
            )
        }
    }

    @Inject
    lateinit var getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor

    @Inject
    lateinit var getPeriodInteractor: GetPeriodInteractor

    @Inject
    lateinit var enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor

    @Inject
    lateinit var needToSkipEmailFlowInteractor: NeedToSkipEmailFlowInteractor

    @Inject
    lateinit var getEmailInteractor: GetEmailInteractor

    @Inject
    lateinit var saveEmailInteractor: SaveEmailInteractor

    /**
     * This is a suspend lambda, so the config can be loaded asynchronously inside the OnInit
     * coroutine.
     */
    lateinit var configProvider: suspend () -> NpsConfig

    init {
        // This runs during construction. Factory assigns none of the lateinit fields, so whoever
        // creates the model has to fill them before OnInit's coroutine body reaches them.
        onEvent(NpsEvent.OnInit)
    }

    override fun ModificationScope.handleEvent() {
        when (val event = event) {
            is NpsEvent.OnInit -> launch {
                // appName and userEmail stay empty strings until this config arrives.
                val config = configProvider()

                updateState {
                    copy(
                        appName = config.appName,
                        userEmail = config.userEmail
                    )
                }

                // Each lambda wraps an emitted value into an event, which goes back through
                // handleEvent and lands in the state by a plain copy.
                collectAsEvent(
                    { skipEmail: Boolean -> NpsEvent.SkipEmailParamUpdated(skipEmail) },
                    needToSkipEmailFlowInteractor(config.userEmail, config.needToSkipInputtingEmail)
                )

                collectAsEvent(
                    { currentActiveDay: Int -> NpsEvent.CurrentActiveDayUpdated(currentActiveDay) },
                    getCurrentActiveDayFlowInteractor()
                )

                collectAsEvent(
                    { period: Int -> NpsEvent.PeriodUpdated(period) },
                    getPeriodInteractor()
                )
            }

            is NpsEvent.FeedbackTextChanged -> changeState { copy(message = event.text) }

            is NpsEvent.RatingChanged -> changeState { copy(rating = event.rating) }

            is NpsEvent.FeedbackEmailChanged -> changeState { copy(email = event.email) }

            is NpsEvent.ConsentReceivedChanged -> changeState { copy(consentReceived = event.consentReceived) }

            is NpsEvent.SkipEmailParamUpdated -> changeState { copy(needToSkipInputtingEmail = event.needToSkipEmail) }

            is NpsEvent.TagsUpdated -> changeState { copy(tags = event.tags) }

            is NpsEvent.CurrentActiveDayUpdated -> changeState { copy(currentActiveDay = event.activeDay) }

            is NpsEvent.PeriodUpdated -> changeState { copy(period = event.period) }

            is NpsEvent.SceneUpdated -> changeState { copy(currentScene = event.scene) }

            is NpsEvent.OnSendFeedbackClicked -> launch {
                // NonCancellable lets the email save, the enqueue and the FeedbackSent effect
                // finish even if the launching scope is cancelled, such as when the screen closes
                // mid-send.
                withContext(NonCancellable) {
                    var email: String? = state.email

                    // An email the user typed is saved only if it is valid.
                    if (email != null && email.isValidEmail()) {
                        saveEmailInteractor(email)
                    }

                    // Without an entered email, fall back to the stored one only if the user agreed to be contacted
                    if (email == null) {
                        // If nothing was typed and consent is false, email stays null. In that
                        // case no stored address is attached.
                        email = if (!state.consentReceived) null
                        else getEmailInteractor(state.userEmail)
                    }

                    // Worked cases for this branch. Typed "abc" is not saved; it reaches the else
                    // branch and clears state.email to null. Typed valid text is saved, equals
                    // state.email and leaves the state unchanged. With nothing typed and consent
                    // given, a valid stored address differs from the null state.email and gets
                    // written into the state.
                    if (email != state.email && email != null && email.isValidEmail()) {
                        updateState { copy(email = email) }
                    } else {
                        val currentEmail = state.email
                        if (currentEmail != null && !currentEmail.isValidEmail()) {
                            updateState { copy(email = null) }
                        }
                    }

                    // The feedback is built from state rather than the local email, so it sends
                    // whatever email the updates above left in the state.
                    enqueueSendFeedbackWorkerInteractor.enqueueSendFeedback(
                        MutableFeedback(
                            state.consentReceived,
                            state.message,
                            state.email,
                            state.rating,
                            state.type,
                            state.period,
                            state.tags
                        )
                    )

                    // The effect is sent only after enqueueing, so observers see FeedbackSent once
                    // the work is queued.
                    sendEffect(NpsEffect.FeedbackSent)
                }
            }

            else -> Unit
        }
    }

    internal class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The requested modelClass is ignored, and an NpsMviViewModel is always built and cast
            // to T.
            return NpsMviViewModel(extras.createSavedStateHandle()) as T
        }
    }
}
