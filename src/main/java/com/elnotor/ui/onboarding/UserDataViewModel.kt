package com.elnotor.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.reteno.UpdateRetenoContractInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.interactors.user.SignUpInteractor
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.prefsmanagers.PrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_reteno.client.RetenoClient

@HiltViewModel
class UserDataViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val signUpInteractor: SignUpInteractor,
    prefsManager: PrefsManager,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val updateRetenoContractInteractor: UpdateRetenoContractInteractor,
    isUserPaidFlowInteractor: IsUserPaidFlowInteractor,
    private val retenoClient: RetenoClient,
) : UserViewModel() {

    var isInitialized: Boolean = false
    override val userState: MutableStateFlow<MutableUser>
    override val userFlow = getUserFlowInteractor()
    override val isUserPaidFlow = isUserPaidFlowInteractor()
    val goalFlow: StateFlow<UserGoal>

    init {
        val savedUser: MutableUser? =
            savedStateHandle["mutable_user"]
        val defaultUser = MutableUser()
        // A restored user takes precedence over a fresh one.
        userState = MutableStateFlow(savedUser ?: defaultUser)
        // Until the first collector subscribes, and before the first mapping, readers see
        // MUSCLE_GAIN, not the user's goal; so does a user with no goal yet. Repeated identical
        // goals are not re-emitted.
        goalFlow = userState.map { it.userGoal ?: UserGoal.MUSCLE_GAIN }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, UserGoal.MUSCLE_GAIN)
    }

    /** The stored user's email; null until the user has one. */
    val userEmailStateFlow: StateFlow<String?> = userFlow.map { it?.email }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the stored user has bought the guides, so the guides screen can be passed over. */
    suspend fun hasGuideAccessUseCase(): Boolean = userFlow.first()?.guidesPurchased == true

    override fun onCleared() {
        savedStateHandle["mutable_user"] = userState.value
        super.onCleared()
    }

    override fun setUser(updatedUser: MutableUser) {
        userState.value = updatedUser
        // Every update is written to the saved state so the user survives process recreation.
        savedStateHandle["mutable_user"] = updatedUser
    }

    /**
     * NonCancellable is passed so sign-up is not cut short midway when the caller's scope is
     * cancelled.
     */
    fun signUp() = launch(NonCancellable, finishWithError = true) {
        val user = userStateFlow.value
        // A missing or non-numeric interaction id becomes null, and sign-up still goes ahead
        // without it.
        val retenoId = retenoClient.getInteractionId()?.toLongOrNull()
        signUpInteractor(user, retenoId)
    }

    fun updateRetenoContact() {
        launch {
            updateRetenoContractInteractor(userStateFlow.value)
        }
    }

    companion object
}
