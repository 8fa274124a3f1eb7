package tech.torravel.fitapps_meal_planner.ui.recipe

import kotlinx.coroutines.CoroutineScope

/**
 * Carries one report's recipe id, comment and reasons; invoke never uses its scope.
 */
private class ReportRecipeLambda(
    private val model: ReportRecipeViewModel,
    private val recipeId: Int,
    private val comment: String,
    private val reasons: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No report handler exists on the view model, so reporting always fails here
        throw NullPointerException()
    }
}
