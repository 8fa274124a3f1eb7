package com.elnotor.ui.meal_plan.report_recipe

data class ReportRecipeState(
    val items: List<ReportRecipeItem>,
    val selectedItems: Set<ReportRecipeItem>,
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
