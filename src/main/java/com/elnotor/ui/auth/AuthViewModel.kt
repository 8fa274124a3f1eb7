/*
 * View model behind the sign-in and password-reset screens. signIn and restorePassword run the
 * package-level suspend functions of the same names, which use the internal interactors and emit
 * into this class's flows. Local validation failures go straight into messageEvents. Base-class
 * errors reach errorMessageFlow through ErrorMessageFlow, and a successful reset publishes the
 * email on restorePasswordEvents.
 */
package com.elnotor.ui.auth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.ResetPasswordInteractor
import com.elnotor.domain.interactors.user.SignInInteractor
import com.elnotor.domain.interactors.user.SyncUserFirebaseTokenInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class AuthViewModel @Inject constructor(
    internal val resetPasswordInteractor: ResetPasswordInteractor,
    internal val signInInteractor: SignInInteractor,
    userFlowInteractor: GetUserFlowInteractor,
    internal val freemiumUnlockRemoteConfig: FreemiumUnlockRemoteConfig,
    internal val syncUserFirebaseTokenInteractor: SyncUserFirebaseTokenInteractor,
    internal val fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor,
    val remoteConfig: FeatureFlagsRemoteConfig,
    internal val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Created with no replay or buffer, so an email emitted while nothing collects
     * restorePasswordFlow is lost rather than kept for a later subscriber.
     */
    internal val restorePasswordEvents = MutableSharedFlow<String>()
    val restorePasswordFlow = restorePasswordEvents.asSharedFlow()

    /**
     * The interactor is invoked once, at construction, and every reader shares that single flow.
     */
    val userFlow = userFlowInteractor()
    /**
     * Internal so the package-level signIn and restorePassword functions can emit validation
     * messages. Like restorePasswordEvents, it keeps nothing for late collectors.
     */
    internal val messageEvents = MutableSharedFlow<Message>()

    // Errors mapped to messages, merged with the messages emitted directly
    val errorMessageFlow: Flow<Message> = merge(
        ErrorMessageFlow(errorFlow, this).flowOn(Dispatchers.Default).filterNotNull(),
        messageEvents
    )

    // Both show progress while running, so the screens swap their button for the progress bar.
    fun signIn(email: String, password: String) = launch(showProgress = true) {
        // The qualified name picks the package-level suspend function rather than this member of
        // the same name.
        com.elnotor.ui.auth.signIn(email, password, this@AuthViewModel)
    }

    fun restorePassword(email: String) = launch(showProgress = true) {
        com.elnotor.ui.auth.restorePassword(email, this@AuthViewModel)
    }

    /**
     * Each subtype exposes one shared INSTANCE with a fixed string, and every message uses the
     * same error background icon.
     */
    abstract class Message(@StringRes val textResId: Int) {
        @DrawableRes
        val iconResId: Int = R.drawable.bg_error_message

        /**
         * Produced only when ErrorMessageCollector sees an HTTP 404.
         */
        class EmailNotRegister(textResId: Int) : Message(textResId) {
            companion object {
                val INSTANCE = EmailNotRegister(R.string.auth_email_not_register)
            }
        }

        /**
         * Shared by an HTTP 401 and by a local sign-in validation failure, so the user sees the
         * same text for either.
         */
        class WrongField(textResId: Int) : Message(textResId) {
            companion object {
                val INSTANCE = WrongField(R.string.auth_email_or_password_wrong)
            }
        }

        /**
         * Emitted only by restorePassword when the email fails validation.
         */
        class EmailNotValid(textResId: Int) : Message(textResId) {
            companion object {
                val INSTANCE = EmailNotValid(R.string.invalid_email)
            }
        }
    }
}
