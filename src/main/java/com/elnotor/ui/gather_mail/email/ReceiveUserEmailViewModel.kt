/*
 * Turns an email the user typed into a saved account field. changeEmail updates the state on every
 * keystroke. validate rechecks the format, sets loading and calls onValid. onValid launches the
 * update, and its completion handler clears loading and emits exactly one result event. Screen
 * state is exposed as a StateFlow, while one-shot results go through a SharedFlow that keeps no
 * replay.
 */
package com.elnotor.ui.gather_mail.email

import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.util.common.EmailErrorTypes
import com.elnotor.util.common.EmailValidationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.isValidEmail

@HiltViewModel
class ReceiveUserEmailViewModel @Inject constructor(
    private val updateUserInteractor: UpdateUserInteractor,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * With no replay and a one-slot buffer that drops the oldest entry, tryEmit never suspends or
     * fails. An event emitted while no one collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<EmailValidationResult>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    private val mutableState = MutableStateFlow(ReceiveUserEmailState.DEFAULT)
    val state = mutableState.asStateFlow()

    // Runs when the save job completes; a null error means the email was stored.
    private val onValidResult: (Throwable?) -> Unit = { error ->
        mutableState.value = mutableState.value.copy(loading = false)
        val event = when {
            error == null -> EmailValidationResult.EmailValid
            // An HTTP 409 Conflict is reported as an already-used email. Any other failure becomes
            // SOMETHING_WENT_WRONG, including a non-HTTP exception or a cancellation of the job.
            error is HttpException && error.code() == HttpsURLConnection.HTTP_CONFLICT -> {
                EmailValidationResult.EmailInvalid(EmailErrorTypes.ALREADY_EXISTS)
            }

            else -> EmailValidationResult.EmailInvalid(EmailErrorTypes.SOMETHING_WENT_WRONG)
        }
        mutableEvents.tryEmit(event)
    }

    // An empty field shows no error; once typed, the mark and the continue button follow the format.
    fun changeEmail(email: String) {
        // For example, an empty string keeps isValid true, so no error mark shows, while
        // isContinueEnabled stays false.
        val isValid = email.isValidEmail()
        mutableState.value = mutableState.value.copy(
            email = email,
            isValid = email.isEmpty() || isValid,
            isContinueEnabled = isValid
        )
    }

    // A well-formed email is saved; any other is answered with an INVALID event.
    fun validate() {
        val state = mutableState.value
        // Ignores repeated taps while a save is in flight, so at most one update runs at a time.
        if (state.loading) return
        if (!state.email.isValidEmail()) {
            mutableState.value = state.copy(isValid = false)
            mutableEvents.tryEmit(EmailValidationResult.EmailInvalid(EmailErrorTypes.INVALID))
            return
        }
        // loading is set before launching, so a second validate returns early; onValidResult
        // clears it on every outcome.
        mutableState.value = state.copy(loading = true)
        onValid()
    }

    fun onValid() {
        // A failure is answered by onValidResult, through invokeOnCompletion, instead of crashing the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Reads the email from state when the coroutine runs, rather than taking the value
            // validate checked.
            val email = mutableState.value.email
            val fields: HashMap<String, Any?> = hashMapOf(
                "email" to email
            )
            // NonCancellable lets a started update finish even if viewModelScope is cancelled, for
            // example when the screen is closed.
            withContext(NonCancellable) {
                updateUserInteractor(fields, false)
            }
            // Reached only when the update returned without throwing, so the analytics event marks
            // a successful save.
            analyticsTracker.sendEvent(
                "ob_create_account_a_email__email__saved",
                null
            )
        }.invokeOnCompletion(onValidResult)
    }
}
