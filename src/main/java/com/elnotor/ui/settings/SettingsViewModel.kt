/*
 * Builds the settings screen and turns row taps into one-off navigation effects for the UI. A
 * single check for a web subscription is cached in userHasWebSubscription. The settings list and
 * the personal-details routing both wait for that value before they use it. The row list combines
 * two live interactor flows with values read once, and is rebuilt into three fixed groups on every
 * change. Every navigation is a UiEffect sent through one shared flow, which the screen must be
 * collecting when it is emitted.
 */
package com.elnotor.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.billing.IsUserHasAccessToFeatureInteractor
import com.elnotor.domain.interactors.deeplink.GetPendingPersonalDetailsInteractor
import com.elnotor.domain.interactors.deeplink.SetPendingPersonalDetailsInteractor
import com.elnotor.domain.interactors.meal_plan.IsMealPlanEnableInteractor
import com.elnotor.domain.interactors.personal_details.IsPersonalDetailsScreenV2FeatureOnInteractor
import com.elnotor.domain.interactors.testania.GetOnBoardingFlowInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.IsFemaleFlowInteractor
import com.elnotor.domain.interactors.user.ShouldShowGenderSwitchInteractor
import com.elnotor.domain.settings.interactors.CancelWebSubscriptionInteractor
import com.elnotor.domain.settings.interactors.ShowSubscriptionManagementItemInteractor
import com.elnotor.domain.settings.interactors.UserHasWebSubscriptionInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Hilt builds this with its interactors, and BaseViewModel is given Dispatchers.Default. The
 * launch calls below come from BaseViewModel.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getUserInteractor: GetUserInteractor,
    private val getOnBoardingFlowInteractor: GetOnBoardingFlowInteractor,
    private val cancelWebSubscriptionInteractor: CancelWebSubscriptionInteractor,
    private val remoteConfig: FeatureFlagsRemoteConfig,
    private val userHasWebSubscriptionInteractor: UserHasWebSubscriptionInteractor,
    isUserHasAccessToFeatureInteractor: IsUserHasAccessToFeatureInteractor,
    private val analyticsTracker: AnalyticsTracker,
    private val isFemaleFlowInteractor: IsFemaleFlowInteractor,
    private val isMealPlanEnableInteractor: IsMealPlanEnableInteractor,
    private val showSubscriptionManagementItemInteractor: ShowSubscriptionManagementItemInteractor,
    private val shouldShowGenderSwitchInteractor: ShouldShowGenderSwitchInteractor,
    private val setPendingPersonalDetailsInteractor: SetPendingPersonalDetailsInteractor,
    private val getPendingPersonalDetailsInteractor: GetPendingPersonalDetailsInteractor,
    private val isPersonalDetailsScreenV2FeatureOnInteractor: IsPersonalDetailsScreenV2FeatureOnInteractor,
) : BaseViewModel(dispatcher = Dispatchers.Default) {

    /**
     * Read once when the view model is built; it is null when the navigation arguments do not
     * carry this key.
     */
    private val settingsArgs = savedStateHandle.get<SettingSource>("settings_arguments")

    /**
     * Starts eagerly, so the check runs once when the view model is built. It stays null until the
     * interactor returns, which is why readers filter out null before taking first().
     */
    val userHasWebSubscription: StateFlow<Boolean?> =
        userHasWebSubscriptionFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Replay is zero, so an effect emitted with no collector is lost. The buffer of one lets a
     * single effect wait for a busy collector; a second tryEmit before it is taken returns false
     * and that effect is dropped.
     */
    private val _uiEffectFlow = MutableSharedFlow<UiEffect>(extraBufferCapacity = 1)

    val uiEffectFlow: SharedFlow<UiEffect> = _uiEffectFlow.asSharedFlow()

    /**
     * Holds an empty list until the subscription check finishes and both combined flows have
     * emitted once.
     */
    val settingsItems: StateFlow<PersistentList<SettingsGroup>> = flow {
        // The FAQ flag, the web-subscription result and the subscription-management choice are
        // read once per collection, so later changes to them do not rebuild the list. Only the
        // meal-plan and gender flows do.
        val showFaqFlag = remoteConfig.isEnabled(FeatureFlag.SHOW_FAQ)
        val hasWebSubscription = userHasWebSubscription.filterNotNull().first()
        val mealPlanEnabled = isMealPlanEnableInteractor.observeMealPlanEnabled()
        val isFemale = isFemaleFlowInteractor()
        val showSubscriptionManagementItem = showSubscriptionManagementItemInteractor()
        // Each emission from either combined flow produces a fresh group list from the latest
        // pair, together with the values captured above.
        emitAll(
            combine(mealPlanEnabled, isFemale) { faqEnabledByMealPlan, isFemale ->
                buildSettingsItems(
                    isFemale = isFemale,
                    showFaqFlag = showFaqFlag,
                    showSubscriptionManagementItem = showSubscriptionManagementItem,
                    faqEnabledByMealPlan = faqEnabledByMealPlan,
                    hasWebSubscription = hasWebSubscription
                )
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

    /**
     * Where the screen was opened from; without the "settings_arguments" argument it is the main
     * screen.
     */
    val settingSource: SettingSource
        get() = settingsArgs ?: SettingSource.MainScreen

    fun logSettingsScreenLoad(source: SettingSource) {
        // The event carries the source's analyticKey, so the same event name is split by where the
        // screen was opened from.
        analyticsTracker.logEvent("settings__screen__load", "source" to source.analyticKey)
    }

    /**
     * Rows with a handler of their own go through it; the others open their screen. The legal
     * documents are rows of the legal screen, not of this one.
     */
    fun onItemClick(item: SettingsItem) {
        when (item.type) {
            SettingsItemType.PERSONAL_DETAILS -> openPersonalDetailsScreen()
            SettingsItemType.GUIDES -> onGuidesClick()
            SettingsItemType.FAQ -> onFaqClicked()
            SettingsItemType.CONTACT_US -> onContactUsClicked()
            SettingsItemType.CANCEL_SUBSCRIPTION -> onCancelSubscriptionClick()
            SettingsItemType.SUBSCRIPTION_MANAGEMENT -> onSubscriptionManagementClick()
            SettingsItemType.TRAINING_SETTINGS -> _uiEffectFlow.tryEmit(UiEffect.OpenTrainingSettings)
            SettingsItemType.AUDIO -> _uiEffectFlow.tryEmit(UiEffect.OpenAudioSettings)
            SettingsItemType.PLAN_SETTINGS -> _uiEffectFlow.tryEmit(UiEffect.OpenPlanSettings)
            SettingsItemType.MEAL_SETTINGS -> _uiEffectFlow.tryEmit(UiEffect.OpenMealSettings)
            SettingsItemType.REMINDERS -> _uiEffectFlow.tryEmit(UiEffect.OpenReminders)
            SettingsItemType.LEGAL -> _uiEffectFlow.tryEmit(UiEffect.OpenLegalSettings)
            SettingsItemType.TERMS_OF_USE,
            SettingsItemType.PRIVACY_POLICY,
            SettingsItemType.SUBSCRIPTION_TERMS,
            SettingsItemType.REFUND_POLICY -> Unit
        }
    }

    /**
     * Any exception from the cancel call or from reading its url becomes a ShowSubscriptionError
     * effect instead of the URL.
     */
    fun onCancelSubscriptionClick() {
        launch {
            try {
                val link = cancelWebSubscriptionInteractor.cancelWebSubscription().url
                _uiEffectFlow.tryEmit(UiEffect.OpenUrl(link))
            } catch (e: Exception) {
                _uiEffectFlow.tryEmit(UiEffect.ShowSubscriptionError)
            }
        }
    }

    fun onContactUsClicked() {
        launch {
            _uiEffectFlow.tryEmit(UiEffect.OpenContactUs)
        }
    }

    fun onFaqClicked() {
        launch {
            // With no user nothing is emitted, so the tap has no visible effect.
            val user = getUserInteractor.getUser() ?: return@launch
            _uiEffectFlow.tryEmit(UiEffect.OpenFaq(user.platform))
        }
    }

    /**
     * Users who own the guides go to the list; everyone else goes to the payment screen after the
     * onboarding-flow interactor has run.
     */
    fun onGuidesClick() {
        launch {
            val user = getUserInteractor.getUser()!!
            val isGuidesPurchased = user.guidesPurchased
            if (isGuidesPurchased) {
                _uiEffectFlow.tryEmit(UiEffect.OpenGuidesList)
            } else {
                getOnBoardingFlowInteractor()
                _uiEffectFlow.tryEmit(UiEffect.OpenGuidesPayment)
            }
        }
    }

    /**
     * Handles a personal-details request left pending, for example by a deep link.
     */
    fun onScreenLoad() {
        launch {
            val isPending = getPendingPersonalDetailsInteractor()
            if (!isPending) return@launch
            // The flag is cleared before the gender-switch check, so the request is used up once
            // even when the screen is not opened.
            setPendingPersonalDetailsInteractor(false)

            // Only the first value of the gender-switch flow decides whether the details screen
            // opens.
            val showGenderSwitch = shouldShowGenderSwitchInteractor().first()
            if (showGenderSwitch) {
                openPersonalDetailsScreen()
            }
        }
    }

    /**
     * Opens a fixed store URL for managing subscriptions, without checking the user's state.
     */
    fun onSubscriptionManagementClick() {
        launch {
            _uiEffectFlow.tryEmit(UiEffect.OpenUrl("http://play.google.com/store/account/subscriptions"))
        }
    }

    /**
     * Suspends until the cached subscription check has a value. The feature flag then picks which
     * screen is shown, and both screens receive that result.
     */
    fun openPersonalDetailsScreen() {
        launch {
            val hasWebSubscription = userHasWebSubscription.filterNotNull().first()
            val isPersonalDetailsScreenV2FeatureOn = isPersonalDetailsScreenV2FeatureOnInteractor()
            if (isPersonalDetailsScreenV2FeatureOn) {
                showPersonalDetails(hasWebSubscription)
            } else {
                showProfile(hasWebSubscription)
            }
        }
    }

    private fun showPersonalDetails(hasWebSubscription: Boolean) {
        launch {
            _uiEffectFlow.tryEmit(UiEffect.OpenPersonalDetails(hasWebSubscription))
        }
    }

    private fun showProfile(hasWebSubscription: Boolean) {
        launch {
            _uiEffectFlow.tryEmit(UiEffect.OpenProfile(hasWebSubscription))
        }
    }

    /**
     * Builds three groups in a fixed order: account, preferences, support. Example: isFemale true,
     * hasWebSubscription false, showSubscriptionManagementItem true, faqEnabledByMealPlan false,
     * showFaqFlag true gives account [personalDetails, reminders, subscriptionManagement],
     * preferences [audioSettings, planSettings], support [faq, contactUs, legal].
     */
    private fun buildSettingsItems(
        isFemale: Boolean,
        showFaqFlag: Boolean,
        showSubscriptionManagementItem: Boolean,
        faqEnabledByMealPlan: Boolean,
        hasWebSubscription: Boolean
    ): PersistentList<SettingsGroup> {
        val accountItems = persistentListOf<SettingsItem>()
            .builder()
            .apply {
                add(SettingsItem.personalDetails)
                add(SettingsItem.reminders)
                // The guides row is left out for the female flow.
                if (!isFemale) {
                    add(SettingsItem.guides)
                }
                // At most one subscription row is added. A web subscription always shows the
                // cancel row, and the management row is considered only without one.
                if (hasWebSubscription) {
                    add(SettingsItem.cancelSubscription)
                } else if (showSubscriptionManagementItem) {
                    add(SettingsItem.subscriptionManagement)
                }
            }
            .build()
        val generalItems = persistentListOf<SettingsItem>()
            .builder()
            .apply {
                add(SettingsItem.audioSettings)
                add(SettingsItem.planSettings)
                // This flag, fed by the meal-plan flow, only adds the meal settings row. The FAQ
                // row depends on showFaqFlag alone.
                if (faqEnabledByMealPlan) {
                    add(SettingsItem.mealSettings)
                }
            }
            .build()
        val supportItems = persistentListOf<SettingsItem>()
            .builder()
            .apply {
                if (showFaqFlag) {
                    add(SettingsItem.faq)
                }
                add(SettingsItem.contactUs)
                add(SettingsItem.legal)
            }
            .build()
        return listOf(
            SettingsGroup(
                titleResId = R.string.settings_group_account,
                settings = accountItems
            ),
            SettingsGroup(
                titleResId = R.string.settings_group_preferences,
                settings = generalItems
            ),
            SettingsGroup(
                titleResId = R.string.settings_group_support,
                settings = supportItems
            )
        ).toPersistentList()
    }

    /**
     * Each access makes a new cold flow that calls the interactor once per collection. Its only
     * use is the stateIn above, so the check runs a single time.
     */
    private val userHasWebSubscriptionFlow: Flow<Boolean>
        get() = flow { emit(userHasWebSubscriptionInteractor()) }
}
