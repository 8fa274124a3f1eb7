package com.elnotor.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FreemiumUnlockRemoteConfig
import com.elnotor.domain.interactors.billing.GetProductsIdFromStorageInteractor
import com.elnotor.domain.interactors.user.GetOrInitStartVersionInteractor
import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.TestaniaFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    val prefsManager: PrefsManager,
    val getOrInitStartInteractor: GetOrInitStartVersionInteractor,
    val unlockRemoteConfig: FreemiumUnlockRemoteConfig,
    val getProductsIdFromStorageInteractor: GetProductsIdFromStorageInteractor
) : BaseViewModel() {

    val testaniaFlow: TestaniaFlow by lazy {
        // Lazy, so a missing "arg_flow" throws IllegalStateException on first read, not at
        // construction. That includes the first collection of productsIdToLoad.
        val testaniaFlow = checkNotNull<TestaniaFlow>(stateHandle["arg_flow"])
        // Screens that offer products are dropped when the flag is set
        if (prefsManager.shouldSkipProductScreens()) testaniaFlow.copy(screens = testaniaFlow.screens?.filter {
            it.productsId.isNullOrEmpty()
        }) else testaniaFlow
    }
    /**
     * Same filtering as testaniaFlow, but yields null instead of throwing when "arg_flow" is
     * missing.
     */
    val testaniaFlowOptional: TestaniaFlow? by lazy {
        val testaniaFlow = stateHandle.get<TestaniaFlow>("arg_flow")
        if (testaniaFlow != null && prefsManager.shouldSkipProductScreens()) testaniaFlow.copy(screens = testaniaFlow.screens?.filter {
            it.productsId.isNullOrEmpty()
        }) else testaniaFlow
    }

    /**
     * Holds null until first collected. WhileSubscribed() with no timeout stops at once when the
     * last collector leaves, and a later collector reruns getProductsIds.
     */
    val productsIdToLoad: StateFlow<List<String>?> = flow {
        emit(getProductsIdFromStorageInteractor.getProductsIds(testaniaFlow))
    }.stateIn(viewModelScope, SharingStarted.Companion.WhileSubscribed(), null)

    /**
     * No replay or buffer, so events emitted while nothing collects are dropped. Emit suspends
     * until collectors take the event, hence the launch calls.
     */
    private val allScreenPassedEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val allScreenPassedFlow: SharedFlow<Unit> = allScreenPassedEvents.asSharedFlow()
    private val flowScreenPassedEvents: MutableSharedFlow<Int> = MutableSharedFlow()
    val flowScreenPassedFlow: SharedFlow<Int> = flowScreenPassedEvents.asSharedFlow()

    // Whether the activity shows its set-up progress bar; each screen sets it from its arguments.
    private val progressBarVisibilityState = MutableStateFlow(false)
    val progressBarVisibility: StateFlow<Boolean> = progressBarVisibilityState.asStateFlow()

    // App bar state that a screen asks the activity for; null until one does, which leaves the bar
    // as the layout shows it.
    private val appBarVisibleState = MutableStateFlow<Boolean?>(null)
    val isAppBarVisible: StateFlow<Boolean?> = appBarVisibleState.asStateFlow()
    private val screenDataState = MutableStateFlow<AppBarScreenData?>(null)
    val screenData: StateFlow<AppBarScreenData?> = screenDataState.asStateFlow()

    fun setUpProgress(enabled: Boolean) {
        progressBarVisibilityState.value = enabled
    }

    fun allScreenPassed() {
        launch {
            allScreenPassedEvents.emit(Unit)
        }
    }

    // Closing a skippable screen (the account screen at the end of the flow) ends onboarding, as
    // passing every screen does.
    fun onCloseClick() = allScreenPassed()

    fun flowScreenPassed(flowScreenIndex: Int) {
        launch {
            flowScreenPassedEvents.emit(flowScreenIndex)
        }
    }
}

/** What the activity's app bar shows for a screen: whether it is shown, and its title. */
data class AppBarScreenData(
    val screen: OnBoardingScreen,
    val isAppBarShowing: Boolean,
    val title: String?
)
