/*
 * Loads the report reasons into one ReportRecipeState flow when created, holds the typed comment
 * and submits the report, recording each phase in the state's State field. The UI reads it through
 * the read-only state, and both coroutines report failures through updateState.
 */
package com.elnotor.ui.meal_plan.report_recipe

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.SavedStateHandle
import com.elnotor.domain.interactors.meal_plan.GetReportRecipeReasonsInteractor
import com.elnotor.domain.interactors.meal_plan.SendReportRecipeInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason

@HiltViewModel
class ReportRecipeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val reasonsInteractor: GetReportRecipeReasonsInteractor,
    private val sendInteractor: SendReportRecipeInteractor
) : BaseViewModel() {

    companion object {
        const val ARG_RECIPE_ID = "arg_recipe_id"
    }

    /**
     * The id must be stored in the saved state as a Number, or the !! throws while the view model
     * is being built.
     */
    internal val recipeId = handle.get<Number>(ARG_RECIPE_ID)!!.toInt()

    internal val stateFlow = MutableStateFlow(ReportRecipeState.EMPTY)
    val state = stateFlow.asStateFlow()

    init {
        updateReportRecipeState()
    }

    internal fun updateReportRecipeState() {
        launch(
            Dispatchers.IO,
            errorHandler = { updateState(ReportRecipeState.State.LOAD_ERROR); false }
        ) {
            // Copies the current state, so a message typed before loading finishes is kept and
            // only reasons and state change.
            val newState = stateFlow.value.let {
                it.copy(
                    reasons = reasonsInteractor.execute().map { ReportRecipeReason(it.id, it.text, it.requiresAdditionalFeedback) },
                    state = ReportRecipeState.State.LOADED
                )
            }
            stateFlow.emit(newState)
        }
    }

    internal fun updateState(state: ReportRecipeState.State) {
        // Writes only when the phase changes, so repeated calls with the same value leave the flow
        // as it is.
        if (state != stateFlow.value.state) stateFlow.value = stateFlow.value.copy(state = state)
    }

    /** The text typed on the message screen, sent as the report's comment. */
    internal fun setFeedbackText(text: String) {
        stateFlow.value = stateFlow.value.copy(message = text)
    }

    fun submitReport() {
        // Set before launching, so the UI shows SENDING at once; both a thrown error and a false
        // result end in SENT_ERROR.
        updateState(ReportRecipeState.State.SENDING)
        launch(
            Dispatchers.IO,
            errorHandler = { updateState(ReportRecipeState.State.SENT_ERROR); false }
        ) {
            // The selected reason ids go out as reasonText; they and the message are read when the
            // coroutine runs, not when submitReport is called.
            val reasons = stateFlow.value.selectedReasonIds.toList()
            val comment = stateFlow.value.message
            val success = sendInteractor.execute(recipeId = recipeId, reasonText = reasons, commentText = comment)
            updateState(if (success) ReportRecipeState.State.SENT_SUCCESS else ReportRecipeState.State.SENT_ERROR)
        }
    }
}
