/*
 * Runs the health-restrictions screen as an MVI view model. Every event goes through handleEvent.
 * Creating the view model pushes OnInit, which records the screen load, marks restrictions as
 * visited and then loads the user's saved restrictions and consents into state. Checking items is
 * capped at three selections by disabling the items that are not selected. The close and save
 * events compare the current state with a fresh read from getUserInteractor, then either show a
 * dialog or write the changes through updateUserInteractor. Retryable events are remembered so
 * that the error dialog's retry can push the same event again.
 */
package com.elnotor.ui.restrictions

import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.restrictions.SetHealthRestrictionsVisitedInteractor
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.ui.restrictions.consent_checkbox.ConsentCheckboxState
import com.elnotor.ui.restrictions.model.RestrictionDialogState
import com.elnotor.ui.restrictions.model.RestrictionItem
import com.elnotor.ui.restrictions.model.RestrictionsEffect
import com.elnotor.ui.restrictions.model.RestrictionsEvent
import com.elnotor.ui.restrictions.model.RestrictionsSource
import com.elnotor.ui.restrictions.model.RestrictionsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

@HiltViewModel
class RestrictionsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: RestrictionsAnalyticsTracker,
    private val getUserInteractor: GetUserInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val setHealthRestrictionsVisitedInteractor: SetHealthRestrictionsVisitedInteractor,
    dispatcher: CoroutineDispatcher
) : MviViewModel<RestrictionsState, RestrictionsEvent, RestrictionsEffect>(
    RestrictionsState.DEFAULT,
    dispatcher
) {

    /**
     * The lazy read waits until first use, inside the OnInit and LoadUserRestrictions work. The
     * non-null assertion makes that first access throw if "arg_source" is missing from the saved
     * state.
     */
    private val source by lazy {
        savedStateHandle.get<RestrictionsSource>("arg_source")!!
    }

    /**
     * Set at the top of handleEvent for every Retryable event. OnErrorDialogRetry pushes it again.
     * While it is still null, retry does nothing.
     */
    private var lastRetryableEvent: RestrictionsEvent? = null

    init {
        // Pushed on construction, so loading starts without any call from the screen.
        pushEvent(RestrictionsEvent.OnInit)
    }

    override fun ModificationScope.exceptionHandler(appError: AppError) {
        // Turns the AppError into OnGeneralError, which clears the loading flag and opens the
        // Error dialog.
        pushEvent(RestrictionsEvent.OnGeneralError(appError.throwable))
    }

    override fun ModificationScope.isLoading(loading: Boolean) {
        // Sent through the event queue so the isLoading flag is only changed in handleEvent, by
        // OnProgressChanged.
        pushEvent(RestrictionsEvent.OnProgressChanged(loading))
    }

    private fun Boolean?.toConsentCheckboxState(): ConsentCheckboxState {
        // Only true gives Selected. Both null and false give NotSelected, so a missing user shows
        // both boxes unchecked.
        return if (this == true) ConsentCheckboxState.Selected else ConsentCheckboxState.NotSelected
    }

    override fun ModificationScope.handleEvent() {
        // A local copy lets the `is` branches below smart-cast and read fields such as event.item.
        val event = event
        if (event is RestrictionsEvent.Retryable) {
            this@RestrictionsViewModel.lastRetryableEvent = event
        }

        when (event) {
            // Order matters: the load is tracked and the visit marked before LoadUserRestrictions
            // is pushed.
            RestrictionsEvent.OnInit -> launch {
                analyticsTracker.trackRestrictionsScreenLoadEvent(source)
                setHealthRestrictionsVisitedInteractor()
                pushEvent(RestrictionsEvent.LoadUserRestrictions)
            }

            RestrictionsEvent.LoadUserRestrictions -> launch {
                // createRestrictionsList and the next line each fetch the user separately.
                val restrictionsList = createRestrictionsList().toImmutableList()
                val user = getUserInteractor()
                changeState {
                    // The back button shows as an arrow only when the screen was opened from
                    // PLAN_SETTINGS.
                    val isBackButtonArrow = source == RestrictionsSource.PLAN_SETTINGS
                    copy(
                        restrictionsList = restrictionsList,
                        isLoading = false,
                        featureConsentCheckbox = user?.healthFeatureConsent.toConsentCheckboxState(),
                        analyticsConsentCheckbox = user?.healthAnalyticsConsent.toConsentCheckboxState(),
                        isBackButtonArrow = isBackButtonArrow
                    )
                }
            }

            // Restrictions are checked first, then consents. A change in either shows the same
            // NotSaved dialog. GoBack happens only when both match what is saved.
            RestrictionsEvent.OnCloseClick -> launch {
                val featureConsent = state.featureConsentCheckbox.isConsentGiven
                val analyticsConsent = state.analyticsConsentCheckbox.isConsentGiven
                val restrictionsList = state.restrictionsList

                when {
                    // Restrictions differ from the saved ones: show not saved dialog
                    hasRestrictionsChanged(restrictionsList) -> {
                        changeState {
                            copy(
                                dialogState = RestrictionDialogState(
                                    visible = true,
                                    type = RestrictionDialogState.Type.NotSaved
                                )
                            )
                        }
                    }

                    // Nothing has changed: go back
                    !hasConsentsChanged(
                        feature = featureConsent,
                        analytics = analyticsConsent
                    ) -> pushEffect(RestrictionsEffect.GoBack)

                    else -> { // Show not saved dialog
                        changeState {
                            copy(
                                dialogState = RestrictionDialogState(
                                    visible = true,
                                    type = RestrictionDialogState.Type.NotSaved
                                )
                            )
                        }
                    }
                }
            }

            is RestrictionsEvent.OnItemChecked -> changeState {
                val item = event.item
                // Counted before this tap changes anything. For example, with two items selected
                // and a third tapped, the count is 2, so the third branch selects it and disables
                // the rest.
                val selectedCount = state.restrictionsList.count { it.isSelected }
                // At most three items can be selected at once
                val list = when {
                    // Tapping a selected item unchecks it and enables every other item. With one
                    // slot free again, items disabled by the limit become tappable.
                    item.isSelected -> state.restrictionsList.map {
                        when (it) {
                            // uncheck just this item
                            item -> it.copy(isSelected = false)
                            // enable all items if at least one is unchecked
                            else -> it.copy(isEnabled = true)
                        }
                    }

                    // Select the value if limit is not exceeded
                    selectedCount < 2 -> state.restrictionsList.map {
                        // With fewer than two already selected, no limit is reached yet, so only
                        // the tapped item changes.
                        if (it == item) it.copy(isSelected = true) else it
                    }

                    // Disable all unselected values once the last allowed value is checked
                    selectedCount == 2 -> state.restrictionsList.map {
                        // This tap fills the third slot, so every item still unselected is
                        // disabled. If three are already selected, the else branch leaves the list
                        // unchanged.
                        when {
                            it == item -> it.copy(isSelected = true)
                            !it.isSelected -> it.copy(isEnabled = false)
                            else -> it
                        }
                    }

                    else -> state.restrictionsList
                }.toImmutableList()
                copy(restrictionsList = list)
            }


            RestrictionsEvent.OnSaveClick -> launch {
                // Read from the stored user, not from the checkbox, to tell a withdrawal apart
                // from a consent that was never given.
                val previousFeatureConsent = getPreviousFeatureConsentStatus()
                when {
                    // A checkbox in the Warning state is not Selected, so it falls through to the
                    // branches below.
                    state.featureConsentCheckbox == ConsentCheckboxState.Selected ->
                        launch(showProgress = true) {
                            saveRestrictions(withdrawConsent = false)
                        }

                    // The user had consented before and has now unchecked the box, so confirmation
                    // is needed. OnWithdrawConsent or OnCancelWithdrawConsent answers the dialog.
                    previousFeatureConsent -> changeState { // Show alert dialog on consent withdrawal
                        copy(
                            dialogState = RestrictionDialogState(
                                visible = true,
                                type = RestrictionDialogState.Type.WithdrawConsent
                            )
                        )
                    }

                    else -> {
                        // The user never consented: a toast is shown and the checkbox is marked as
                        // Warning instead of saving.
                        pushEffect(RestrictionsEffect.ShowNeedConsentToast)
                        changeState {
                            copy(featureConsentCheckbox = ConsentCheckboxState.Warning)
                        }
                    }
                }
            }

            RestrictionsEvent.MoveBack -> {
                // Hides the dialog but keeps its type. The closing dialog still has content while
                // it disappears.
                changeState {
                    copy(
                        dialogState = RestrictionDialogState(
                            visible = false,
                            type = dialogState.type
                        )
                    )
                }
                pushEffect(RestrictionsEffect.GoBack)
            }

            RestrictionsEvent.OnDiscardChanges -> {
                // Discarding unsaved changes is the same as MoveBack: the dialog is hidden and the
                // screen goes back without saving.
                pushEvent(RestrictionsEvent.MoveBack)
            }

            RestrictionsEvent.OnCancelNotSaved -> {
                // Hides the NotSaved dialog and leaves the edits on screen.
                changeState {
                    copy(dialogState = RestrictionDialogState(false, dialogState.type))
                }
            }

            RestrictionsEvent.OnWithdrawConsent -> launch(showProgress = true) {
                // Saves an empty restriction list with analytics consent set to false.
                saveRestrictions(withdrawConsent = true)
            }

            RestrictionsEvent.OnCancelWithdrawConsent -> {
                changeState {
                    copy(dialogState = RestrictionDialogState(false, dialogState.type))
                }
            }

            RestrictionsEvent.OnErrorDialogRetry -> {
                // Replays the last Retryable event, for example LoadUserRestrictions, through the
                // normal event path.
                lastRetryableEvent?.let(::pushEvent)
            }

            RestrictionsEvent.OnCancelErrorDialog -> {
                changeState {
                    copy(dialogState = RestrictionDialogState(false, dialogState.type))
                }
            }

            is RestrictionsEvent.OnErrorDialogShowed -> {
                // The view model itself is passed along with the error.
                analyticsTracker.reportHealthRestrictionsError(event.throwable, this@RestrictionsViewModel)
            }

            is RestrictionsEvent.OnGeneralError -> changeState {
                // Sets isLoading to false as well, so the progress indicator does not stay visible
                // behind the Error dialog.
                state.copy(
                    isLoading = false,
                    dialogState = RestrictionDialogState(
                        visible = true,
                        type = RestrictionDialogState.Type.Error(event.throwable)
                    )
                )
            }

            is RestrictionsEvent.OnProgressChanged -> changeState { copy(isLoading = event.progress) }

            is RestrictionsEvent.OnFeatureConsentClick ->
                changeState { copy(featureConsentCheckbox = event.checked.toConsentCheckboxState()) }

            is RestrictionsEvent.OnAnalyticsConsentClick ->
                changeState { copy(analyticsConsentCheckbox = event.checked.toConsentCheckboxState()) }
        }
    }

    private suspend fun hasConsentsChanged(
        feature: Boolean,
        analytics: Boolean
    ): Boolean {
        // Each helper fetches the user again. A null user makes both previous values false.
        val previousFeatureConsent = getPreviousFeatureConsentStatus()
        val previousAnalyticsConsent = getPreviousAnalyticsConsentStatus()
        // A difference in either consent counts as a change.
        return previousFeatureConsent != feature || previousAnalyticsConsent != analytics
    }

    /**
     * Compares as sets. Saved [A, B] against selected [B, A] is unchanged, while [A, C] has the
     * same size but is missing B, so it counts as changed. Items with a null restriction are
     * ignored.
     */
    private suspend fun hasRestrictionsChanged(
        restrictionsList: List<RestrictionItem>
    ) = getPreviousRestrictions().let { oldList ->
        restrictionsList.filter { it.isSelected }.mapNotNull { it.restriction }.let { newList ->
            newList.size != oldList.size || !newList.containsAll(oldList)
        }
    }

    private suspend fun createRestrictionsList() =
        getPreviousRestrictions().let { prevValues ->
            // Limit has reached, user is only allowed to uncheck
            val isMaxLimitReached = prevValues.size >= 3
            // One item per HealthRestriction entry, in the enum's order. An item is selected when
            // the user already has that restriction saved.
            HealthRestriction.entries.map { value ->
                // An item the user has already checked stays checked.
                // New item is enabled when no limits are reached, or when user wants to uncheck
                val selected = value in prevValues
                RestrictionItem(
                    restriction = value,
                    isSelected = selected,
                    isEnabled = selected || !isMaxLimitReached
                )
            }
        }

    private suspend fun ModificationScope.saveRestrictions(withdrawConsent: Boolean) {
        val restrictions = when {
            // Withdrawing clears every saved concern, whatever is checked on screen.
            withdrawConsent -> emptyList()

            else -> state
                .restrictionsList
                .filter { it.isSelected }
                .mapNotNull { it.restriction }
        }

        val featureConsent = state.featureConsentCheckbox
            .isConsentGiven

        // Withdrawing always stores analytics consent as false, whatever the checkbox shows.
        val analyticsConsent = !withdrawConsent && state.analyticsConsentCheckbox
            .isConsentGiven

        // Concerns are sent as each restriction's key, under the API keys from UserDataItem.
        val userFields: HashMap<String, Any?> = hashMapOf(
            UserDataItem.HEALTH_CONCERNS.apiKey to restrictions.map { it.key },
            UserDataItem.HEALTH_FEATURE_CONSENT.apiKey to featureConsent,
            UserDataItem.HEALTH_ANALYTICS_CONSENT.apiKey to analyticsConsent
        )
        // If this call throws, none of the lines below run: there is no tracking, no toast and no
        // navigation.
        updateUserInteractor(data = userFields, updateGender = false)

        // Track analytics events
        analyticsTracker.trackConsentResult(
            selectedRestrictions = restrictions,
            isFeatureConsented = featureConsent,
            isAnalyticsConsented = analyticsConsent
        )

        // Show toast
        when {
            // The toast depends only on whether consent was withdrawn, not on what changed.
            withdrawConsent -> pushEffect(RestrictionsEffect.ShowWithdrawnConsentToast)

            else -> pushEffect(RestrictionsEffect.ShowUpdatedRestrictionsToast)
        }

        // Ends both save paths by hiding any open dialog and going back.
        pushEvent(RestrictionsEvent.MoveBack)
    }

    private suspend fun getPreviousFeatureConsentStatus(): Boolean {
        // A null user, or a null consent field, counts as not consented.
        return getUserInteractor()?.healthFeatureConsent == true
    }

    private suspend fun getPreviousAnalyticsConsentStatus(): Boolean {
        return getUserInteractor()?.healthAnalyticsConsent == true
    }

    private suspend fun getPreviousRestrictions(): List<HealthRestriction> {
        // A null user, or null restrictions, gives an empty list, so every item starts enabled and
        // unselected.
        return getUserInteractor()?.healthRestrictions ?: listOf()
    }
}
