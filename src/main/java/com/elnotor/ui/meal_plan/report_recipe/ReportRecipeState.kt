/*
 * An immutable snapshot of the recipe report screen: available reasons, selected reason ids,
 * current phase and an optional message.
 */
package com.elnotor.ui.meal_plan.report_recipe

import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason

data class ReportRecipeState(
    val reasons: List<ReportRecipeReason>,
    val selectedReasonIds: Set<Int>,
    val state: State,
    val message: String?
) {
    companion object {
        @JvmField
        val EMPTY = ReportRecipeState(
            emptyList(),
            emptySet(),
            State.LOADING,
            null
        )
    }

    enum class State {
        LOADING,
        LOADED,
        LOAD_ERROR,
        MESSAGE_SCREEN,
        SENDING,
        SENT_SUCCESS,
        SENT_ERROR
    }
}
