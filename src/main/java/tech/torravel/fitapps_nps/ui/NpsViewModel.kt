/*
 * Runs the feedback rating screen and its send flow. At startup it loads the config once and
 * collects a flow that decides whether email entry can be skipped. The editable feedback is
 * restored from and written back to SavedStateHandle, so it survives process recreation. On send,
 * it settles which email goes with the feedback, then enqueues a background worker and signals
 * completion. The active day is exposed as an eagerly started state flow. Period values and the
 * completion signal travel over shared flows with no replay.
 */
package tech.torravel.fitapps_nps.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_core.extention.sharedEmit
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor
import tech.torravel.fitapps_nps.domain.model.MutableFeedback
import tech.torravel.fitapps_nps.domain.model.NpsConfig
import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

/**
 * View model for the Nps rating layer:
 * it exposes the data the views use and holds the feedback sending logic
 */
@Deprecated("")
class NpsViewModel(
    getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
    private val getPeriodInteractor: GetPeriodInteractor,
    private val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
    private val needToSkipEmailFlowInteractor: NeedToSkipEmailFlowInteractor,
    private val getEmailInteractor: GetEmailInteractor,
    private val saveEmailInteractor: SaveEmailInteractor,
    private val npsConfigProvider: suspend () -> NpsConfig,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stays false until the flow collected in init emits, and afterwards holds only the latest
     * emitted value.
     */
    var needToSkipEmail = false
        private set
    private var collectionJob: Job? = null

    // Feedback being edited during the layer, restored from the saved state if present
    var feedback = savedStateHandle.get<MutableFeedback>(NPS_FEEDBACK_KEY) ?: MutableFeedback(
        false,
        "",
        null,
        0,
        FeedbackType.NPS,
        0,
        null
    )
        /**
         * Writes go only through saveFeedback, which also mirrors the value into the saved state.
         */
        private set


    /**
     * Starts collecting as soon as the ViewModel is created and reports 0 until the interactor's
     * flow emits.
     */
    val activeDayState = getCurrentActiveDayFlowInteractor.execute()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val _periodEvents = MutableSharedFlow<Int>()
    val periodEventsFlow = _periodEvents.asSharedFlow()

    private val _sendCompleted = MutableSharedFlow<Unit>()
    val sendCompletedFlow = _sendCompleted.asSharedFlow()

    /**
     * Set from the config in init, and used by sendFeedback as the fallback argument to
     * getEmailInteractor.
     */
    private var userEmail: String = ""

    init {
        launch {
            val npsConfig = npsConfigProvider.invoke()
            userEmail = npsConfig.userEmail
            // The config's user email and skip flag feed the interactor, whose flow updates
            // needToSkipEmail for as long as the ViewModel lives.
            launchAndCollect(
                needToSkipEmailFlowInteractor(npsConfig.userEmail, npsConfig.needToSkipInputtingEmail)
            ) {
                needToSkipEmail = it
            }
        }
    }

    fun sendFeedback(email: String?) {
        launch {
            // NonCancellable lets saving, enqueueing and the completion event finish even if
            // viewModelScope is cancelled because the screen closes right after sending.
            withContext(NonCancellable) {
                // Only a non-null, valid email is persisted; an invalid one still passes to the
                // checks below.
                if(email != null && email.isValidEmail()) saveEmailInteractor.execute(email)
                // If email is null and consent was given, the stored email comes from
                // getEmailInteractor. If email is null without consent, the result is null. Any
                // non-null email is used as is, even if it is invalid.
                val savedEmail = if (email != null || feedback.consentReceived) {
                    email ?: getEmailInteractor(userEmail)
                } else null

                // we need to conditionally update the user's email,
                // because the user may not leave his email,
                // and then the saved one should not be deleted
                when {
                    // A valid email that differs from the feedback's replaces it. A null or
                    // invalid savedEmail falls through, which leaves a valid existing email
                    // untouched.
                    savedEmail != feedback.email && savedEmail != null && savedEmail.isValidEmail() -> {
                        // If the entered email != from the one we saved, but is valid
                        saveFeedback(feedback.copy(email = savedEmail))
                    }
                    // This matches only a non-null invalid email, because a null email makes the
                    // expression null, not false.
                    feedback.email?.isValidEmail() == false -> {
                        saveFeedback(feedback.copy(email = null))
                    }
                }

                // Reads the property after any saveFeedback above, so the enqueued feedback
                // carries the settled email.
                enqueueSendFeedbackWorkerInteractor.enqueueSendFeedback(feedback)
                // Fires once the worker is enqueued, not when the send itself finishes.
                _sendCompleted.sharedEmit(Unit)
            }
        }
    }

    /**
     * Stores the object under NPS_FEEDBACK_KEY so the initializer of feedback restores it when the
     * ViewModel is recreated.
     */
    fun saveFeedback(feedback: MutableFeedback) {
        this.feedback = feedback
        savedStateHandle[NPS_FEEDBACK_KEY] = feedback
    }

    private fun loadPeriod(flow: Flow<Int>) {
        launchAndCollect(flow) { _periodEvents.sharedEmit(it) }
    }

    /**
     * Pushes price straight onto the period stream; without a subscribed collector the value is
     * not replayed later.
     */
    fun setPeriodFromRateUs(price: Int) {
        launch {
            _periodEvents.sharedEmit(price)
        }
    }

    // A factory which allows you to pass all the necessary data
    class Factory(
        private val getCurrentActiveDayFlowInteractor: GetCurrentActiveDayFlowInteractor,
        private val getPeriodInteractor: GetPeriodInteractor,
        private val enqueueSendFeedbackWorkerInteractor: EnqueueSendFeedbackWorkerInteractor,
        private val needToSkipEmailInteractor: NeedToSkipEmailFlowInteractor,
        private val getEmailInteractor: GetEmailInteractor,
        private val saveEmailInteractor: SaveEmailInteractor,
        private val npsConfigProvider: suspend () -> NpsConfig,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because an NpsViewModel is returned whatever modelClass asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The SavedStateHandle is built from the creation extras, which ties the saved
            // feedback to the owner that requested this ViewModel.
            return NpsViewModel(
                getCurrentActiveDayFlowInteractor = getCurrentActiveDayFlowInteractor,
                getPeriodInteractor = getPeriodInteractor,
                enqueueSendFeedbackWorkerInteractor = enqueueSendFeedbackWorkerInteractor,
                needToSkipEmailFlowInteractor = needToSkipEmailInteractor,
                getEmailInteractor = getEmailInteractor,
                saveEmailInteractor = saveEmailInteractor,
                npsConfigProvider = npsConfigProvider,
                savedStateHandle = extras.createSavedStateHandle()
            ) as T
        }
    }

    companion object {
        /**
         * Key under which feedback is saved and later restored.
         */
        private const val NPS_FEEDBACK_KEY = "arg_feedback_key"
    }
}
