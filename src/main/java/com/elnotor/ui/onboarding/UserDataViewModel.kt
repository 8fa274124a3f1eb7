package com.elnotor.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.domain.interactors.reteno.UpdateRetenoContractInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.interactors.user.SignUpInteractor
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.model.user_field.UserFieldType
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.ui.onboarding.user_field.updateUserField
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_core.data.units.weight.Weight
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

    // The user field answers, stored in the user's units as the user field screens store them.
    fun setHeight(value: Float) = updateUserField(UserFieldType.HEIGHT, value)

    fun setWeight(value: Float) = updateUserField(UserFieldType.WEIGHT, value)

    fun setTargetWeight(value: Float) = updateUserField(UserFieldType.TARGET_WEIGHT, value)

    // A null weight clears the target; the goal it was chosen against is not stored here.
    fun setTargetWeight(weight: Weight?, goal: UserGoal) = updateUser { it.copy(targetWeight = weight) }

    fun updateTargetWeight(weight: Weight?, goal: UserGoal) = setTargetWeight(weight, goal)

    fun setAge(age: Int) = updateUserField(UserFieldType.AGE, age.toFloat())

    fun setUnits(units: Units) = updateUnits(units)

    /**
     * A paywall of the flow asks for the next screen; the activity moves the flow on from the
     * screen that is shown. No replay, as with the onboarding view model's screen events.
     */
    private val openNextScreenEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val openNextScreenFlow: SharedFlow<Unit> = openNextScreenEvents.asSharedFlow()

    fun openNextScreen() {
        launch {
            openNextScreenEvents.emit(Unit)
        }
    }

    // A user who skips the paywall goes on without a subscription, and signs up as freemium.
    fun onPaywallSkipped() = updateUser { it.copy(isFreemium = true) }

    fun updateRetenoContact() {
        launch {
            updateRetenoContractInteractor(userStateFlow.value)
        }
    }

    companion object
}
