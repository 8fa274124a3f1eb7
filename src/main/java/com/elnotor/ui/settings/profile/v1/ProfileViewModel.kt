/*
 * Backs the profile settings screen by exposing the current user and two feature switches as
 * StateFlows, and by sending one-time UI events through shared flows. Each action runs as a
 * coroutine through BaseViewModel's launch. Profile edits send a map of API keys to values through
 * UpdateUserInteractor, then record analytics user properties. The delete-data button first emits
 * a warning event or a confirm event. Logout, data deletion and cache clearing each run in a fixed
 * order, and a later step runs only if the earlier ones return without throwing.
 */
package com.elnotor.ui.settings.profile.v1

import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.user.DeleteLocalPersonalDataInteractor
import com.elnotor.domain.interactors.user.DeletePersonalDataInteractor
import com.elnotor.domain.interactors.user.DownloadPersonalDataInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.ResetPasswordInteractor
import com.elnotor.domain.interactors.user.ShouldShowGenderSwitchInteractor
import com.elnotor.domain.interactors.user.ShouldUseOldAuthTypeFlowInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.interactors.workout.DeleteWorkoutRecommendationsInteractor
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor
import com.elnotor.domain.interactors.workout.ResetWorkoutsLastSyncTimeInteractor
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.model.user.User
import com.elnotor.domain.repository.WorkManagerHelper
import com.elnotor.domain.settings.interactors.ShowCancelSubscriptionWarningInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import tech.torravel.fitapps_analytics.AnalyticsManager
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitEvent
import tech.torravel.fitapps_core.data.units.distance.Height
import tech.torravel.fitapps_core.data.units.weight.Weight
import tech.torravel.fitapps_core.extention.roundTo
import tech.torravel.fitapps_core.extention.roundToScale

/**
 * Constructor parameters without val are used only to build the state flows below and are not kept
 * as fields.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    getUserFlowInteractor: GetUserFlowInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val downloadPersonalDataInteractor: DownloadPersonalDataInteractor,
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val deleteLocalPersonalDataInteractor: DeleteLocalPersonalDataInteractor,
    private val resetPasswordInteractor: ResetPasswordInteractor,
    shouldUseOldAuthTypeFlowInteractor: ShouldUseOldAuthTypeFlowInteractor,
    private val analyticsManager: AnalyticsManager,
    private val workManagerHelper: WorkManagerHelper,
    private val showCancelSubscriptionWarningInteractor: ShowCancelSubscriptionWarningInteractor,
    shouldShowGenderSwitchInteractor: ShouldShowGenderSwitchInteractor,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
    private val fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor,
    private val refreshChallengesInteractor: RefreshChallengesInteractor,
    private val deleteWorkoutRecommendationsInteractor: DeleteWorkoutRecommendationsInteractor,
) : BaseViewModel() {

    /**
     * Lazily starts collecting on the first subscriber and then keeps collecting. Until the user
     * arrives, value is a default User(), so a reset request made before then reads that default's
     * email.
     */
    val userState = getUserFlowInteractor().stateIn(viewModelScope, SharingStarted.Lazily, User())
    /**
     * Eagerly starts collecting when the view model is created and reports false until the
     * interactor first emits.
     */
    val shouldShowGenderSwitch = shouldShowGenderSwitchInteractor()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Each event flow here is a MutableSharedFlow with no replay or buffer. An event emitted while
     * nothing collects it is dropped, and emit suspends until every current collector has taken
     * the value.
     */
    val logoutEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val logoutEventFlow: SharedFlow<Boolean> = logoutEvent.asSharedFlow()
    val resetPasswordEvent: MutableSharedFlow<String> = MutableSharedFlow()
    val resetPasswordEventFlow: SharedFlow<String> = resetPasswordEvent.asSharedFlow()
    val deletePersonalDataEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val deletePersonalDataEventFlow: SharedFlow<Boolean> = deletePersonalDataEvent.asSharedFlow()
    val cancelSubscriptionWarningEvent: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val cancelSubscriptionWarningEventFlow: SharedFlow<Boolean> =
        cancelSubscriptionWarningEvent.asSharedFlow()
    val shouldUseOldAuthType = shouldUseOldAuthTypeFlowInteractor.observe()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Sends the user's BMI (possibly null) and BMI group as analytics user properties.
    private fun trackBmi(user: User) {
        // The safe call keeps a missing BMI as null, so the "bmi" property is sent as null rather
        // than skipped.
        val formattedBmi = user.bmi()?.roundTo(2, RoundingMode.HALF_UP)
        analyticsManager.setUserProperties(
            mapOf("bmi" to formattedBmi, "bmi_group" to user.bmiGroup())
        )
    }

    /**
     * Shows progress while saving and leaves gender untouched, unlike
     * updateUserFieldAndClearCache.
     */
    fun updateUserField(userMap: HashMap<String, Any?>) {
        launch(showProgress = true) {
            updateUserInteractor.invoke(userMap, updateGender = false)
        }
    }

    fun deletePersonalData(password: String?) {
        launch {
            // A non-null password becomes a one-item list and null becomes an empty list, so the
            // interactor always gets a list.
            val userDataItems = password?.let { listOf(it) } ?: emptyList()
            deletePersonalDataInteractor.invoke(userDataItems = userDataItems)
            // Runs only after the deletion call returns. If that call throws, the coroutine ends
            // and the cache is not cleared.
            workManagerHelper.clearCache()
        }
    }

    /** The data-deletion dialog confirms without a typed entry. */
    fun deletePersonalData() = deletePersonalData(null)

    fun downloadPersonalData(password: String) {
        launch {
            downloadPersonalDataInteractor(password)
        }
    }

    fun logout() {
        launch {
            // The messaging token is deleted and awaited first. If await throws, local data stays,
            // the cache is kept and no logout event is sent.
            val instanceId = FirebaseMessaging.getInstance()
            instanceId.deleteToken().await()
            deleteLocalPersonalDataInteractor()
            workManagerHelper.clearCache()
            // Emitted last, so anything collecting it sees the state after local data and cache
            // are already cleared.
            logoutEvent.emit(true)
        }
    }

    fun onDeletePersonalDataClicked() {
        launch {
            // Chooses which event to send: the subscription warning replaces the delete
            // confirmation, so only one of the two fires per click.
            if (showCancelSubscriptionWarningInteractor()) {
                cancelSubscriptionWarningEvent.emitEvent(true)
            } else {
                deletePersonalDataEvent.emitEvent(true)
            }
        }
    }

    fun resetPassword() {
        launch {
            // With no email, the coroutine stops here, so no reset request and no event are sent.
            val email = userState.value?.email ?: return@launch
            resetPasswordInteractor(email)
            resetPasswordEvent.emit(email)
        }
    }

    fun updateHeight(value: Double) {
        launch {
            // The interactor returns the saved user, so the BMI below uses the new height rather
            // than the one cached in userState.
            val user = updateUserInteractor(
                hashMapOf(UserDataItem.HEIGHT.apiKey to value),
                updateGender = false
            )
            trackBmi(user)

            val formattedHeight = value.roundToScale(1)
            analyticsManager.setUserProperties(
                mapOf("height" to formattedHeight)
            )
        }
    }

    /** The height picker's value; the backend takes heights in centimetres. */
    fun updateHeight(height: Height) = updateHeight(height.inCentimeters())

    /**
     * Target weight is not part of BMI, so only the rounded target is sent to analytics.
     */
    fun updateTargetWeight(value: Double) {
        launch {
            updateUserInteractor(
                hashMapOf(UserDataItem.TARGET_WEIGHT.apiKey to value),
                updateGender = false
            )

            val formattedWeight = value.roundToScale(1)
            analyticsManager.setUserProperties(
                mapOf("target_weight" to formattedWeight)
            )
        }
    }

    /** The target-weight picker's value; the backend takes weights in kilograms. */
    fun updateTargetWeight(weight: Weight) = updateTargetWeight(weight.inKilograms())

    /**
     * Also updates gender. The recommendation, sync-time, challenge and feature-flag steps run
     * only after the user update returns, and they run in this order.
     */
    fun updateUserFieldAndClearCache(userMap: HashMap<String, Any?>) {
        launch {
            updateUserInteractor(data = userMap, updateGender = true)
            deleteWorkoutRecommendationsInteractor()
            resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
            // Passing true forces a refresh instead of leaving the call to decide.
            refreshChallengesInteractor.refreshChallenges(true)
            fetchFeatureFlagsInteractor(true)
        }
    }

    fun updateWeight(value: Double) {
        launch {
            // As with height, the returned user carries the new weight, so the BMI and its group
            // reflect this change.
            val user = updateUserInteractor(
                hashMapOf(UserDataItem.WEIGHT.apiKey to value),
                updateGender = false
            )
            trackBmi(user)

            val formattedWeight = value.roundToScale(1)
            analyticsManager.setUserProperties(
                mapOf("weight" to formattedWeight)
            )
        }
    }

    /** The weight picker's value; the backend takes weights in kilograms. */
    fun updateWeight(weight: Weight) = updateWeight(weight.inKilograms())
}
