/*
 * Validates a guides e-mail address, stores it on the user and sends the guides to it. The outcome
 * goes out through emailResult and the progress through isSendingFlow. A malformed address gets
 * INVALID at once. Otherwise launchWithLoading runs the update and the send, and the job's
 * completion cause becomes EmailValid, ALREADY_EXISTS for HTTP 409, or SOMETHING_WENT_WRONG.
 */
package com.elnotor.ui.payment.guides.email

import com.elnotor.domain.interactors.user.SendGuidesToEmailInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.util.common.EmailErrorTypes
import com.elnotor.util.common.EmailValidationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.isValidEmail

@HiltViewModel
class GuidesEmailViewModel @Inject constructor(
    private val updateUserInteractor: UpdateUserInteractor,
    private val sendGuidesToEmailInteractor: SendGuidesToEmailInteractor
) : BaseViewModel() {

    /**
     * One spare slot with DROP_OLDEST means tryEmit never fails or suspends. If two results arrive
     * before collection, only the newer one is kept, and with no collector the result is lost.
     */
    private val _emailResult = MutableSharedFlow<EmailValidationResult>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val emailResult = _emailResult.asSharedFlow()

    private val _isSending = MutableStateFlow(false)
    val isSendingFlow: StateFlow<Boolean> = _isSending.asStateFlow()

    /**
     * Runs [block] with [isSendingFlow] true meanwhile. A failure is not reported through
     * errorFlow: it ends the job, and the job's completion cause carries it.
     */
    private fun launchWithLoading(showLoading: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // With showLoading false, the flag simply stays false while the block runs.
            _isSending.value = showLoading
            // The empty exception handler keeps a thrown exception from reaching the uncaught
            // handler. The failure survives only as the job's completion cause.
            try {
                block()
            } finally {
                // Resetting in finally clears the flag after failure or cancellation as well.
                _isSending.value = false
            }
        }

    /**
     * Sends the guides to [email] unless they were already sent ([pushToStorage] false).
     */
    fun checkEmailValidity(email: String, pushToStorage: Boolean) {
        // With pushToStorage false, nothing runs and no result is emitted.
        if (pushToStorage) sendGuidesTo(email)
    }

    fun sendGuidesTo(email: String) {
        // An invalid address starts no job and leaves isSendingFlow unchanged.
        if (!email.isValidEmail()) _emailResult.tryEmit(
            EmailValidationResult.EmailInvalid(
                EmailErrorTypes.INVALID
            )
        )
        else {
            // The completion handler below runs once this job ends. A cancellation ends it with a
            // CancellationException, which maps to SOMETHING_WENT_WRONG.
            launchWithLoading(showLoading = true) {
                val userData = hashMapOf<String, Any?>(
                    "email" to email
                )
                // Both calls finish even if viewModelScope is cancelled. The e-mail is saved
                // before the send, so a failed send still leaves it stored, while a failed update
                // skips the send.
                withContext(NonCancellable) {
                    updateUserInteractor(userData, false)
                    sendGuidesToEmailInteractor(email = email)
                }
            }.invokeOnCompletion {
                // HTTP 409: the e-mail is already taken
                _emailResult.tryEmit(
                    if (it == null) EmailValidationResult.EmailValid
                    else if (it is HttpException && it.code() == 409) EmailValidationResult.EmailInvalid(
                        EmailErrorTypes.ALREADY_EXISTS
                    )
                    else EmailValidationResult.EmailInvalid(
                        EmailErrorTypes.SOMETHING_WENT_WRONG
                    )
                )
            }
        }
    }
}
