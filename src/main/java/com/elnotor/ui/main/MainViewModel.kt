/*
 * Drives the main screen: it loads startup data, exposes user, paid and onboarding state, and
 * sends one-shot signals for the rate-us, legal policy, NPS and bottom tab events. loadMainData
 * starts many independent coroutines in one pass. Each coroutine either fetches or schedules work,
 * or waits on a condition and then signals a UI event. Startup failures that go through the shared
 * handler are logged and then funnelled into one debounced error stream. The challenge type is
 * read up to twice per load, and the Job of the first read is exposed so that link routing can
 * wait for it.
 */
package com.elnotor.ui.main

import androidx.lifecycle.viewModelScope
import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.interactors.analytics.TryTrackDisplayMetricsInteractor
import com.elnotor.domain.interactors.app.InitDateOfLastAppOpeningInteractor
import com.elnotor.domain.interactors.billing.AddProductsIdToStorageInteractor
import com.elnotor.domain.interactors.billing.GetProductsIdFromStorageInteractor
import com.elnotor.domain.interactors.feature_flags.FetchFeatureFlagsInteractor
import com.elnotor.domain.interactors.media.ScheduleClearCacheWorkerInteractor
import com.elnotor.domain.interactors.media.StartLoadAudioTracksWorkerInteractor
import com.elnotor.domain.interactors.nps.NpsNewUserInteractor
import com.elnotor.domain.interactors.policy.GetLegalPoliciesConfigInteractor
import com.elnotor.domain.interactors.rate_us.RateUsInteractor
import com.elnotor.domain.interactors.stories.PrepareStoriesImagesInteractor
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor
import com.elnotor.domain.interactors.user.GetUserFlowInteractor
import com.elnotor.domain.interactors.user.IsUserForcePaidInDebugMenuInteractor
import com.elnotor.domain.interactors.user.IsUserPaidFlowInteractor
import com.elnotor.domain.interactors.user.SyncUserInteractor
import com.elnotor.domain.interactors.user.TrackUserFeaturesInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.interactors.workout.FetchEquipmentsInteractor
import com.elnotor.domain.interactors.workout.RefreshChallengesInteractor
import com.elnotor.domain.interactors.workout.extras.GetLocalChallengeFlagInteractor
import com.elnotor.domain.model.enums.ChallengeType
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.domain.reminders.interactors.ScheduleFirstRemindersSettingsSyncInteractor
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.util.AppEvent
import com.elnotor.util.AppEventBus
import com.elnotor.ui.restrictions.RestrictionsAnalyticsTracker
import com.elnotor.util.extention.awaitEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitEvent

/**
 * The plain (non-property) constructor parameters are used only by the property initializers
 * below, which run once at construction.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val onBoardingFlowInteractor: GetOnBoardingFlowInteractor,
    private val scheduleClearCacheWorkerInteractor: ScheduleClearCacheWorkerInteractor,
    private val syncUserInteractor: SyncUserInteractor,
    private val rateUsInteractor: RateUsInteractor,
    isUserPaidFlowInteractor: IsUserPaidFlowInteractor,
    getUserFlowInteractor: GetUserFlowInteractor,
    npsNewUserInteractor: NpsNewUserInteractor,
    private val prepareStoriesImagesInteractor: PrepareStoriesImagesInteractor,
    private val fetchEquipmentsInteractor: FetchEquipmentsInteractor,
    val getProductsIdFromStorageInteractor: GetProductsIdFromStorageInteractor,
    private val addProductsIdToStorageInteractor: AddProductsIdToStorageInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val getLegalPoliciesConfigInteractor: GetLegalPoliciesConfigInteractor,
    private val fetchFeatureFlagsInteractor: FetchFeatureFlagsInteractor,
    private val refreshChallengesInteractor: RefreshChallengesInteractor,
    appEventBus: AppEventBus,
    private val trackUserFeaturesInteractor: TrackUserFeaturesInteractor,
    private val isUserForcePaidInDebugMenuInteractor: IsUserForcePaidInDebugMenuInteractor,
    private val initDateOfLastAppOpeningInteractor: InitDateOfLastAppOpeningInteractor,
    private val startLoadAudioTracksWorkerInteractor: StartLoadAudioTracksWorkerInteractor,
    private val tryTrackDisplayMetricsInteractor: TryTrackDisplayMetricsInteractor,
    private val scheduleFirstRemindersSettingsSyncInteractor: ScheduleFirstRemindersSettingsSyncInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val restrictionsAnalyticsTracker: RestrictionsAnalyticsTracker,
    private val getLocalChallengeFlagInteractor: GetLocalChallengeFlagInteractor,
    private val appExceptionLogger: AppExceptionLogger,
) : BaseViewModel() {

    // Set to true only in openBottomNavigationTab, before the tab event is emitted; nothing in
    // this class sets it back to false.
    var isTabSwitching: Boolean = false

    // Collection starts at construction and lasts as long as viewModelScope; null means no user
    // has been emitted yet.
    val currentUser = getUserFlowInteractor().stateIn(
        viewModelScope, SharingStarted.Eagerly, null
    )

    // Stays null until loadOnBoardingFlow finishes; if the interactor throws, it is never set.
    private val _onBoardingFlowState: MutableStateFlow<TestaniaFlow?> = MutableStateFlow(null)
    val onBoardingFlowState: StateFlow<TestaniaFlow?> = _onBoardingFlowState.asStateFlow()

    val isUserPaidFlow = isUserPaidFlowInteractor()

    // This flow has no replay and no buffer. An emit with no collector is dropped, and an emit
    // with collectors suspends until they have all received it.
    private val rateUsEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val rateUsEventsFlow: SharedFlow<Unit> = rateUsEvents.asSharedFlow()

    // The asked-for tab is kept for a bar that comes later (a link that opens a new main screen asks
    // before the bar exists) until the bar shows it.
    private val bottomTabEvents: MutableSharedFlow<BottomNavigationFragment.Type> = MutableSharedFlow(replay = 1)
    val bottomTabEventsFlow: SharedFlow<BottomNavigationFragment.Type> = bottomTabEvents.asSharedFlow()

    // Same delivery rules as rateUsEvents: a signal sent before the UI collects is lost.
    private val policyUpdateEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val policyUpdateEventsFlow: SharedFlow<Unit> = policyUpdateEvents.asSharedFlow()

    // The interactor runs once, at construction. Code that needs the answer waits on
    // filterNotNull().first() so that it skips the initial null.
    val needShowNpsDialog = flow { emit(npsNewUserInteractor.execute()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The one-slot buffer lets an emit return without waiting for a slow collector, but a signal
    // sent with no collector is still dropped.
    private val npsDialogEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val npsDialogEventsFlow: SharedFlow<Unit> = npsDialogEvents.asSharedFlow()

    // Error events are all let through
    val appErrors = appEventBus.flow
        .filterIsInstance<AppEvent.Error>()
        .filter { true }

    private val loadErrors = MutableSharedFlow<Exception>()
    // Bursts collapse to their last error after 2 s of quiet. For example, failures at 0, 500 and
    // 1200 ms yield a single emission, the third error, at about 3200 ms.
    val debouncedLoadErrors: Flow<Exception> = loadErrors.asSharedFlow().debounce(2000L)

    // OFF is the value until the first syncChallengeType coroutine assigns the stored flag.
    var challengeType: ChallengeType = ChallengeType.OFF

    // That first read, which a link's route waits for before it reads challengeType.
    var challengeTypeRead: Job? = null
        private set

    // When the debug force-paid flag is on, failures are neither logged nor reported. The handler
    // returns false in every case.
    private val mainLoadExceptionHandler: suspend (Exception) -> Boolean = { exception ->
        if (!isUserForcePaidInDebugMenuInteractor.get()) {
            appExceptionLogger.logException(exception, "MainViewModel:loadMainData()")
            loadErrors.emit(exception)
        }
        false
    }

    // Uses the same rules as mainLoadExceptionHandler, but tags the log with this method's name.
    fun loadOnBoardingFlow() {
        launch(errorHandler = { exception: Exception ->
            if (!isUserForcePaidInDebugMenuInteractor.get()) {
                appExceptionLogger.logException(exception, "MainViewModel:loadOnBoardingFlow()")
                loadErrors.emit(exception)
            }
            false
        }) {
            // The interactor result is held across the delay; observers see nothing until the
            // delay has passed.
            val onBoardingFlow = onBoardingFlowInteractor()

            // The loaded flow is published only after a 5 second delay
            delay(5.seconds)

            _onBoardingFlowState.value = onBoardingFlow
        }
    }

    // Suspends until both the policy config and the NPS answer are known. The popup is signalled
    // only when the config exists, asks for a popup, and the NPS dialog is not wanted, so these
    // two dialogs are never both requested by this check.
    suspend fun checkIsNeedShowLegalyPolicyUpdate() {
        val legalPolicy = getLegalPoliciesConfigInteractor()

        // Wait until the NPS check has produced a value
        val needShowNps = needShowNpsDialog.filterNotNull().first()


        if (legalPolicy != null && legalPolicy.needShowPopup && !needShowNps) {
            delay(1.seconds)

            policyUpdateEvents.awaitEvent()
        }
    }

    // The event is replayed to a bar that subscribes later, until onBottomNavigationTabShown
    // clears it.
    fun openBottomNavigationTab(tabType: BottomNavigationFragment.Type) {
        // The switching flag is set before the tab event is emitted.
        isTabSwitching = true
        launch {
            bottomTabEvents.emitEvent(tabType)
        }
    }

    // Clearing the replay cache stops a later subscriber from receiving the same tab again. Call
    // this only after the bar has shown the tab.
    fun onBottomNavigationTabShown() = bottomTabEvents.resetReplayCache()

    fun addProductsIdToStorage(productIds: List<String>) {
        launch { addProductsIdToStorageInteractor(productIds) }
    }

    // Each step runs in its own coroutine, so a step that suspends or waits does not hold up the
    // others. Only the steps given mainLoadExceptionHandler get its logging and error reporting.
    fun loadMainData() {
        // Only the Job of this first read is kept. The second read after the feature flag fetch is
        // not tracked, so joining challengeTypeRead does not wait for it.
        challengeTypeRead = syncChallengeType()

        // Sync user
        launch(errorHandler = mainLoadExceptionHandler) {
            val syncResult = syncUserInteractor()
            // Only when the sync result is false is the user updated, with NEW_VERSION_OF_PLANS
            // set to true.
            if (syncResult == false) {
                updateUserInteractor(hashMapOf(UserDataItem.NEW_VERSION_OF_PLANS.apiKey to true), false)
            }
        }

        launch {
            startLoadAudioTracksWorkerInteractor()
        }

        // This is called directly on the caller rather than inside a coroutine.
        scheduleClearCacheWorkerInteractor()

        // Ask for app review
        launch {
            // Rate-us and policy are exclusive per load: when rate-us should show, the policy
            // check is skipped entirely.
            if (rateUsInteractor.get().shouldShow) {
                rateUsEvents.awaitEvent()
            } else {
                checkIsNeedShowLegalyPolicyUpdate()
            }
        }

        launch {
            // This runs apart from the rate-us branch, so the NPS signal can be sent in the same
            // load as the rate-us signal.
            if (needShowNpsDialog.filterNotNull().first()) {
                npsDialogEvents.awaitEvent()
            }
        }

        // Store date of app opening
        launch {
            initDateOfLastAppOpeningInteractor()
        }

        // Update features flags and challenges
        launch(errorHandler = mainLoadExceptionHandler) {
            fetchFeatureFlagsInteractor(false)
            // Re-reading after the flags are fetched lets challengeType change after
            // challengeTypeRead has completed. The two reads run concurrently, so the one that
            // finishes last sets the value.
            syncChallengeType()
        }
        launch(errorHandler = mainLoadExceptionHandler) { fetchEquipmentsInteractor() }
        launch(errorHandler = mainLoadExceptionHandler) { refreshChallengesInteractor.refreshChallenges(false) }

        // Track user features
        launch { trackUserFeaturesInteractor() }

        // Initialize Restrictions Properties
        launch { restrictionsAnalyticsTracker.setRestrictionsUserProperties() }

        launch { tryTrackDisplayMetricsInteractor() }

        launch(errorHandler = mainLoadExceptionHandler) { scheduleFirstRemindersSettingsSyncInteractor() }
        // Prepare Stories images
        launch { prepareStoriesImagesInteractor() }
    }

    // Returns the launched Job so that the caller can track or join this read; the assignment
    // happens inside the coroutine.
    private fun syncChallengeType() = launch {
        challengeType = getLocalChallengeFlagInteractor()
    }
}
