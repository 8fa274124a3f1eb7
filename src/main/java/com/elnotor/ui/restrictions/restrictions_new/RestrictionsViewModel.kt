/*
 * Drives the health restriction picker. It loads the user's saved restrictions, builds a
 * selectable list that allows at most three choices, and saves the choice back to the user. Events
 * go through handleEvent, which either changes state directly or runs launchTransaction blocks.
 * Those blocks read currentState, call the user interactors, and then change state or send
 * effects. Errors from transactions come back as OnGeneralError and progress as OnProgressChanged,
 * so both pass through the same handler. The submit button and the unsaved-changes check compare
 * the current selection with the saved restrictions, which are asked of getUserInteractor again on
 * each call.
 */
package com.elnotor.ui.restrictions.restrictions_new

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.interactors.user.UpdateUserInteractor
import com.elnotor.domain.model.enums.HealthRestriction
import com.elnotor.domain.model.enums.UserDataItem
import com.elnotor.ui.restrictions.restrictions_new.model.RestrictionItem
import com.elnotor.ui.restrictions.restrictions_new.model.RestrictionsEffect
import com.elnotor.ui.restrictions.restrictions_new.model.RestrictionsEvent
import com.elnotor.ui.restrictions.restrictions_new.model.RestrictionsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core.data.AppError

@HiltViewModel
class RestrictionsViewModel @Inject constructor(
    private val analyticsTracker: RestrictionsAnalyticsTracker,
    private val getUserInteractor: GetUserInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
) : MviViewModel<RestrictionsState, RestrictionsEvent, RestrictionsEffect>(RestrictionsState.INITIAL) {

    init {
        // Loading is queued at construction, so the screen needs no call to fill the list.
        sendEvent(RestrictionsEvent.OnInit)
    }

    override fun ModificationScope.handleEvent() {
        when (val event = this.event) {
            is RestrictionsEvent.OnInit -> {
                // Builds the list and button state from the stored user, then replaces list,
                // loading flag, both dialogs and button in a single state change.
                launchTransaction(this) { modificationScope, _ ->
                    val restrictionList = createRestrictionsList()
                    val isButtonEnabled = isSubmitButtonEnabled(restrictionList)
                    modificationScope.changeState {
                        copy(
                            isLoading = false,
                            restrictionsList = restrictionList,
                            showRetryDialog = false,
                            showUnsavedDialog = false,
                            isSubmitButtonEnabled = isButtonEnabled,
                        )
                    }
                }
                // Called in the handler itself, outside the transaction block, so it does not use
                // the loaded data.
                analyticsTracker.onScreenLoad()
            }

            RestrictionsEvent.MoveBack -> sendEffect(this, RestrictionsEffect.GoBack)
            // Errors from any transaction arrive here through onError; loading ends and the retry
            // dialog is shown.
            RestrictionsEvent.OnGeneralError -> changeState { copy(isLoading = false, showRetryDialog = true) }

            is RestrictionsEvent.OnProgressChanged -> changeState {
                copy(
                    isLoading = event.progress
                )
            }

            RestrictionsEvent.OnCancelUnsaveDialog -> changeState { copy(showUnsavedDialog = false) }

            // Asks for confirmation only when the selection differs from the saved one: saved {A},
            // selected {A} leads to GoBack, while selected {A, B} opens the unsaved dialog.
            RestrictionsEvent.OnCloseClick -> launchTransaction(this) { modificationScope, _ ->
                val isChanged = hasRestrictionsChanged(modificationScope.currentState().restrictionsList)
                if (isChanged) {
                    modificationScope.changeState { modificationScope.currentState().copy(showUnsavedDialog = true) }
                } else {
                    sendEffect(modificationScope, RestrictionsEffect.GoBack)
                }
            }

            RestrictionsEvent.OnContinueClick -> {
                // Clears the retry dialog before saving, so a failure reported again through
                // onError sets it anew.
                changeState { copy(showRetryDialog = false) }
                launchTransaction(this, showProgress = true) { modificationScope, _ ->
                    val selectedRestrictions = modificationScope.currentState().restrictionsList
                        .filter { it.isSelected }
                        .mapNotNull { it.restriction?.key }
                    // Sends the keys of the selected items under the health concerns API key.
                    // Items with a null restriction are dropped by mapNotNull, so selecting A and
                    // B sends exactly their two keys.
                    updateUserInteractor(hashMapOf(UserDataItem.HEALTH_CONCERNS.apiKey to selectedRestrictions))
                    analyticsTracker.onHealthRestrictionSet(selectedRestrictions)
                    // The screen is left only after the update and analytics calls have returned,
                    // via MoveBack, which emits GoBack.
                    sendEvent(RestrictionsEvent.MoveBack)
                }
            }

            is RestrictionsEvent.OnItemChecked -> launchTransaction(this) { modificationScope, _ ->
                val updatedList = modificationScope.currentState().restrictionsList.let { list ->
                    val selectedCount = list.count { it.isSelected }
                    // At most three items can be selected; picking the third disables the unselected ones
                    when {
                        // Unchecking leaves at most two selected, so every other item is enabled
                        // again.
                        event.item.isSelected -> list.map {
                            if (it == event.item) it.copy(isSelected = false)
                            else it.copy(isEnabled = true)
                        }

                        // With zero or one selected, the tapped item is checked and nothing is
                        // disabled.
                        selectedCount < 2 -> list.map {
                            if (it == event.item) it.copy(isSelected = true)
                            else it
                        }

                        // Picking the third item: with A and B selected, tapping C checks it and
                        // disables every unchecked item, which keeps the cap.
                        selectedCount == 2 -> list.map {
                            if (it == event.item) it.copy(isSelected = true)
                            else if (!it.isSelected) it.copy(isEnabled = false)
                            else it
                        }

                        else -> list
                    }
                }
                // Recomputed from the new list, so undoing a change back to the saved set disables
                // the button again.
                val isButtonEnabled = isSubmitButtonEnabled(updatedList)
                modificationScope.changeState {
                    copy(
                        restrictionsList = updatedList.toImmutableList(),
                        isSubmitButtonEnabled = isButtonEnabled
                    )
                }
            }
        }
    }

    /**
     * Every AppError, whatever its kind, becomes the same general error event.
     */
    override fun StateTransactionScope.onError(appError: AppError) =
        sendEvent(RestrictionsEvent.OnGeneralError)

    override fun ModificationScope.onProgressChanged(progress: Boolean) =
        sendEvent(RestrictionsEvent.OnProgressChanged(progress))

    private suspend fun createRestrictionsList(): ImmutableList<RestrictionItem> {
        val previousRestrictions = getPreviousRestrictions()
        // With three or more saved restrictions only the saved ones stay enabled
        val willDisableItems = previousRestrictions.size >= 3
        // Items follow the order of HealthRestriction.entries, not the order of the saved list.
        return HealthRestriction.entries.map { restriction ->
            val isChecked = restriction in previousRestrictions
            RestrictionItem(
                restriction = restriction,
                isSelected = isChecked,
                isEnabled = isChecked || !willDisableItems,
            )
        }.toImmutableList()
    }

    private suspend fun isSubmitButtonEnabled(
        restrictions: List<RestrictionItem>,
    ): Boolean {
        val hasSelection = restrictions.any { it.isSelected }
        val isChanged = hasRestrictionsChanged(restrictions)
        // Both conditions are needed. For example, with saved {A} and nothing selected the
        // selection has changed, but the button stays disabled.
        return hasSelection && isChanged
    }

    private suspend fun hasRestrictionsChanged(restrictions: List<RestrictionItem>): Boolean {
        val currentRestrictions = restrictions
            .filter { it.isSelected }
            .mapNotNull { it.restriction }
        val previousRestrictions = getPreviousRestrictions()
        // The size check plus containsAll treats the selections as sets. For example, saved {A, B}
        // and current {A, C} have equal sizes, but B is missing, so the result is true.
        return currentRestrictions.size != previousRestrictions.size ||
                !currentRestrictions.containsAll(previousRestrictions)
    }

    private suspend fun getPreviousRestrictions(): List<HealthRestriction> {
        // A null user counts as having no saved restrictions.
        return getUserInteractor()?.healthRestrictions ?: emptyList()
    }
}
