/*
 * Drives the change-password screen: changePassword checks that the new password matches its
 * confirmation, then either changes it using the current password or sets it directly, and
 * resetPassword requests a reset for the stored user's email. Outcomes reach the UI as Message
 * objects on messageFlow, which errorMessageFlow merges with HTTP errors from errorFlow() mapped
 * to messages. resetEmailFlowReadOnly exposes the email a reset was sent to.
 */
package com.elnotor.ui.settings.change_password

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.user.ChangePasswordInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.ResetPasswordInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.model.enums.UserDataItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import elnotor.workout.home.gym.abs.loseweight.R
import retrofit2.HttpException
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val resetPasswordInteractor: ResetPasswordInteractor,
    private val changePasswordInteractor: ChangePasswordInteractor,
    private val updateUserInteractor: UpdateUserInteractor
) : BaseViewModel() {

    private val resetEmailFlow = MutableSharedFlow<String?>()
    val resetEmailFlowReadOnly = resetEmailFlow.asSharedFlow()
    val messageFlow = MutableSharedFlow<Message?>()

    /**
     * Maps status 400 to InvalidPassword and 401 to WrongCurrentPassword; any other status, or any
     * non-HTTP error, yields null.
     */
    val errorMessageFlow = merge(
        errorFlow().map { errorModel ->
            val originException = errorModel.throwable
            if (originException is HttpException) {
                when (originException.code()) {
                    400 -> Message.InvalidPassword
                    401 -> Message.WrongCurrentPassword
                    else -> null
                }
            } else {
                null
            }
        }.flowOn(Dispatchers.Default),
        messageFlow,
    )

    fun changePassword(
        newPassword: String,
        confirmedPassword: String,
        hasCurrentPassword: Boolean,
        currentPassword: String
    ) {
        launch {
            // A mismatch stops here, before any interactor is called, so no password is sent.
            if (newPassword != confirmedPassword) {
                messageFlow.emit(Message.PasswordNotMatch)
                return@launch
            }

            // With a current password, it is sent together with the new one; otherwise the new
            // password is written as a single user-data field.
            if (hasCurrentPassword) {
                updatePassword(currentPassword, newPassword)
            } else {
                setPassword(newPassword)
            }
        }
    }

    fun resetPassword() {
        launch {
            // If no user is returned or it has no email, the coroutine ends without emitting
            // anything.
            val email = withContext(Dispatchers.IO) { getUserInteractor()?.email } ?: return@launch
            resetPasswordInteractor(email)
            // These flows have no replay or buffer, so emit suspends until every current collector
            // has received the value, and the value is dropped when there are no collectors.
            messageFlow.emit(Message.ResetPassword)
            resetEmailFlow.emit(email)
            // Emit null to reset the state of the collectors
            messageFlow.tryEmit(null)
            resetEmailFlow.tryEmit(null)
        }
    }

    private suspend fun updatePassword(currentPassword: String, newPassword: String) {
        changePasswordInteractor(
            ChangePasswordInteractor.Params(currentPassword, newPassword)
        )
        // Reached only if the interactor returns normally, so a thrown error skips the success
        // message.
        messageFlow.emit(Message.PasswordChanged)
    }

    private suspend fun setPassword(newPassword: String) {
        val data = hashMapOf<String, Any?>(UserDataItem.PASSWORD.apiKey to newPassword)
        updateUserInteractor(data, false)
        messageFlow.emit(Message.PasswordChanged)
    }

    /**
     * Each message pairs a string resource with a background drawable: successes use
     * bg_success_message, failures use bg_error_message.
     */
    sealed class Message(@StringRes val textResId: Int, @DrawableRes val iconResId: Int) {
        object PasswordChanged : Message(R.string.change_password_success_changed, R.drawable.bg_success_message)
        object ResetPassword : Message(R.string.auth_reset_password_link, R.drawable.bg_success_message)
        object PasswordNotMatch : Message(R.string.change_password_does_not_match, R.drawable.bg_error_message)
        object WrongCurrentPassword :
            Message(R.string.change_password_current_password_wrong, R.drawable.bg_error_message)

        object InvalidPassword : Message(R.string.change_password_invalid_password, R.drawable.bg_error_message)
    }
}
